/*
 * Defines a 150-hp boss that always drops big bones and whose loot table is built once at
 * construction. Before the items are tagged, its Rarity is given a changed rare value. Damage goes
 * in through decreaseHp, which clamps at zero and sets the death flag. Damage goes out through
 * doAttack, which rolls one of four styles, reduces the damage through the player, applies it and
 * returns it. All three weapon classes are reported as weaknesses, and reset restores hp for
 * another fight.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.BigBones;
import welnevio.games.seppe.stakescape.items.food.Lobsters;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyGuamLeaf;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyHarralander;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyIrit;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyKwuarm;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyMarentill;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyTarromin;
import welnevio.games.seppe.stakescape.items.runes.FireRune;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneScimitar;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class FireGiant extends Boss{

    private int hp = 150;
    /**
     * Initializers run in order, so maxHp holds the starting 150 for reset to restore.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.firegiant;
    private boolean isDood = false;

    public FireGiant() {
        super("Fire giant");
        initLootTable(true);
    }

    @Override
    public void initLootTable(boolean alwaysLoot) {
        Rarity rarity = new Rarity();
        // Set before createLoot so that the one rare entry, the rune scimitar, is tagged with 90
        // instead of the default rare value.
        rarity.setRare(90);

        List<Item> loot = createLoot(rarity);

        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(loot);
        super.setRarity(rarity);

    }

    @Override
    public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        // Big bones, rather than regular bones, fill the always-drop slot.
        lootList.add(new BigBones().setRarity(rarity.getAlways()));

        lootList.add(new FireRune(150).setRarity(rarity.getCommon()));


        lootList.add(new GrimyGuamLeaf(1).setRarity(rarity.getCommon()));
        lootList.add(new GrimyMarentill(1).setRarity(rarity.getCommon()));
        lootList.add(new GrimyTarromin(1).setRarity(rarity.getCommon()));
        lootList.add(new GrimyHarralander(1).setRarity(rarity.getCommon()));
        lootList.add(new GrimyIrit(1).setRarity(rarity.getCommon()));

        // Kwuarm is the only herb here placed at the uncommon tier; the other five herbs are
        // common. Every herb drops a fixed quantity of 1.
        lootList.add(new Lobsters(5).setRarity(rarity.getUnCommon()));
        lootList.add(new GrimyKwuarm(1).setRarity(rarity.getUnCommon()));

        lootList.add(new RuneScimitar().setRarity(rarity.getRare()));

        
        return lootList;
    }


    @Override
    public void decreaseHp(int amount) {
        hp -= amount;
        // Subtract, then clamp. For example, hp 150 and a hit of 155 give -5, which is set to 0,
        // and isDood is set.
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
        // The branches split at 75, 50 and 25, with raw damage bounds of 11, 13, 14 and 15. For
        // example, a roll of 30 falls in 26 to 50 and uses bound 14 before reduceDamage.
        int random = Util.randInt(0, 100);
        int damage;
        if (random > 75) {
            //range
            int range = Util.randInt(0, 11);
            range = player.reduceDamage(range, player);
            player.decreaseHp(range);
            damage = range;
        } else if (random <= 75 && random > 50) {
            //melee
            int melee = Util.randInt(0, 13);
            melee = player.reduceDamage(melee, player);
            player.decreaseHp(melee);
            damage = melee;
        } else if (random <= 50 && random > 25) {
            //mage
            int mage = Util.randInt(0, 14);
            mage = player.reduceDamage(mage, player);
            player.decreaseHp(mage);
            damage = mage;
        }else {
            //range
            int range = Util.randInt(0, 15);
            range = player.reduceDamage(range, player);
            player.decreaseHp(range);
            damage = range;
        }

        return damage;
    }


    @Override
    public int getHp() {
        return hp;
    }

    @Override
    public List<WeaponClass> getWeaknesses() {
        // A new list holding all three weapon classes is built on every call.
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
        // Restores hp and clears the death flag, leaving the loot list from construction in place.
        hp = maxHp;
        isDood = false;
    }
}
