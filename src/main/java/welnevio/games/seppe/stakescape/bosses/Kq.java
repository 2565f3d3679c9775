/*
 * Models a two-phase boss. When its health first reaches zero it refills and switches from the
 * Crawling phase to the Airborne phase, and it only counts as dead once the second health bar is
 * emptied. The current phase, held in fase, drives the name, the image resource and the single
 * weakness reported, so those getters return different values before and after the switch. The
 * constructor builds the loot once through initLootTable, which gives one shared Rarity instance
 * to every item and to the Boss superclass. reset returns hp, the death flag and the phase to
 * their starting values.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.bosses.bossfase.DoubleFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.KqFase;
import welnevio.games.seppe.stakescape.items.BigBones;
import welnevio.games.seppe.stakescape.items.Coal;
import welnevio.games.seppe.stakescape.items.KhalpiteQueenPet1;
import welnevio.games.seppe.stakescape.items.KhalpiteQueenPet2;
import welnevio.games.seppe.stakescape.items.SuperAttack;
import welnevio.games.seppe.stakescape.items.SuperDefence;
import welnevio.games.seppe.stakescape.items.SuperStrength;
import welnevio.games.seppe.stakescape.items.UncutOnyx;
import welnevio.games.seppe.stakescape.items.armor.chest.DragonChainBody;
import welnevio.games.seppe.stakescape.items.armor.shield.SteelKiteShield;
import welnevio.games.seppe.stakescape.items.runes.ChaosRune;
import welnevio.games.seppe.stakescape.items.runes.LawRune;
import welnevio.games.seppe.stakescape.items.weapons.Melee.MithrilPickaxe;
import welnevio.games.seppe.stakescape.items.weapons.Melee.MithrilWarhammer;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.DragonAxe;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Kq extends Boss implements DoubleFase {

    /**
     * Phase in which reaching zero hp is final; decreaseHp compares fase against it.
     */
    private KqFase finalFase = KqFase.Airborne;
    private String name = "Khalpite Queen";
    private int hp = 250;
    /**
     * Copied from hp at construction, so it is 250; both the phase switch and reset refill hp to
     * this value.
     */
    private int maxHp = hp;
    private KqFase fase = KqFase.Crawling;
    /**
     * Runs during field initialisation after fase is set on the line above, so getImgResource sees
     * Crawling and stores the first-phase drawable; with a null fase it would take the else branch
     * and store the Airborne image.
     */
    private int imgResource = getImgResource();
    private boolean isDood = false;

    public Kq() {
        initLootTable(true);
    }

    @Override
    public void initLootTable(boolean alwaysLoot) {
        Rarity rarity = new Rarity();
        List<Item> loot = createLoot(rarity);

        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(loot);
        super.setRarity(rarity);
    }

    @Override
    public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        lootList.add(new BigBones().setRarity(rarity.getAlways()));
        lootList.add(new SteelKiteShield().setRarity(rarity.getCommon()));
        lootList.add(new LawRune(100d).setRarity(rarity.getCommon()));
        lootList.add(new ChaosRune(500d).setRarity(rarity.getCommon()));
        lootList.add(new Coal(100d).setRarity(rarity.getCommon()));
        lootList.add(new MithrilPickaxe().setRarity(rarity.getCommon()));
        lootList.add(new MithrilWarhammer().setRarity(rarity.getCommon()));
        lootList.add(new SuperDefence().setRarity(rarity.getCommon()));
        lootList.add(new SuperAttack().setRarity(rarity.getCommon()));
        lootList.add(new SuperStrength().setRarity(rarity.getCommon()));
        lootList.add(new UncutOnyx().setRarity(rarity.getUnCommon()));
        // LawRune appears at two tiers, common above and uncommon here.
        lootList.add(new LawRune(100d).setRarity(rarity.getUnCommon()));
        lootList.add(new DragonChainBody().setRarity(rarity.getRare()));
        lootList.add(new DragonAxe().setRarity(rarity.getRare()));
        lootList.add(new KhalpiteQueenPet1().setRarity(rarity.getVeryRare()));
        lootList.add(new KhalpiteQueenPet2().setRarity(rarity.getVeryRare()));

        return lootList;
    }

    @Override
    public String getName() {
        // Overwrites the name field on every call, so the initial "Khalpite Queen" value is
        // replaced the first time the name is read.
        if(fase == KqFase.Crawling) {
            name = "Khalpite queen Crawling";
        } else {
            name = "Khalpite queen Airborn";
        }
        return name;
    }

    @Override
    public void decreaseHp(int amount) {
        hp -= amount;
        // Example: Crawling at 5 hp takes 8, hp becomes -3, and fase is not Airborne, so hp
        // refills to 250 and the phase switches; the 3 points of overflow are dropped. In Airborne
        // the same hit clamps hp to 0 and marks the boss dead.
        if(hp <= 0 && fase != finalFase) {
            hp = maxHp;
            nextFase();
        } else if (hp <= 0) {
            hp = 0;
            isDood = true;
        }
    }

    @Override
    public boolean isDood() {
        return isDood;
    }

    @Override
    public int getHp() {
        return hp;
    }

    @Override
    public int getImgResource() {
        if(fase == KqFase.Crawling) {
            imgResource = R.drawable.kalphitequeen1evorm;
        } else {
            imgResource = R.drawable.kalphitequeen2evorm;
        }
        return imgResource;
    }

    @Override
    public void reset() {
        hp = maxHp;
        isDood = false;
        fase = KqFase.Crawling;
    }

    @Override
    public int doAttack(Player player) {
        // The roll picks one of four bands (above 75, 51 to 75, 26 to 50, 25 or below), whose raw
        // damage comes from randInt with upper arguments 11, 13, 18 and 23. Each raw value passes
        // through player.reduceDamage, and the reduced amount is both subtracted from the player
        // and returned.
        int random = Util.randInt(0, 100);
        int range;

        if(random > 75) {
            range = player.reduceDamage(Util.randInt(0, 11),player);
            player.decreaseHp(range);
        } else if(random <= 75 && random > 50) {
            int melee = player.reduceDamage(Util.randInt(0, 13),player);
            player.decreaseHp(melee);
            range = melee;
        } else if(random <= 50 && random > 25) {
            int mage = player.reduceDamage(Util.randInt(0, 18),player);
            player.decreaseHp(mage);
            range = mage;
        } else {
            range = player.reduceDamage(Util.randInt(0, 23),player);
            player.decreaseHp(range);
        }
        return range;
    }

    @Override
    public void nextFase() {
        // Toggles, so from Airborne it would go back to Crawling; decreaseHp only calls it while
        // fase differs from finalFase.
        if(fase == KqFase.Crawling) {
            fase = KqFase.Airborne;
        } else {
            fase = KqFase.Crawling;
        }
    }

    @Override
    public WeaponClass getWeakness1() {
        return WeaponClass.Melee;
    }

    @Override
    public WeaponClass getWeakness2() {
        return WeaponClass.Range;
    }

    @Override
    public List<WeaponClass> getWeaknesses() {
        List<WeaponClass> weakness = new ArrayList<>();
        // Single-entry list for the current phase: Melee while Crawling, Range while Airborne,
        // matching getWeakness1 and getWeakness2.
        if(fase == KqFase.Crawling) {
            weakness.add(WeaponClass.Melee);
        } else {
            weakness.add(WeaponClass.Range);
        }
        return weakness;
    }

    @Override
    public int getImage1() {
        // Sets the phase as a side effect, so calling getImage1 or getImage2 changes what getName,
        // getWeaknesses and decreaseHp see afterwards.
        fase = KqFase.Crawling;
        return getImgResource();
    }

    @Override
    public int getImage2() {
        fase = KqFase.Airborne;
        return getImgResource();
    }
}
