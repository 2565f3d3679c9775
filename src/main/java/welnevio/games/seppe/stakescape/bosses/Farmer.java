/*
 * Defines a weak 13-hp boss with a bones-and-herbs loot table, built once at construction from an
 * unmodified Rarity. Fights go through decreaseHp, which clamps at zero and sets the death flag,
 * and doAttack, which rolls one of four styles and applies player-reduced damage. It reports all
 * three weapon classes as weaknesses, and reset makes it fightable again.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.Bones;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyGuamLeaf;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyHarralander;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyIrit;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyKwuarm;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyMarentill;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyTarromin;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Farmer extends Boss{

    private int hp = 13;
    /**
     * Copies the starting 13, because field initializers run in order; reset uses it to restore
     * hp.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.farmerr;
    private boolean isDood = false;

    public Farmer() {
        super("Farmer");
        initLootTable(true);
    }

    @Override
    public void initLootTable(boolean alwaysLoot) {
        // A fresh Rarity with no tiers changed, so every item below carries its default tier
        // values.
        Rarity rarity = new Rarity();

        List<Item> loot = createLoot(rarity);

        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(loot);
        super.setRarity(rarity);

    }

    @Override
    public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        lootList.add(new Bones().setRarity(rarity.getAlways()));

        // Each herb drops a fixed quantity of 1, unlike the rolled amounts some other bosses use.
        lootList.add(new GrimyGuamLeaf(1).setRarity(rarity.getCommon()));
        lootList.add(new GrimyMarentill(1).setRarity(rarity.getCommon()));
        lootList.add(new GrimyTarromin(1).setRarity(rarity.getCommon()));
        lootList.add(new GrimyHarralander(1).setRarity(rarity.getCommon()));
        lootList.add(new GrimyIrit(1).setRarity(rarity.getCommon()));
        lootList.add(new GrimyKwuarm(1).setRarity(rarity.getCommon()));

        return lootList;
    }


    @Override
    public void decreaseHp(int amount) {
        hp -= amount;
        // Clamping keeps hp from going negative. For example, hp 13 and a hit of 20 give -7, which
        // becomes 0, and isDood is set.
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
        // The thresholds are 75, 50 and 25. The raw damage bounds for each branch are 3, 5, 7 and
        // 9, and the largest is the fallback at 25 or below. Each value is reduced by the player
        // before it is applied and returned.
        int random = Util.randInt(0, 100);
        int damage;
        if (random > 75) {
            //range
            int range = Util.randInt(0, 3);
            range = player.reduceDamage(range, player);
            player.decreaseHp(range);
            damage = range;
        } else if (random <= 75 && random > 50) {
            //melee
            int melee = Util.randInt(0, 5);
            melee = player.reduceDamage(melee, player);
            player.decreaseHp(melee);
            damage = melee;
        } else if (random <= 50 && random > 25) {
            //mage
            int mage = Util.randInt(0, 7);
            mage = player.reduceDamage(mage, player);
            player.decreaseHp(mage);
            damage = mage;
        }else {
            //range
            int range = Util.randInt(0, 9);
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
        // Restores hp and clears the death flag; the loot list built in the constructor is kept.
        hp = maxHp;
        isDood = false;
    }
}
