/*
 * Defines a 150-hp boss whose loot table and attacks are built on the shared Boss contract. The
 * constructor builds the loot list once through initLootTable, which adjusts a Rarity and then
 * lets createLoot tag each item with that Rarity's tier values. In a fight, the caller alternates
 * decreaseHp, which clamps hp at zero and raises the death flag, with doAttack, which rolls a
 * style, reduces the damage through the player and applies it. reset restores hp and clears the
 * flag, so the same instance can be fought again.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.Bones;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.armor.chest.ElderChaosTop;
import welnevio.games.seppe.stakescape.items.armor.chest.ZamorakRobeTop;
import welnevio.games.seppe.stakescape.items.armor.head.ElderChaosHood;
import welnevio.games.seppe.stakescape.items.armor.legs.ElderChaosRobe;
import welnevio.games.seppe.stakescape.items.armor.legs.ZamorakRobeBottom;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyAvantoe;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyCadantine;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyDwarfWeed;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyGuamLeaf;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyHarralander;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyIrit;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyKwuarm;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyLantadyme;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyMarentill;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyRanarrWeed;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyTarromin;
import welnevio.games.seppe.stakescape.items.runes.AirRune;
import welnevio.games.seppe.stakescape.items.runes.BodyRune;
import welnevio.games.seppe.stakescape.items.runes.ChaosRune;
import welnevio.games.seppe.stakescape.items.runes.EarthRune;
import welnevio.games.seppe.stakescape.items.runes.LawRune;
import welnevio.games.seppe.stakescape.items.runes.MindRune;
import welnevio.games.seppe.stakescape.items.runes.NatureRune;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneLongSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.SteelBattleAxe;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class ElderChaosDruid extends Boss {

    private int hp = 150;
    /**
     * Field initializers run in textual order, so maxHp copies the starting 150 before any damage
     * and reset can restore it.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.elderchaosdruid;
    /**
     * Set only by decreaseHp when hp reaches 0 and cleared only by reset.
     */
    private boolean isDood = false;
    private boolean seasonal;

    public ElderChaosDruid() {
        super("Elder chaos druid");
        // The base constructor and all field initializers have already run here, so createLoot
        // sees a fully set-up object; true is passed as the always-drop flag.
        initLootTable(true);
    }

    @Override
    public void initLootTable(boolean alwaysLoot) {
        Rarity rarity = new Rarity();
        // These setters must run before createLoot, because each setRarity call below reads the
        // tier value at that moment. Only very rare and ultra rare are changed from a new Rarity's
        // values.
        rarity.setVeryRare(1500);
        rarity.setUltraRare(5000);

        List<Item> loot = createLoot(rarity);

        // The same Rarity object that tagged the items is handed to the base class, so both see
        // the altered tiers.
        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(loot);
        super.setRarity(rarity);

    }

    @Override
    public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        lootList.add(new Bones().setRarity(rarity.getAlways()));

        // Amounts from Util.randInt are rolled once, when the list is built. Each item object
        // keeps that quantity for as long as this list is in use.
        lootList.add(new AirRune(Util.randInt(9, 56)).setRarity(rarity.getCommon()));
        lootList.add(new BodyRune(Util.randInt(9, 19)).setRarity(rarity.getCommon()));
        lootList.add(new MindRune(22).setRarity(rarity.getCommon()));
        lootList.add(new LawRune(6).setRarity(rarity.getCommon()));

        //Herbs
        lootList.add(new GrimyGuamLeaf(Util.randInt(1, 4)).setRarity(rarity.getCommon()));
        lootList.add(new GrimyMarentill(Util.randInt(1, 4)).setRarity(rarity.getCommon()));
        lootList.add(new GrimyTarromin(Util.randInt(1, 4)).setRarity(rarity.getCommon()));
        lootList.add(new GrimyHarralander(Util.randInt(1, 4)).setRarity(rarity.getCommon()));
        lootList.add(new GrimyIrit(Util.randInt(1, 4)).setRarity(rarity.getCommon()));
        lootList.add(new GrimyKwuarm(Util.randInt(1, 4)).setRarity(rarity.getCommon()));


        //weapons
        lootList.add(new RuneLongSword().setRarity(rarity.getUnCommon()));


        //runes
        lootList.add(new EarthRune(19).setRarity(rarity.getUnCommon()));
        lootList.add(new ChaosRune(7).setRarity(rarity.getUnCommon()));
        lootList.add(new SteelBattleAxe().setRarity(rarity.getUnCommon()));

        lootList.add(new GrimyAvantoe(Util.randInt(1, 4)).setRarity(rarity.getUnCommon()));


        // Nature runes appear twice: here at the rare tier with a rolled amount, and again at the
        // ultra-rare tier with a fixed 50.
        lootList.add(new NatureRune(Util.randInt(1, 67)).setRarity(rarity.getRare()));
        lootList.add(new ZamorakRobeTop().setRarity(rarity.getRare()));
        lootList.add(new ZamorakRobeBottom().setRarity(rarity.getRare()));

        //Herbs
        lootList.add(new GrimyRanarrWeed(Util.randInt(1, 4)).setRarity(rarity.getRare()));
        lootList.add(new GrimyCadantine(Util.randInt(1, 4)).setRarity(rarity.getRare()));
        lootList.add(new GrimyLantadyme(Util.randInt(1, 4)).setRarity(rarity.getRare()));
        lootList.add(new GrimyDwarfWeed(Util.randInt(1, 4)).setRarity(rarity.getRare()));

        //Clue scroll
        lootList.add(new ClueScrollHard().setRarity(rarity.getRare()));


        //armor
        lootList.add(new ElderChaosHood().setRarity(rarity.getVeryRare()));
        lootList.add(new ElderChaosTop().setRarity(rarity.getVeryRare()));
        lootList.add(new ElderChaosRobe().setRarity(rarity.getVeryRare()));


        lootList.add(new NatureRune(50).setRarity(rarity.getUltraRare()));

        return lootList;
    }


    @Override
    public void decreaseHp(int amount) {
        // Subtract first, then clamp. For example, hp 150 and a hit of 160 give -10, which is set
        // to 0, and isDood becomes true.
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
        // The roll picks a style by threshold: above 75, 51 to 75, 26 to 50, and anything 25 or
        // below. For example, a roll of 60 takes the melee branch, with raw damage from
        // Util.randInt(0, 22).
        int random = Util.randInt(0, 100);
        int damage;
        if (random > 75) {
            //range
            int range = Util.randInt(0, 19);
            // The raw roll passes through player.reduceDamage before being applied, so both the
            // damage dealt and the value returned are the reduced amount, not the roll.
            range = player.reduceDamage(range, player);
            player.decreaseHp(range);
            damage = range;
        } else if (random <= 75 && random > 50) {
            //melee
            int melee = Util.randInt(0, 22);
            melee = player.reduceDamage(melee, player);
            player.decreaseHp(melee);
            damage = melee;
        } else if (random <= 50 && random > 25) {
            //mage
            int mage = Util.randInt(0, 25);
            mage = player.reduceDamage(mage, player);
            player.decreaseHp(mage);
            damage = mage;
        } else {
            //range
            int range = Util.randInt(0, 30);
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
    public int getImgResource() {
        return imgResource;
    }

    @Override
    public void reset() {
        // Only hp and the death flag are restored; the loot list and its rolled amounts are not
        // rebuilt.
        hp = maxHp;
        isDood = false;
    }



}
