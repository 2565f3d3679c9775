/*
 * Defines a 500-hit-point boss that cycles between three ZulrahFase phases, which control its
 * picture and its weakness. Each doAttack first rolls a new phase with nextFase and then damages
 * the player. getImgResource and getWeaknesses read whatever phase is current at that moment.
 * getImage1, getImage2 and getImage3 also set the phase before returning a picture, so calling
 * them changes what getWeaknesses reports afterwards. The loot table is built once in the
 * constructor, and reset restores hp, the defeat flag and the starting Mage2 phase.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.bosses.bossfase.TripleFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.ZulrahFase;
import welnevio.games.seppe.stakescape.items.ClueScrollEasy;
import welnevio.games.seppe.stakescape.items.Coal;
import welnevio.games.seppe.stakescape.items.DragonBoltTips;
import welnevio.games.seppe.stakescape.items.Flax;
import welnevio.games.seppe.stakescape.items.JarOfSwamp;
import welnevio.games.seppe.stakescape.items.MagicSeed;
import welnevio.games.seppe.stakescape.items.MagmaMutagen;
import welnevio.games.seppe.stakescape.items.PureEssence;
import welnevio.games.seppe.stakescape.items.RuneOre;
import welnevio.games.seppe.stakescape.items.SnakeSkin;
import welnevio.games.seppe.stakescape.items.TanzeniteMutagen;
import welnevio.games.seppe.stakescape.items.UncutOnyx;
import welnevio.games.seppe.stakescape.items.ZulrahPet;
import welnevio.games.seppe.stakescape.items.ZulrahScales;
import welnevio.games.seppe.stakescape.items.armor.head.DragonMedHelm;
import welnevio.games.seppe.stakescape.items.armor.head.SerpentineHelm;
import welnevio.games.seppe.stakescape.items.herbs.clean.DwarfWeed;
import welnevio.games.seppe.stakescape.items.herbs.clean.SnapDragon;
import welnevio.games.seppe.stakescape.items.herbs.clean.ToadFlax;
import welnevio.games.seppe.stakescape.items.runes.ChaosRune;
import welnevio.games.seppe.stakescape.items.runes.DeathRune;
import welnevio.games.seppe.stakescape.items.runes.LawRune;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.MagicLogs;
import welnevio.games.seppe.stakescape.items.weapons.Mage.ToxicTrident;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DragonHalberd;
import welnevio.games.seppe.stakescape.items.weapons.Range.ToxicBlowPipe;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Zulrah extends Boss implements TripleFase {
    private int hp = 500;
    private int maxHp = hp;
    private boolean isDood = false;
    /**
     * The current phase is the state that ties together the image, the weaknesses and the
     * getImageN setters.
     */
    private ZulrahFase fase = ZulrahFase.Mage2;
    /**
     * Because fase is initialized on the line above, this stores the Mage2 drawable. Later phase
     * changes do not update this field; getImgResource recomputes the image each time.
     */
    private int imgResource = getImgResource();

    public Zulrah() {
        super("Zulrah");
        // Runs once per instance, so the random scale quantity rolled in createLoot stays fixed
        // for every fight with this object.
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

        //always item
        lootList.add(new ZulrahScales(Util.randInt(70, 180)).setRarity(rarity.getAlways()));

        //common items
        lootList.add(new LawRune(200.0).setRarity(rarity.getCommon()));
        lootList.add(new Flax(1000.0).setRarity(rarity.getCommon()));
        lootList.add(new SnakeSkin(35.0).setRarity(rarity.getCommon()));
        lootList.add(new DragonBoltTips(12.0).setRarity(rarity.getCommon()));
        lootList.add(new MagicLogs(100.0).setRarity(rarity.getCommon()));

        //uncommon
        lootList.add(new DeathRune(300.0).setRarity(rarity.getUnCommon()));
        lootList.add(new ChaosRune(500.0).setRarity(rarity.getUnCommon()));
        lootList.add(new PureEssence(1500.0).setRarity(rarity.getUnCommon()));

        lootList.add(new Coal(300.0).setRarity(rarity.getUnCommon()));
        lootList.add(new RuneOre(10.0).setRarity(rarity.getUnCommon()));

        lootList.add(new MagicSeed().setRarity(rarity.getUnCommon()));
        // This is a separate entry from the always-drop scales, with a fixed quantity and an
        // uncommon rarity.
        lootList.add(new ZulrahScales(500.0).setRarity(rarity.getUnCommon()));
        lootList.add(new ClueScrollEasy().setRarity(rarity.getUnCommon()));

        lootList.add(new ToadFlax(20.0).setRarity(rarity.getUnCommon()));
        lootList.add(new SnapDragon(20.0).setRarity(rarity.getUnCommon()));
        lootList.add(new DwarfWeed(20.0).setRarity(rarity.getUnCommon()));


        //rare
        lootList.add(new DragonMedHelm().setRarity(rarity.getRare()));
        lootList.add(new DragonHalberd().setRarity(rarity.getRare()));

        //very rare
        lootList.add(new ToxicTrident().setRarity(rarity.getVeryRare()));
        lootList.add(new ToxicBlowPipe().setRarity(rarity.getVeryRare()));
        lootList.add(new SerpentineHelm().setRarity(rarity.getVeryRare()));
        lootList.add(new UncutOnyx().setRarity(rarity.getVeryRare()));

        //ultra
        lootList.add(new JarOfSwamp().setRarity(rarity.getUltraRare()));
        lootList.add(new ZulrahPet().setRarity(rarity.getUltraRare()));
        lootList.add(new TanzeniteMutagen().setRarity(rarity.getUltraRare()));
        lootList.add(new MagmaMutagen().setRarity(rarity.getUltraRare()));

        return lootList;
    }

    @Override
    public void decreaseHp(int amount) {
        this.hp = hp - amount;
        if (this.hp <= 0){
            this.hp = 0;
            this.isDood = true;
        }
    }

    @Override
    public boolean isDood() {
        return this.isDood;
    }

    @Override
    public int getHp() {
        return this.hp;
    }

    @Override
    public int getImgResource() {
        // The mapping is Mage2 to the mage2 drawable, Mage to the mage1 drawable, and any other
        // phase (Range) to the range drawable.
        return (this.fase == ZulrahFase.Mage2) ? R.drawable.zulrahbossmage2 : this.fase == ZulrahFase.Mage ? R.drawable.zulrahbossmage1 : R.drawable.zulrahbossrange;
    }

    @Override
    public void reset() {
        this.hp = this.maxHp;
        this.isDood = false;
        // Matches the field's starting phase, so a reset fight begins with the same image as a new
        // instance.
        this.fase = ZulrahFase.Mage2;
    }

    @Override
    public int doAttack(Player player) {
        // The phase changes before any damage is dealt, so the image and weakness read after this
        // call reflect the new phase. The damage itself does not depend on the phase.
        nextFase();
        int random = Util.randInt(0, 100);
        int range;
        // The same four-band scheme as the other bosses, with lower ceilings: above 75 rolls up to
        // 17, 51–75 up to 21, 26–50 up to 23, and 25 or less up to 25. Each roll is reduced by the
        // player's reduceDamage before it is applied and returned.
        if (random > 75){
            range = player.reduceDamage(Util.randInt(0, 17), player);
            player.decreaseHp(range);
        }else if (random <= 75 && random > 50){
            int melee = player.reduceDamage(Util.randInt(0, 21), player);
            player.decreaseHp(melee);
            range=  melee;
        }else if (random <= 50 && random > 25){
            int mage = player.reduceDamage(Util.randInt(0, 23), player);
            player.decreaseHp(mage);
            range=  mage;
        }else{
            range = player.reduceDamage( Util.randInt(0, 25), player);
            player.decreaseHp(range);


        }
        return range;
    }

    @Override
    public void nextFase() {

        // A roll above 9 gives Mage, 6–9 gives Range, and anything else gives Mage2. For example,
        // 7 selects Range and 3 selects Mage2.
        int kleurfase = Util.randInt(0, 12);

        if (kleurfase > 9){
            this.fase = ZulrahFase.Mage;
        }else if (kleurfase > 5){
            this.fase = ZulrahFase.Range;
        }else {
            this.fase = ZulrahFase.Mage2;
        }
    }
    @Override
    public WeaponClass getWeakness1() {
        // The three fixed weaknesses line up with getImage1, getImage2 and getImage3: Mage, Range
        // and Mage2, and the Mage2 phase is also weak to Mage.
        return WeaponClass.Mage;
    }

    @Override
    public WeaponClass getWeakness2() {
        return WeaponClass.Range;
    }

    @Override
    public WeaponClass getWeakness3() {
        return WeaponClass.Mage;
    }

    @Override
    public List<WeaponClass> getWeaknesses() {
        // Always holds exactly one entry. Mage2 falls to the else branch, so both mage phases
        // report Mage.
        List<WeaponClass> weakness = new ArrayList<>();
        if (this.fase == ZulrahFase.Mage){
            weakness.add(WeaponClass.Mage);
        }else  if (this.fase == ZulrahFase.Range){
            weakness.add(WeaponClass.Range);
        }else{
            weakness.add(WeaponClass.Mage);
        }

        return weakness;
    }

    @Override
    public int getImage1() {
        // This changes the boss's current phase as a side effect, not just the returned picture.
        // The same applies to getImage2 and getImage3.
        this.fase = ZulrahFase.Mage;
        return getImgResource();
    }

    @Override
    public int getImage2() {
        this.fase = ZulrahFase.Range;
        return getImgResource();
    }

    @Override
    public int getImage3() {
        this.fase = ZulrahFase.Mage2;
        return getImgResource();
    }


}
