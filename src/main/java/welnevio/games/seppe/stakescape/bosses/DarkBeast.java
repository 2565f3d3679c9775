package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.BigBones;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.SnapdragonSeed;
import welnevio.games.seppe.stakescape.items.armor.chest.RunePlatebody;
import welnevio.games.seppe.stakescape.items.armor.head.RuneFullHelm;
import welnevio.games.seppe.stakescape.items.herbs.clean.Avantoe;
import welnevio.games.seppe.stakescape.items.herbs.clean.IritLeaf;
import welnevio.games.seppe.stakescape.items.herbs.clean.Kwuarm;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyGuamLeaf;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyHarralander;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyMarentill;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyRanarrWeed;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyTarromin;
import welnevio.games.seppe.stakescape.items.runes.BloodRune;
import welnevio.games.seppe.stakescape.items.runes.ChaosRune;
import welnevio.games.seppe.stakescape.items.runes.DeathRune;
import welnevio.games.seppe.stakescape.items.weapons.Melee.AdamantWarhammer;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Rune2hSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneLongSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.SteelBattleAxe;
import welnevio.games.seppe.stakescape.items.weapons.Range.DarkBow;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class DarkBeast extends Boss {
    private int hp = 220;
    /**
     * Captures the starting 220, because field initialisers run in order; reset restores it.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.darkbeast;
    private boolean isDood = false;

    /**
     * Creates the dark beast.
     */

    public DarkBeast() {
        super("Dark Beast");
        this.initLootTable(true);
    }

    /**
     * Initializes the loot table.
     *
     * @param alwaysLoot    Whether loot is always dropped.
     */

    @Override
    public void initLootTable(boolean alwaysLoot) {
        // The rarity created here tags every entry and is then stored alongside the list.
        Rarity rarity = new Rarity();
        List<Item> loot = createLoot(rarity);

        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(loot);
        super.setRarity(rarity);
    }

    /**
     * Creates the loot table of the dark beast.
     *
     * @param rarity    The rarity of the loot.
     * @return          The list where all the loot must be loaded in.
     */

    @Override
    public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();
        // Big bones are the only entry with the always rarity; every other item depends on a roll.
        lootList.add(new BigBones().setRarity(rarity.getAlways()));
        lootList.add(new SteelBattleAxe().setRarity(rarity.getCommon()));
        lootList.add(new AdamantWarhammer().setRarity(rarity.getCommon()));
        // The double argument is the stack amount, for example 20 death runes or 30 chaos runes.
        lootList.add(new DeathRune(20.0).setRarity(rarity.getCommon()));
        lootList.add(new GrimyGuamLeaf().setRarity(rarity.getCommon()));
        lootList.add(new GrimyMarentill().setRarity(rarity.getCommon()));
        lootList.add(new GrimyTarromin().setRarity(rarity.getCommon()));
        lootList.add(new Rune2hSword().setRarity(rarity.getUnCommon()));
        lootList.add(new RuneLongSword().setRarity(rarity.getUnCommon()));
        lootList.add(new RuneFullHelm().setRarity(rarity.getUnCommon()));
        lootList.add(new RunePlatebody().setRarity(rarity.getUnCommon()));
        lootList.add(new ChaosRune(30.0).setRarity(rarity.getUnCommon()));
        lootList.add(new BloodRune(15.0).setRarity(rarity.getUnCommon()));
        lootList.add(new GrimyHarralander().setRarity(rarity.getUnCommon()));
        lootList.add(new GrimyRanarrWeed().setRarity(rarity.getUnCommon()));
        lootList.add(new IritLeaf().setRarity(rarity.getUnCommon()));
        lootList.add(new Avantoe().setRarity(rarity.getUnCommon()));
        lootList.add(new Kwuarm().setRarity(rarity.getUnCommon()));
        lootList.add(new ClueScrollHard().setRarity(rarity.getRare()));
        lootList.add(new SnapdragonSeed().setRarity(rarity.getRare()));
        // The dark bow is the only ultra-rare entry.
        lootList.add(new DarkBow().setRarity(rarity.getUltraRare()));

        return lootList;
    }

    /**
     * Decreases the hitpoints of the dark beast.
     *
     * @param amount    The amount of damage.
     */

    @Override
    public void decreaseHp(int amount) {
        // Hp stops at 0 rather than going negative. A full 220-hp beast hit for 230 ends at 0 and
        // is marked dead.
        hp -= amount;
        if (hp <= 0) {
            hp = 0;
            isDood = true;
        }
    }

    /**
     * Returns the state of the dood.
     *
     * @return  The state.
     */

    @Override
    public boolean isDood() {
        return isDood;
    }

    /**
     * Lets the dark beast attack the player in a random way and what kind of damage it throws.
     *
     * @param player    The player.
     * @return          The amount of damage.
     */

    @Override
    public int doAttack(Player player) {
        // Same four-band roll as the other bosses, with higher caps on the base hit: 22, 24, 27
        // and 32.
        int random = Util.randInt(0, 100);
        int range;

        if (random > 75) {
            range = player.reduceDamage(Util.randInt(0, 22), player);
            player.decreaseHp(range);

        } else if (random <= 75 && random > 50) {
            int melee = player.reduceDamage(Util.randInt(0, 24), player);
            player.decreaseHp(melee);
            range = melee;

        } else if (random <= 50 && random > 25) {
            int mage = player.reduceDamage(Util.randInt(0, 27), player);
            player.decreaseHp(mage);
            range = mage;

        } else {
            range = player.reduceDamage(Util.randInt(0, 32), player);
            player.decreaseHp(range);
        }

        // The reduced damage is both taken from the player and returned.
        return range;
    }

    /**
     * Return the hitpoints of the dark beast.
     *
     * @return  The amount of hitpoints.
     */

    @Override
    public int getHp() {
        return hp;
    }

    /**
     * Returns the image resource.
     *
     * @return  The image resource.
     */

    @Override
    public int getImgResource() {
        return imgResource;
    }

    /**
     * Reset the stats of the dark beast.
     */

    @Override
    public void reset() {
        // Full hp and a cleared flag let the same instance be fought again.
        this.hp = maxHp;
        isDood = false;
    }
}
