/*
 * Runs a six-stage boss fight on one health pool of 100. Each time the pool is emptied it refills,
 * and the fase steps through Dharok, Karil, Ahrim, Verac, Torag and Guthan until the Guthan stage
 * is emptied. The current fase is the shared state: getName, getImgResource and getWeaknesses read
 * it, decreaseHp and nextFase advance it, reset returns it to Dharok, and each getImageN method
 * overwrites it. The constructor builds a rarity-tagged loot list and stores it on the Boss base
 * class. giveLoot here hands out coins, runes, a clue scroll and a chance at one of 24 set pieces
 * through its own independent rolls.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.bosses.bossfase.BarrowsFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.HexaFase;
import welnevio.games.seppe.stakescape.items.ClueScrollElite;
import welnevio.games.seppe.stakescape.items.armor.chest.AhrimRobeTop;
import welnevio.games.seppe.stakescape.items.armor.chest.DharokChest;
import welnevio.games.seppe.stakescape.items.armor.chest.GuthanChest;
import welnevio.games.seppe.stakescape.items.armor.chest.KarilLeatherTop;
import welnevio.games.seppe.stakescape.items.armor.chest.ToragChest;
import welnevio.games.seppe.stakescape.items.armor.chest.VeracChest;
import welnevio.games.seppe.stakescape.items.armor.head.AhrimHood;
import welnevio.games.seppe.stakescape.items.armor.head.DharokHelm;
import welnevio.games.seppe.stakescape.items.armor.head.GuthanHelm;
import welnevio.games.seppe.stakescape.items.armor.head.KarilCoif;
import welnevio.games.seppe.stakescape.items.armor.head.ToragHelm;
import welnevio.games.seppe.stakescape.items.armor.head.VeracHelm;
import welnevio.games.seppe.stakescape.items.armor.legs.AhrimRobeSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.DharokLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.GuthanLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.KarilLeatherSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.ToragLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.VeracLegs;
import welnevio.games.seppe.stakescape.items.runes.ChaosRune;
import welnevio.games.seppe.stakescape.items.runes.DeathRune;
import welnevio.games.seppe.stakescape.items.weapons.Mage.AhrimStaff;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DharokAxe;
import welnevio.games.seppe.stakescape.items.weapons.Melee.GuthanSpear;
import welnevio.games.seppe.stakescape.items.weapons.Melee.ToragHammer;
import welnevio.games.seppe.stakescape.items.weapons.Melee.VeracFlail;
import welnevio.games.seppe.stakescape.items.weapons.Range.KarilCrossBow;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Barrows extends Boss implements HexaFase {
    /**
     * Stage whose emptied health ends the fight. decreaseHp compares against it, so every earlier
     * stage refills instead of dying.
     */
    private BarrowsFase finalFase = BarrowsFase.Guthan;
    private String name = "Barrows";
    private int hp = 100;
    /**
     * Copies the starting 100 so that decreaseHp and reset refill each stage to the same value.
     */
    private int maxHp = hp;
    private BarrowsFase fase = BarrowsFase.Dharok;
    /**
     * This runs after fase is initialised, so the call sees Dharok and stores its drawable. Placed
     * before fase, it would see null, fall through to the else branch and store Guthan's drawable.
     */
    private int imgResource = getImgResource();
    private boolean isDood = false;

    public Barrows(){
        super();
        // Passes true so that Boss.giveLoot falls back to a common or uncommon drop, rather than
        // flat coins, when its tier roll matches no tier.
        initLootTable(true);
    }

    @Override
    public void initLootTable(boolean alwaysLoot) {
        //create rarities
        final Rarity rarity = new Rarity();
        // The same Rarity instance tags the items and is stored on Boss, so the tier values used
        // here match those Boss.giveLoot compares against.
        List<Item> loot = createLoot(rarity);
        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(loot);
        super.setRarity(rarity);

    }

    @Override
    public List<Item> createLoot(Rarity rarity) {
        // Each entry carries its tier through setRarity. Rune amounts are rolled once here, so the
        // list keeps the same quantities until initLootTable rebuilds it.
        List<Item> lootList = new ArrayList<>();
        //always Drop
        lootList.add(new ChaosRune(Util.randInt(1,50)).setRarity(rarity.getAlways()));
        lootList.add(new DeathRune(Util.randInt(1,50)).setRarity(rarity.getAlways()));

        //common
        lootList.add(new ChaosRune(Util.randInt(1,50)).setRarity(rarity.getCommon()));

        //unCommon
        lootList.add(new ClueScrollElite().setRarity(rarity.getUnCommon()));
        // Together with the clue scroll above, these 24 set pieces form the 25-entry uncommon
        // tier, from which Boss.giveLoot draws one item with a single index roll.
        lootList.add(new AhrimStaff().setRarity(rarity.getUnCommon()));
        lootList.add(new AhrimRobeTop().setRarity(rarity.getUnCommon()));
        lootList.add(new AhrimRobeSkirt().setRarity(rarity.getUnCommon()));
        lootList.add(new AhrimHood().setRarity(rarity.getUnCommon()));
        lootList.add(new DharokAxe().setRarity(rarity.getUnCommon()));
        lootList.add(new DharokChest().setRarity(rarity.getUnCommon()));
        lootList.add(new DharokLegs().setRarity(rarity.getUnCommon()));
        lootList.add(new DharokHelm().setRarity(rarity.getUnCommon()));
        lootList.add(new KarilCoif().setRarity(rarity.getUnCommon()));
        lootList.add(new KarilLeatherTop().setRarity(rarity.getUnCommon()));
        lootList.add(new KarilLeatherSkirt().setRarity(rarity.getUnCommon()));
        lootList.add(new KarilCrossBow().setRarity(rarity.getUnCommon()));
        lootList.add(new ToragHelm().setRarity(rarity.getUnCommon()));
        lootList.add(new ToragChest().setRarity(rarity.getUnCommon()));
        lootList.add(new ToragLegs().setRarity(rarity.getUnCommon()));
        lootList.add(new ToragHammer().setRarity(rarity.getUnCommon()));
        lootList.add(new VeracHelm().setRarity(rarity.getUnCommon()));
        lootList.add(new VeracChest().setRarity(rarity.getUnCommon()));
        lootList.add(new VeracLegs().setRarity(rarity.getUnCommon()));
        lootList.add(new VeracFlail().setRarity(rarity.getUnCommon()));
        lootList.add(new GuthanHelm().setRarity(rarity.getUnCommon()));
        lootList.add(new GuthanChest().setRarity(rarity.getUnCommon()));
        lootList.add(new GuthanLegs().setRarity(rarity.getUnCommon()));
        lootList.add(new GuthanSpear().setRarity(rarity.getUnCommon()));

        return lootList;
    }

    @Override
    public String getName() {
        // Rewrites the name field from the current fase on every call. Guthan, and any fase not
        // listed, yields the Guthan name.
        if(fase == BarrowsFase.Dharok) name = "Dharok the Wretched";
        else if(fase == BarrowsFase.Karil) name = "Karil the Tainted";
        else if(fase == BarrowsFase.Ahrim) name = "Ahrim the Blighted";
        else if(fase == BarrowsFase.Verac) name = "Verac the Defiled";
        else if(fase == BarrowsFase.Torag) name = "Torag the Corrupted";
        else name = "Guthan the Infested";
        return name;
    }

    @Override
    public void decreaseHp(int amount) {
        // Damage beyond the remaining health is discarded. At 30 hp a hit of 45 takes hp to -15,
        // and the branch below replaces that with a full 100 for the next stage.
        hp -= amount;
        // In the Dharok stage a killing hit refills to 100 and moves to Karil. Only in the Guthan
        // stage does a killing hit clamp hp to 0 and mark death, so the fight needs at least 600
        // damage in total.
        if(hp <= 0 && fase != finalFase) {
            hp = maxHp;
            nextFase();
        }
        else if(hp <= 0) {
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
        if(fase == BarrowsFase.Dharok) imgResource = R.drawable.dharok;
        else if(fase == BarrowsFase.Karil) imgResource = R.drawable.karil;
        else if(fase == BarrowsFase.Ahrim) imgResource = R.drawable.ahrim;
        else if(fase == BarrowsFase.Verac) imgResource = R.drawable.verac;
        else if(fase == BarrowsFase.Torag) imgResource = R.drawable.torag;
        else imgResource = R.drawable.guthan;
        return imgResource;
    }

    @Override
    public void reset() {
        // Only hp, isDood and fase are restored. name and imgResource need no reset because their
        // getters recompute them from fase.
        hp = maxHp;
        isDood = false;
        fase = BarrowsFase.Dharok;
    }

    @Override
    public String giveLoot(Player player) {
        //first give money
        player.addMoney(Util.randInt(1,5306));
        String loot = "You received some coins";

        // Each roll below is independent, and every success overwrites loot, so only the last
        // success is reported. Winning both rune rolls gives the player both stacks but returns
        // only the death-runes message.
        int roll = Util.randInt(0,100);
        if(roll > 65) {
            player.addItem(new ChaosRune(Util.randInt(1,50)));
            loot = "You received some chaos runes";
        }
        if(Util.randInt(0,100) > 65){
            player.addItem(new DeathRune(Util.randInt(1,50)));
            loot = "You received some death runes";
        }
        if(Util.randInt(0,100) > 90){
            player.addItem(new ClueScrollElite());
            loot = "You received an elite clue scroll";
        }
        //unique
        if(Util.randInt(0,30)>29){
            int veryrare = Util.randInt(0,23);
            if (veryrare ==0){
                player.addItem(new GuthanHelm());
                loot = "You received a guthan's helm";
            }
            else if(veryrare ==1){
                player.addItem(new AhrimStaff());
                loot = "You received an ahrim's staff";                }
            else if(veryrare ==2){
                player.addItem(new AhrimRobeTop());
                loot = "You received an ahrim's robetop";
            }
            else if(veryrare ==3){
                player.addItem(new AhrimRobeSkirt());
                loot = "You received an ahrim's robeskirt";
            }
            else if(veryrare ==4){
                player.addItem(new AhrimHood());
                loot = "You received an ahrim's hood";
            }
            else if(veryrare ==5){
                player.addItem(new DharokAxe());
                loot = "You received a dharok's greataxe";

            }
            else if(veryrare ==6){
                player.addItem(new DharokChest());
                loot = "You received a dharok's platebody";

            }
            else if(veryrare ==7){
                player.addItem(new DharokLegs());
                loot = "You received a dharok's platelegs";

            }
            else if (veryrare ==8){
                player.addItem(new DharokHelm());
                loot = "You received a dharok's helm";

            }
            else if(veryrare ==9){
                player.addItem(new KarilCoif());
                loot = "You received a karil's coif";

            }
            else if(veryrare ==10){
                player.addItem(new KarilLeatherTop());
                loot = "You received a karil's leathertop";

            }
            else if (veryrare ==11){
                player.addItem(new KarilLeatherSkirt());
                loot = "You received a karil's leatherskirt";

            }
            else if(veryrare ==12){
                player.addItem(new KarilCrossBow());
                loot = "You received a karil's crossbow";

            }
            else if(veryrare ==13){
                player.addItem(new ToragHelm());
                loot = "You received a torag's helm";

            }
            else if(veryrare ==14){
                player.addItem(new ToragChest());
                loot = "You received a torag's platebody";

            }
            else if(veryrare ==15){
                player.addItem(new ToragLegs());
                loot = "You received a torag's platelegs";

            }
            else if(veryrare ==16){
                player.addItem(new ToragHammer());
                loot = "You received torag's hammers";

            }
            else if(veryrare ==17){
                player.addItem(new VeracHelm());
                loot = "You received a verac's helm";

            }
            else if(veryrare ==18){
                player.addItem(new VeracChest());
                loot = "You received a verac's brassard";

            }
            else if(veryrare ==19){
                player.addItem(new VeracLegs());
                loot = "You received a verac's plateskirt";

            }
            else if(veryrare ==20){
                player.addItem(new VeracFlail());
                loot = "You received a verac's flail";

            }
            else if(veryrare ==21){
                player.addItem(new GuthanChest());
                loot = "You received a guthan's platebody";

            }
            else if(veryrare ==22){
                player.addItem(new GuthanLegs());
                loot = "You received a guthan's chainskirt";

            }
            else if(veryrare ==23){
                player.addItem(new GuthanSpear());
                loot = "You received a guthan's warspear";
            }

        }

        return loot;
    }

    @Override
    public int doAttack(Player player) {
        // Splits the roll into four bands: above 75, 51 to 75, 26 to 50, and 25 or below. Their
        // raw hit ceilings are 11, 13, 14 and 15 respectively.
        int random = Util.randInt(0,100);
        int range;
        if (random > 75) {
            // The raw hit passes through the player's reduction first. The reduced value is both
            // taken from the player's health and returned to the caller.
            range = player.reduceDamage(Util.randInt(0, 11), player);
            player.decreaseHp(range);
        } else if (random <= 75 && random > 50) {
            int melee = player.reduceDamage(Util.randInt(0, 13), player);
            player.decreaseHp(melee);
            range = melee;
        } else if (random <= 50 && random > 25) {
            int mage = player.reduceDamage(Util.randInt(0, 14), player);
            player.decreaseHp(mage);
            range = mage;
        } else {
            range = player.reduceDamage(Util.randInt(0, 15), player);
            player.decreaseHp(range);
        }
        return range;
    }

    @Override
    public void nextFase() {
        // Guthan, and any value not listed, maps to Guthan, so calling this in the last stage
        // leaves the fase unchanged.
        if(fase == BarrowsFase.Dharok) fase = BarrowsFase.Karil;
        else if(fase == BarrowsFase.Karil) fase = BarrowsFase.Ahrim;
        else if(fase == BarrowsFase.Ahrim) fase = BarrowsFase.Verac;
        else if(fase == BarrowsFase.Verac) fase = BarrowsFase.Torag;
        else fase = BarrowsFase.Guthan;
    }

    @Override
    public WeaponClass getWeakness1() {
        // All six weakness getters return Mage, whatever the current fase.
        return WeaponClass.Mage;
    }

    @Override
    public WeaponClass getWeakness2() {
        return WeaponClass.Mage;
    }

    @Override
    public WeaponClass getWeakness3() {
        return WeaponClass.Mage;
    }

    @Override
    public WeaponClass getWeakness4() {
        return WeaponClass.Mage;
    }

    @Override
    public WeaponClass getWeakness5() {
        return WeaponClass.Mage;
    }

    @Override
    public WeaponClass getWeakness6() {
        return WeaponClass.Mage;
    }

    @Override
    public List<WeaponClass> getWeaknesses(){
        // Builds a fresh one-element list on each call. Every branch adds Mage, so the result does
        // not vary with the fase.
        List<WeaponClass> weakness = new ArrayList<>();
        if(fase == BarrowsFase.Dharok) weakness.add(WeaponClass.Mage);
        else if(fase == BarrowsFase.Karil) weakness.add(WeaponClass.Mage);
        else if(fase == BarrowsFase.Ahrim) weakness.add(WeaponClass.Mage);
        else if(fase == BarrowsFase.Verac) weakness.add(WeaponClass.Mage);
        else if(fase == BarrowsFase.Torag) weakness.add(WeaponClass.Mage);
        else weakness.add(WeaponClass.Mage);
        return weakness;
    }
    @Override
    public int getImage1() {
        // Each getImageN sets fase to its own stage before reading the drawable, so calling one
        // mid-fight moves the fight to that stage. After getImage6, the next emptied health ends
        // the fight.
        fase = BarrowsFase.Dharok;
        return getImgResource();
    }

    @Override
    public int getImage2() {
        fase = BarrowsFase.Karil;
        return getImgResource();
    }

    @Override
    public int getImage3() {
        fase = BarrowsFase.Ahrim;
        return getImgResource();
    }

    @Override
    public int getImage4() {
        fase = BarrowsFase.Verac;
        return getImgResource();
    }

    @Override
    public int getImage5() {
        fase = BarrowsFase.Torag;
        return getImgResource();
    }

    @Override
    public int getImage6() {
        fase = BarrowsFase.Guthan;
        return getImgResource();
    }
}
