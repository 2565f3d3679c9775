/*
 * Defines the TzHaar-ket boss: 200 HP, a loot table with several Tokkul entries whose amounts are
 * rolled at construction, a four-band random attack, and weaknesses to all three weapon classes.
 * initLootTable creates a Rarity, lets createLoot tag the items, and passes the list, that Rarity
 * and the always-drop flag to Boss. decreaseHp, doAttack and reset share the hp and isDood fields.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.BigBones;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.ClueScrollMedium;
import welnevio.games.seppe.stakescape.items.Tokkul;
import welnevio.games.seppe.stakescape.items.armor.cape.ObsidianCape;
import welnevio.games.seppe.stakescape.items.armor.shield.ObbyShield;
import welnevio.games.seppe.stakescape.items.runes.ChaosRune;
import welnevio.games.seppe.stakescape.items.runes.DeathRune;
import welnevio.games.seppe.stakescape.items.weapons.Melee.ObbyMaul;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class TzhaarKet extends Boss {
    private int hp = 200;
    /**
     * Copies hp, so hp must stay declared above it.
     */
    private int maxHp = hp;
    private boolean isDood = false;
    private int imgResource = R.drawable.tzhaarket;
    private boolean haveLoop;

    public TzhaarKet() {
        super("TzHaar-ket");
        this.initLootTable(true);
    }

    @Override
    public void initLootTable(boolean alwaysLoot) {
        Rarity rarity = new Rarity();
        List<Item> lootItems = this.createLoot(rarity);
        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(lootItems);
        super.setRarity(rarity);
    }

    @Override
    public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        lootList.add(new BigBones().setRarity(rarity.getAlways()));

        lootList.add(new ChaosRune(15.0).setRarity(rarity.getCommon()));
        // Each Tokkul amount is rolled once, when the object is built. The two common entries use
        // different ranges, there is a larger uncommon one and a very rare one from 250 to 325,
        // and none are rolled again on reset.
        lootList.add(new Tokkul(Util.randInt(35, 85)).setRarity(rarity.getCommon()));
        lootList.add(new Tokkul(Util.randInt(25, 75)).setRarity(rarity.getCommon()));

        // ChaosRune appears on both the common and uncommon tiers, each with its own constructor
        // argument.
        lootList.add(new ChaosRune(20.0).setRarity(rarity.getUnCommon()));
        lootList.add(new Tokkul(Util.randInt(100, 150)).setRarity(rarity.getUnCommon()));
        lootList.add(new ClueScrollMedium().setRarity(rarity.getUnCommon()));
        lootList.add(new DeathRune(10.0).setRarity(rarity.getUnCommon()));

        lootList.add(new ObsidianCape().setRarity(rarity.getRare()));
        lootList.add(new ObbyMaul().setRarity(rarity.getRare()));
        lootList.add(new ObbyShield().setRarity(rarity.getRare()));

        lootList.add(new ClueScrollHard().setRarity(rarity.getVeryRare()));
        lootList.add(new Tokkul(Util.randInt(250, 325)).setRarity(rarity.getVeryRare()));

        return lootList;
    }

    @Override
    public void decreaseHp(int amount) {
        // Example: hp 3 and amount 20 give -17, which is clamped to 0 and marks the boss dead.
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
        // Raw caps are 13, 18, 21 and 24 for rolls above 75, 51 to 75, 26 to 50, and 25 or below.
        // A roll of 80 draws from randInt(0, 13) before the player's reduceDamage is applied.
        int random = Util.randInt(0, 100);

        int actualDamage;

        if (random > 75) {
            actualDamage = player.reduceDamage(Util.randInt(0, 13), player);
            player.decreaseHp(actualDamage);
        } else if (random <= 75 && random > 50) {
            actualDamage = player.reduceDamage(Util.randInt(0, 18), player);
            player.decreaseHp(actualDamage);
        } else if (random <= 50 && random > 25) {
            actualDamage = player.reduceDamage(Util.randInt(0, 21), player);
            player.decreaseHp(actualDamage);
        } else {
            actualDamage = player.reduceDamage(Util.randInt(0, 24), player);
            player.decreaseHp(actualDamage);
        }
        return actualDamage;
    }

    @Override
    public int getHp() {
        return hp;
    }

    @Override
    public List<WeaponClass> getWeaknesses() {
        // Builds a new list on each call holding all three weapon classes, so every class Boss
        // checks counts as a weakness.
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
        // Restores 200 HP and clears the dead flag. The Tokkul amounts rolled at construction stay
        // the same.
        hp = maxHp;
        isDood = false;
    }
}
