/*
 * Models the Cyclops boss. Its hit points fall with damage and are clamped at zero, which also
 * sets the death flag, and reset restores both. The constructor builds a loot list and hands it,
 * with a shared Rarity, to Boss through its setters. Each attack rolls one of four damage bands,
 * passes the raw hit through the player's reduceDamage, applies it and returns it. On a kill,
 * giveLoot makes its own roll and adds one item to the player; on the top roll it grants the next
 * defender tier above the highest one the player holds or wears.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.ClueScrollMedium;
import welnevio.games.seppe.stakescape.items.Coal;
import welnevio.games.seppe.stakescape.items.armor.shield.AdamantDefender;
import welnevio.games.seppe.stakescape.items.armor.shield.BlackDefender;
import welnevio.games.seppe.stakescape.items.armor.shield.BronzeDefender;
import welnevio.games.seppe.stakescape.items.armor.shield.DragonDefender;
import welnevio.games.seppe.stakescape.items.armor.shield.IronDefender;
import welnevio.games.seppe.stakescape.items.armor.shield.MithrilDefender;
import welnevio.games.seppe.stakescape.items.armor.shield.RuneDefender;
import welnevio.games.seppe.stakescape.items.armor.shield.SteelDefender;
import welnevio.games.seppe.stakescape.items.runes.ChaosRune;
import welnevio.games.seppe.stakescape.items.runes.LawRune;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Cyclops extends Boss {
    private int hp = 125;
    /**
     * Copied from hp when the object is created, so it stays 125 and reset can restore the
     * starting value after hp has dropped.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.cyclops;
    /**
     * Set to true only in decreaseHp and cleared only by reset.
     */
    private boolean isDood = false;

    /**
     * Creates a cyclops monster.
     */

    public Cyclops() {
        super("Cyclops");
        // The loot table is built while the object is constructed, so it already exists before any
        // fight or drop.
        this.initLootTable(true);
    }

    /**
     * Initializes the loot table.
     *
     * @param alwaysLoot    Whether loot is always dropped.
     */

    @Override
    public void initLootTable(boolean alwaysLoot) {
        // One Rarity instance sets the tier of every item in the list and is also stored on Boss,
        // so item tiers and the stored Rarity come from the same object.
        Rarity rarity = new Rarity();
        List<Item> loot = createLoot(rarity);

        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(loot);
        super.setRarity(rarity);
    }

    /**
     * Creates the loot table of a cyclops
     *
     * @param rarity    The rarity of the loot.
     * @return          The list where all the loot must be loaded in.
     */

    @Override
    public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        // Coal and runes take a quantity as a double, and the other items take none. giveLoot does
        // not read this list; it creates its own new items.
        lootList.add(new Coal(3.0).setRarity(rarity.getCommon()));
        lootList.add(new ClueScrollMedium().setRarity(rarity.getCommon()));
        lootList.add(new ChaosRune(5.0).setRarity(rarity.getCommon()));
        lootList.add(new LawRune(5.0).setRarity(rarity.getCommon()));
        lootList.add(new BronzeDefender().setRarity(rarity.getUnCommon()));
        lootList.add(new IronDefender().setRarity(rarity.getUnCommon()));
        lootList.add(new SteelDefender().setRarity(rarity.getUnCommon()));
        lootList.add(new BlackDefender().setRarity(rarity.getUnCommon()));
        lootList.add(new MithrilDefender().setRarity(rarity.getUnCommon()));
        lootList.add(new AdamantDefender().setRarity(rarity.getUnCommon()));
        lootList.add(new RuneDefender().setRarity(rarity.getUnCommon()));
        lootList.add(new DragonDefender().setRarity(rarity.getUnCommon()));

        return lootList;
    }

    /**
     * Decreases the hitpoints of the cyclops.
     *
     * @param amount    The amount of damage.
     */

    @Override
    public void decreaseHp(int amount) {
        // Example: with hp 10 and amount 15, hp becomes -5, is clamped to 0 and the boss is marked
        // dead. A hit of exactly 10 also ends at 0 and counts as a kill. A negative amount raises
        // hp, and nothing caps it at maxHp.
        hp -= amount;
        if (hp <= 0) {
            hp = 0;
            isDood = true;
        }
    }

    /**
     * Check if the cyclops is dead.
     *
     * @return  The state of dying.
     */

    @Override
    public boolean isDood() {
        return isDood;
    }

    /**
     * Lets the cyclops attack the player in a random way and what kind of damage it throws.
     *
     * @param player    The player.
     * @return          The amount of damage.
     */

    @Override
    public int doAttack(Player player) {
        // The roll picks one of four bands: above 75, 51 to 75, 26 to 50, and 25 or below. Their
        // raw damage caps are 13, 15, 17 and 21. For example, a roll of 40 falls in the third
        // band, draws raw damage from randInt(0, 17), reduces it through the player's reduceDamage
        // and subtracts the result from the player.
        int random = Util.randInt(0, 100);
        int range;

        if (random > 75) {
            range = player.reduceDamage(Util.randInt(0, 13), player);
            player.decreaseHp(range);

        } else if (random <= 75 && random > 50) {
            int melee = player.reduceDamage(Util.randInt(0, 15), player);
            player.decreaseHp(melee);
            range = melee;

        } else if (random <= 50 && random > 25) {
            int mage = player.reduceDamage(Util.randInt(0, 17), player);
            player.decreaseHp(mage);
            range = mage;

        } else {
            range = player.reduceDamage(Util.randInt(0, 21), player);
            player.decreaseHp(range);
        }

        // The caller gets the damage after reduction, which is the same amount the player lost,
        // not the raw roll.
        return range;
    }

    /**
     * Returns the hitpoints of the monster.
     *
     * @return  The amount of hitpoints.
     */

    @Override
    public int getHp() {
        return hp;
    }

    /**
     * Returns a list add all the weaknesses
     *
     * @return      The list add the weaknesses
     */

    @Override
    public List<WeaponClass> getWeaknesses() {
        // Each call builds a new list, so a caller can change its copy without affecting later
        // calls.
        List<WeaponClass> weakness = new ArrayList<>();

        weakness.add(WeaponClass.Melee);
        weakness.add(WeaponClass.Range);
        weakness.add(WeaponClass.Mage);

        return weakness;
    }

    /**
     * Return the image resource.
     *
     * @return image resource.
     */

    @Override
    public int getImgResource() {
        return imgResource;
    }

    /**
     * Reset the state of the boss.
     */

    @Override
    public void reset() {
        // Restores hp to 125 and revives the boss for another fight. The loot setup on Boss is
        // left unchanged.
        this.hp = maxHp;
        isDood = false;
    }

    /**
     * When the player kills the boss it returns a message where give the player a random amount of loot.
     *
     * @param player    The player
     * @return          The message
     */
    @Override
    public String giveLoot(Player player) {
        String loot;

        // Every flag starts as false. If a NullPointerException stops the checks partway, flags
        // set before it keep their values and the rest stay false.
        boolean hasBronze = false;
        boolean hasIron = false;
        boolean hasSteel = false;
        boolean hasBlack = false;
        boolean hasMithril = false;
        boolean hasAdamant = false;
        boolean hasRune = false;
        boolean hasDragon = false;

        // A missing shield is skipped, so only the inventory is checked in that case.
        try {
            // A defender counts as owned if it is in the inventory or is the equipped shield. The
            // shield is matched by its exact display name, so the strings here must match the
            // names the defender items report.
            if (player.isItemInInventory(new BronzeDefender()) || (player.getShield() != null && player.getShield().getName().equals("Bronze defender"))) {
                hasBronze = true;
            } else hasBronze = false;

            if (player.isItemInInventory(new IronDefender()) || (player.getShield() != null && player.getShield().getName().equals("Iron defender"))) {
                hasIron = true;
            } else hasIron = false;

            if (player.isItemInInventory(new SteelDefender()) || (player.getShield() != null && player.getShield().getName().equals("Steel defender"))) {
                hasSteel = true;
            } else hasSteel = false;

            if (player.isItemInInventory(new BlackDefender()) || (player.getShield() != null && player.getShield().getName().equals("Black defender"))) {
                hasBlack = true;
            } else hasBlack = false;

            if (player.isItemInInventory(new MithrilDefender()) || (player.getShield() != null && player.getShield().getName().equals("Mithril defender"))) {
                hasMithril = true;
            } else hasMithril = false;

            if (player.isItemInInventory(new AdamantDefender()) || (player.getShield() != null && player.getShield().getName().equals("Adamant defender"))) {
                hasAdamant = true;
            } else hasAdamant = false;

            if (player.isItemInInventory(new RuneDefender()) || (player.getShield() != null && player.getShield().getName().equals("Rune defender"))) {
                hasRune = true;
            } else hasRune = false;

            if (player.isItemInInventory(new DragonDefender()) || (player.getShield() != null && player.getShield().getName().equals("Dragon defender"))) {
                hasDragon = true;
            } else hasDragon = false;
        } catch (NullPointerException e) {
        }


        // The drop bands are: above 98 a defender, 76 to 98 coal or a clue scroll, 46 to 75 chaos
        // runes, and 45 or below law runes.
        int drop = Util.randInt(0, 100);

        if (drop > 98) {
            // Each branch needs the tier it upgrades from and no higher tier, so the highest owned
            // tier decides the drop. Example: a player holding both bronze and iron fails the
            // second branch because hasIron is true, then matches the third and gets steel. A
            // player with no defenders gets bronze.
            if (!hasBronze && !hasIron && !hasSteel && !hasBlack && !hasMithril  && !hasAdamant  && !hasRune && !hasDragon) {
                player.addItem(new BronzeDefender());
                loot = "You received a bronze defender";
            } else if (hasBronze && !hasIron && !hasSteel && !hasBlack && !hasMithril && !hasAdamant  && !hasRune && !hasDragon) {
                player.addItem(new IronDefender());
                loot = "You received an iron defender";
            } else if (hasIron && !hasSteel && !hasBlack && !hasMithril && !hasAdamant  && !hasRune && !hasDragon) {
                player.addItem(new SteelDefender());
                loot = "You received an steel defender";
            } else if (hasSteel && !hasBlack && !hasMithril && !hasAdamant  && !hasRune && !hasDragon) {
                player.addItem(new BlackDefender());
                loot = "You received a black defender";
            } else if (hasBlack && !hasMithril  && !hasAdamant  && !hasRune && !hasDragon) {
                player.addItem(new MithrilDefender());
                loot = "You received a mithril defender";
            } else if (hasMithril && !hasAdamant  && !hasRune && !hasDragon) {
                player.addItem(new AdamantDefender());
                loot = "You received an adamant defender";
            } else if (hasAdamant  && !hasRune && !hasDragon) {
                player.addItem(new RuneDefender());
                loot = "You received a rune defender";
            } else if (hasRune && !hasDragon) {
                player.addItem(new DragonDefender());
                loot = "You received a dragon defender";
            } else {
                // This branch is reached when the player already owns a dragon defender, so that
                // player gets another one.
                player.addItem(new DragonDefender());
                loot = "You received a dragon defender";
            }
        } else if (drop <= 98 && drop > 75) {
            // A second, separate roll decides between coal (below 90) and the medium clue scroll.
            if (Util.randInt(0, 100) < 90) {
                player.addItem(new Coal(3.0));
                loot = "You received some coal ores";
            } else {
                player.addItem(new ClueScrollMedium());
                loot = "You received a medium clue scroll";
            }
        } else if (drop <= 75 && drop > 45) {
            player.addItem(new ChaosRune(5.0));
            loot = "You received some chaos runes";
        } else {
            player.addItem(new LawRune(5.0));
            loot = "You received some law runes";
        }

        // Every branch above assigns loot, so a message is always returned along with the item
        // added to the player.
        return loot;
    }
}
