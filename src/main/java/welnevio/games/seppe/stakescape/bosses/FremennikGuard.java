/*
 * Defines a 75-hp boss whose loot table of bones, food, runes, helms and clue scrolls is built
 * once at construction from a default Rarity. The constructor calls initLootTable, which calls
 * createLoot to tag each item and then stores the list, the always-drop flag and the Rarity on the
 * base class. decreaseHp clamps at zero and sets the death flag. doAttack rolls a style, reduces
 * the damage through the player, applies it and returns it. reset restores hp and clears the flag
 * for a rematch.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.Bones;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.ClueScrollMedium;
import welnevio.games.seppe.stakescape.items.armor.head.ArcherHelm;
import welnevio.games.seppe.stakescape.items.armor.head.BerserkerHelm;
import welnevio.games.seppe.stakescape.items.armor.head.FarseerHelm;
import welnevio.games.seppe.stakescape.items.food.Anglerfish;
import welnevio.games.seppe.stakescape.items.food.Lobsters;
import welnevio.games.seppe.stakescape.items.food.Monkfish;
import welnevio.games.seppe.stakescape.items.food.Shark;
import welnevio.games.seppe.stakescape.items.food.Swordfish;
import welnevio.games.seppe.stakescape.items.runes.ChaosRune;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class FremennikGuard extends Boss {

    private int hp = 75;
    /**
     * Holds the starting 75, copied because field initializers run in textual order.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.fremmenikguard;
    private boolean isDood = false;
    private boolean haveLoop;

    public FremennikGuard() {
        super("Fremennik guard");
        initLootTable(true);
    }

    @Override
    public void initLootTable(boolean alwaysLoot) {
        // No tier is changed, so the items below use Rarity's default values.
        Rarity rarity = new Rarity();

        List<Item> loot = createLoot(rarity);

        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(loot);
        super.setRarity(rarity);

    }

    @Override
    public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        // Bones use the always tier; every other entry uses a graded tier.
        lootList.add(new Bones().setRarity(rarity.getAlways()));

        lootList.add(new Lobsters(15).setRarity(rarity.getCommon()));
        lootList.add(new ChaosRune(15).setRarity(rarity.getCommon()));

        lootList.add(new Swordfish(10).setRarity(rarity.getUnCommon()));
        lootList.add(new Monkfish(10).setRarity(rarity.getUnCommon()));
        // The medium clue scroll sits at uncommon; the hard clue scroll appears only later, at
        // very rare.
        lootList.add(new ClueScrollMedium().setRarity(rarity.getUnCommon()));
        lootList.add(new Shark(5).setRarity(rarity.getUnCommon()));


        // All three helms share the rare tier.
        lootList.add(new FarseerHelm().setRarity(rarity.getRare()));
        lootList.add(new BerserkerHelm().setRarity(rarity.getRare()));
        lootList.add(new ArcherHelm().setRarity(rarity.getRare()));

        // Anglerfish and the hard clue are the only very-rare entries.
        lootList.add(new Anglerfish(5).setRarity(rarity.getVeryRare()));
        lootList.add(new ClueScrollHard().setRarity(rarity.getVeryRare()));

        return lootList;
    }


    @Override
    public void decreaseHp(int amount) {
        // For example, hp 75 and a hit of 80 give -5, which is clamped to 0, and isDood is set.
        // Later hits keep hp at 0.
        hp -= amount;
        if (hp <= 0) {
            hp = 0;
            isDood = true;
        }
    }

    @Override
    public boolean isDood() {
        return isDood;
    }

    @Override
    public int doAttack(Player player) {
        // The thresholds are 75, 50 and 25, with raw damage bounds of 10, 15, 17 and 20. For
        // example, a roll of 10 takes the fallback branch, capped at 20, before
        // player.reduceDamage lowers it.
        int random = Util.randInt(0, 100);
        int damage;
        if (random > 75) {
            //range
            int range = Util.randInt(0, 10);
            range = player.reduceDamage(range, player);
            player.decreaseHp(range);
            damage = range;
        } else if (random <= 75 && random > 50) {
            //melee
            int melee = Util.randInt(0, 15);
            melee = player.reduceDamage(melee, player);
            player.decreaseHp(melee);
            damage = melee;
        } else if (random <= 50 && random > 25) {
            //mage
            int mage = Util.randInt(0, 17);
            mage = player.reduceDamage(mage, player);
            player.decreaseHp(mage);
            damage = mage;
        }else {
            //range
            int range = Util.randInt(0, 20);
            range = player.reduceDamage(range, player);
            player.decreaseHp(range);
            damage = range;
        }

        // Returns the reduced damage that was applied, not the raw roll.
        return damage;
    }


    @Override
    public int getHp() {
        return hp;
    }

    @Override
    public List<WeaponClass> getWeaknesses() {
        List<WeaponClass> weakness = new ArrayList<>();
        weakness.add(WeaponClass.Melee);
        weakness.add(WeaponClass.Range);
        weakness.add(WeaponClass.Mage);
        return weakness;
    }

    @Override
    public int getImgResource() {
        return imgResource;
    }

    @Override
    public void reset() {
        // Only hp and the death flag reset; the loot list built in the constructor stays the same.
        hp = maxHp;
        isDood = false;
    }
}
