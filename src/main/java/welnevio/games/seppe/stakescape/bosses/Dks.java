package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.bosses.bossfase.DksFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.TripleFase;
import welnevio.games.seppe.stakescape.items.ClueScrollEasy;
import welnevio.games.seppe.stakescape.items.Coal;
import welnevio.games.seppe.stakescape.items.DagganothBones;
import welnevio.games.seppe.stakescape.items.DagganothHide;
import welnevio.games.seppe.stakescape.items.MagmaMutagen;
import welnevio.games.seppe.stakescape.items.PrimePet;
import welnevio.games.seppe.stakescape.items.RexPet;
import welnevio.games.seppe.stakescape.items.SuperAttack;
import welnevio.games.seppe.stakescape.items.SuperDefence;
import welnevio.games.seppe.stakescape.items.SuperStrength;
import welnevio.games.seppe.stakescape.items.SupremePet;
import welnevio.games.seppe.stakescape.items.armor.chest.SkeletalChest;
import welnevio.games.seppe.stakescape.items.armor.head.ArcherHelm;
import welnevio.games.seppe.stakescape.items.armor.head.FarseerHelm;
import welnevio.games.seppe.stakescape.items.armor.legs.SkeletalLegs;
import welnevio.games.seppe.stakescape.items.armor.ring.ArchersRing;
import welnevio.games.seppe.stakescape.items.armor.ring.BerserkerRing;
import welnevio.games.seppe.stakescape.items.armor.ring.SeersRing;
import welnevio.games.seppe.stakescape.items.armor.ring.WarriorRing;
import welnevio.games.seppe.stakescape.items.armor.shield.SteelKiteShield;
import welnevio.games.seppe.stakescape.items.runes.ChaosRune;
import welnevio.games.seppe.stakescape.items.runes.LawRune;
import welnevio.games.seppe.stakescape.items.weapons.Mage.MudBattleStaff;
import welnevio.games.seppe.stakescape.items.weapons.Melee.MithrilPickaxe;
import welnevio.games.seppe.stakescape.items.weapons.Melee.MithrilWarhammer;
import welnevio.games.seppe.stakescape.items.weapons.Range.SeerCull;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.DragonAxe;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Dks extends Boss implements TripleFase {

    private DksFase finalFase = DksFase.Suppreme;

    private String name = "Dagannoth Kings";
    private int hp = 250;
    private int maxHp = hp;
    private DksFase fase = DksFase.Rex;
    /**
     * Fase is declared above and already holds Rex here, so the Rex image is chosen. If fase were
     * declared after this line, it would still be null and the Supreme image would be picked.
     */
    private int imgResource = getImgResource();
    private boolean isDood = false;

    /**
     * No name is passed upward here; getName builds it from the current phase.
     */
    public Dks() {
        this.initLootTable(true);
    }

    /**
     * Initializes the loot table.
     *
     * @param alwaysLoot    Whether loot is always dropped.
     */

    @Override
    public void initLootTable(boolean alwaysLoot) {
        Rarity rarity = new Rarity();
        List<Item> loot = createLoot(rarity);

        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(loot);
        super.setRarity(rarity);
    }

    /**
     * Creates the loot table of The dagganoth kings.
     *
     * @param rarity    The rarity of the loot.
     * @return          The list where all the loot must be loaded in.
     */

    @Override
    public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        // Hides and bones are the always drops, 3 of each. The remaining entries, down to the
        // very-rare pets and mutagen, depend on a roll.
        lootList.add(new DagganothHide(3.0).setRarity(rarity.getAlways()));
        lootList.add(new DagganothBones(3.0).setRarity(rarity.getAlways()));
        lootList.add(new SuperStrength().setRarity(rarity.getCommon()));
        lootList.add(new SuperAttack().setRarity(rarity.getCommon()));
        lootList.add(new SuperDefence().setRarity(rarity.getCommon()));
        lootList.add(new Coal(100.0).setRarity(rarity.getCommon()));
        lootList.add(new LawRune(100.0).setRarity(rarity.getCommon()));
        lootList.add(new ChaosRune(500.0).setRarity(rarity.getCommon()));
        lootList.add(new SteelKiteShield().setRarity(rarity.getCommon()));
        lootList.add(new MithrilPickaxe().setRarity(rarity.getCommon()));
        lootList.add(new MithrilWarhammer().setRarity(rarity.getCommon()));
        lootList.add(new ArcherHelm().setRarity(rarity.getUnCommon()));
        lootList.add(new FarseerHelm().setRarity(rarity.getUnCommon()));
        lootList.add(new SeerCull().setRarity(rarity.getUnCommon()));
        lootList.add(new MudBattleStaff().setRarity(rarity.getUnCommon()));
        lootList.add(new ClueScrollEasy().setRarity(rarity.getUnCommon()));
        lootList.add(new SkeletalChest().setRarity(rarity.getUnCommon()));
        lootList.add(new SkeletalLegs().setRarity(rarity.getUnCommon()));
        lootList.add(new BerserkerRing().setRarity(rarity.getRare()));
        lootList.add(new WarriorRing().setRarity(rarity.getRare()));
        lootList.add(new SeersRing().setRarity(rarity.getRare()));
        lootList.add(new ArchersRing().setRarity(rarity.getRare()));
        lootList.add(new DragonAxe().setRarity(rarity.getRare()));
        lootList.add(new SupremePet().setRarity(rarity.getVeryRare()));
        lootList.add(new RexPet().setRarity(rarity.getVeryRare()));
        lootList.add(new PrimePet().setRarity(rarity.getVeryRare()));
        lootList.add(new MagmaMutagen().setRarity(rarity.getVeryRare()));

        return lootList;
    }

    /**
     * Returns the name of the boss.
     *
     * @return  The name.
     */

    @Override
    public String getName() {
        // The name is rebuilt from the phase on every call; the field only keeps the last value
        // returned.
        if (fase == DksFase.Rex) name = "Dagannoth Kings Rex";

        else if (fase == DksFase.Prime) name = "Dagannoth Kings Prime";

        else name = "Dagannoth Kings Supreme";

        return name;
    }

    /**
     * Decreases the hitpoints of the dagganoth kings.
     *
     * @param amount    Amount of damage.
     */

    @Override
    public void decreaseHp(int amount) {
        // Leftover damage is dropped when a phase ends. With 10 hp left, a 30-damage hit starts
        // the next phase at the full 250, not 230. Each king takes 250, so 750 in total, and only
        // the final phase can set the death flag.
        hp -= amount;
        if (hp <= 0 && fase != finalFase) {
            hp = maxHp;
            nextFase();
        } else if (hp <= 0) {
            hp = 0;
            isDood = true;
        }

    }

    /**
     * Returns if the kings died.
     *
     * @return  The state.
     */

    @Override
    public boolean isDood() {
        return isDood;
    }

    /**
     * Returns the hitpoints of the dagganoth.
     *
     * @return  The amount of hitpoints in int.
     */

    @Override
    public int getHp() {
        // The hp 'Rex', 'Prime' and 'Supreme' are the same.
        return hp;
    }

    /**
     * Returns the image depending of what kind of fase.
     *
     * @return the image in int.
     */

    @Override
    public int getImgResource() {
        // Any phase other than Rex or Prime counts as Supreme.
        if (fase == DksFase.Rex) {
            imgResource = R.drawable.rexboss;
        } else if (fase == DksFase.Prime) {
            imgResource = R.drawable.primeboss;
        } else {
            imgResource = R.drawable.supremeboss;
        }

        return imgResource;
    }

    /**
     * Resets the stats of the dagganoth kings.
     */

    @Override
    public void reset() {
        this.hp = maxHp;
        isDood = false;
        // The phase goes back to Rex so a new fight starts with the first king.
        fase = DksFase.Rex;
    }

    /**
     * Lets the dagganoth kings attack the player in a random way and what kind of damage it throws.
     *
     * @param player    The player.
     * @return          The amount of damage.
     */

    @Override
    public int doAttack(Player player) {
        // Four bands as for the other bosses, with the smallest caps of the three: 11, 13, 14 and
        // 15.
        int random = Util.randInt(0, 100);
        int range;

        if (random > 75) {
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

    /**
     * Lets the kings go to the next fase.
     */

    @Override
    public void nextFase() {
        // Cycles Rex to Prime to Suppreme and back to Rex. decreaseHp never calls this in the
        // final phase, so the wrap only happens through other callers.
        if (fase == DksFase.Rex) {
            fase = DksFase.Prime;
        } else if (fase == DksFase.Prime) {
            fase = DksFase.Suppreme;
        } else {
            fase = DksFase.Rex;
        }
    }

    /**
     * Gets the first weakness.
     *
     * @return  The weakness related to a fase.
     */

    @Override
    public WeaponClass getWeakness1() {
        // The fixed weaknesses follow the phase order used by getWeaknesses: Mage for Rex, Range
        // for Prime, Melee for Suppreme.
        return WeaponClass.Mage;
    }

    /**
     * Gets the second weakness.
     *
     * @return  The weakness related to a fase.
     */

    @Override
    public WeaponClass getWeakness2() {
        return WeaponClass.Range;
    }

    /**
     * Gets the last weakness.
     *
     * @return  The weakness related to a fase.
     */

    @Override
    public WeaponClass getWeakness3() {
        return WeaponClass.Melee;
    }

    /**
     * Returns a list with the weakness of the current fase.
     *
     * @return      The list with the weakness
     */

    @Override
    public List<WeaponClass> getWeaknesses() {
        // Exactly one weakness per phase, unlike the Cyclops, which lists all three.
        List<WeaponClass> weakness = new ArrayList<>();

        if (fase == DksFase.Rex) {
            weakness.add(WeaponClass.Mage);

        } else if (fase == DksFase.Prime) {
            weakness.add(WeaponClass.Range);

        } else {
            weakness.add(WeaponClass.Melee);
        }

        return weakness;
    }

    /**
     * Switches to the first fase and returns its image.
     *
     * @return  The current image.
     */

    @Override
    public int getImage1() {
        fase = DksFase.Rex;
        return getImgResource();
    }

    /**
     * Switches to the second fase and returns its image.
     *
     * @return  The current image.
     */

    @Override
    public int getImage2() {
        fase = DksFase.Prime;
        return getImgResource();
    }

    /**
     * Switches to the last fase and returns its image.
     *
     * @return  The current image.
     */

    @Override
    public int getImage3() {
        fase = DksFase.Suppreme;
        return getImgResource();
    }
}
