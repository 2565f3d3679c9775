/*
 * Defines an 81-hp boss that lists all three weapon classes as weaknesses and is built with
 * alwaysLoot set to true. The constructor names it through Boss and builds a loot table that
 * always includes ashes. Two entries take constructor arguments drawn from Util.randInt at that
 * moment. decreaseHp clamps hp at zero and sets the death flag, reset restores both, and doAttack
 * applies and returns one banded, reduced damage roll.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.Ashes;
import welnevio.games.seppe.stakescape.items.GoldOre;
import welnevio.games.seppe.stakescape.items.armor.boots.MithrilBoots;
import welnevio.games.seppe.stakescape.items.armor.chest.MithrilPlatebody;
import welnevio.games.seppe.stakescape.items.armor.head.MithrilFullHelm;
import welnevio.games.seppe.stakescape.items.armor.legs.MithrilPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.shield.MithrilKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.SteelKiteShield;
import welnevio.games.seppe.stakescape.items.herbs.clean.Avantoe;
import welnevio.games.seppe.stakescape.items.herbs.clean.IritLeaf;
import welnevio.games.seppe.stakescape.items.herbs.clean.Kwuarm;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyHarralander;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyRanarrWeed;
import welnevio.games.seppe.stakescape.items.runes.ChaosRune;
import welnevio.games.seppe.stakescape.items.runes.FireRune;
import welnevio.games.seppe.stakescape.items.weapons.Melee.SteelBattleAxe;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class LesserDemon extends Boss {

    private int hp = 81;
    /**
     * Copied from hp at construction, so reset restores 81.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.lesserdemon;
    private boolean isDood = false;

    public LesserDemon() {
        super("Lesser demon");
        initLootTable(true);
    }

    @Override
    public void initLootTable(boolean alwaysLoot) {
        // The single Rarity created here supplies every item's tier and is also stored in the
        // superclass.
        Rarity rarity = new Rarity();
        List<Item> loot = createLoot(rarity);

        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(loot);
        super.setRarity(rarity);
    }

    @Override
    public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        lootList.add(new Ashes().setRarity(rarity.getAlways()));
        lootList.add(new SteelBattleAxe().setRarity(rarity.getCommon()));
        lootList.add(new SteelKiteShield().setRarity(rarity.getCommon()));
        // Util.randInt runs inside createLoot, which only the constructor reaches through
        // initLootTable, so the gold ore argument (from randInt(1, 3)) and the fire rune argument
        // (from randInt(30, 120)) stay fixed for this instance; reset does not roll them again.
        lootList.add(new GoldOre(Util.randInt(1, 3)).setRarity(rarity.getCommon()));
        lootList.add(new MithrilFullHelm().setRarity(rarity.getUnCommon()));
        lootList.add(new MithrilPlatebody().setRarity(rarity.getUnCommon()));
        lootList.add(new MithrilPlateLegs().setRarity(rarity.getUnCommon()));
        lootList.add(new MithrilBoots().setRarity(rarity.getUnCommon()));
        lootList.add(new MithrilKiteShield().setRarity(rarity.getUnCommon()));
        lootList.add(new FireRune(Util.randInt(30, 120)).setRarity(rarity.getUnCommon()));
        lootList.add(new ChaosRune(12d).setRarity(rarity.getUnCommon()));
        lootList.add(new GrimyHarralander().setRarity(rarity.getRare()));
        lootList.add(new GrimyRanarrWeed().setRarity(rarity.getRare()));
        lootList.add(new IritLeaf().setRarity(rarity.getRare()));
        lootList.add(new Avantoe().setRarity(rarity.getRare()));
        lootList.add(new Kwuarm().setRarity(rarity.getRare()));

        return lootList;
    }

    @Override
    public void decreaseHp(int amount) {
        hp -= amount;
        // Clamping keeps getHp from going negative: at 4 hp a hit of 9 leaves 0 and marks the boss
        // dead.
        if(hp <= 0) {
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
        // Four bands on the roll (above 75, 51 to 75, 26 to 50, 25 or below) with randInt upper
        // arguments 11, 12, 13 and 14, so the bands differ only slightly. The damage left after
        // player.reduceDamage is subtracted from the player and returned.
        int random = Util.randInt(0, 100);
        int range;
        int damage;

        if(random > 75) {
            range = player.reduceDamage(Util.randInt(0, 11),player);
            player.decreaseHp(range);
            damage = range;
        } else if(random <= 75 && random > 50) {
            int melee = player.reduceDamage(Util.randInt(0, 12),player);
            player.decreaseHp(melee);
            damage = melee;
        } else if(random <= 50 && random > 25) {
            int mage = player.reduceDamage(Util.randInt(0, 13),player);
            player.decreaseHp(mage);
            damage = mage;
        } else {
            int melee = player.reduceDamage(Util.randInt(0, 14),player);
            player.decreaseHp(melee);
            damage = melee;
        }
        return damage;
    }

    @Override
    public int getHp() {
        return hp;
    }

    @Override
    public int getImgResource() {
        return imgResource;
    }

    @Override
    public List<WeaponClass> getWeaknesses() {
        // Lists Melee, Range and Mage, so no weapon class is excluded for this boss.
        List<WeaponClass> weakness = new ArrayList<>();
        weakness.add(WeaponClass.Melee);
        weakness.add(WeaponClass.Range);
        weakness.add(WeaponClass.Mage);
        return weakness;
    }

    @Override
    public void reset() {
        // Restores health and the death flag only; the loot list built in the constructor is kept
        // as is.
        hp = maxHp;
        isDood = false;
    }
}
