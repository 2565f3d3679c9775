/*
 * Holds a wearable item as an Item that also carries an ArmorClass, a defence number, an attack
 * number and a WeaponClass. It can also turn a name back into a new object of the matching
 * concrete equipment class. Objects are built in one of three ways: through the eight-argument
 * constructor with every value given, through the six-argument one that fills in zero attack and
 * Melee style, or with only a name, which leaves the four extra fields at Java defaults. The
 * static returnArmorClass reads nothing but the name of the object it is handed and matches it
 * exactly against a fixed table of labels. It returns a freshly constructed instance of the class
 * tied to that label, or a BronzePlateBody when no label matches. The getters only expose the four
 * fields, and nothing in this class writes those fields after a constructor has run.
 */
package welnevio.games.seppe.stakescape.pojo;

import welnevio.games.seppe.stakescape.items.armor.boots.BandosBoots;
import welnevio.games.seppe.stakescape.items.armor.boots.BronzeBoots;
import welnevio.games.seppe.stakescape.items.armor.boots.DragonBoots;
import welnevio.games.seppe.stakescape.items.armor.boots.EternalBoots;
import welnevio.games.seppe.stakescape.items.armor.boots.HolySandals;
import welnevio.games.seppe.stakescape.items.armor.boots.MithrilBoots;
import welnevio.games.seppe.stakescape.items.armor.boots.MysticBootsBlue;
import welnevio.games.seppe.stakescape.items.armor.boots.PegasianBoots;
import welnevio.games.seppe.stakescape.items.armor.boots.PrimordialBoots;
import welnevio.games.seppe.stakescape.items.armor.boots.RangerBoots;
import welnevio.games.seppe.stakescape.items.armor.boots.RuneBoots;
import welnevio.games.seppe.stakescape.items.armor.boots.RunnerBoots;
import welnevio.games.seppe.stakescape.items.armor.boots.WizardBoots;
import welnevio.games.seppe.stakescape.items.armor.cape.FireCape;
import welnevio.games.seppe.stakescape.items.armor.cape.InfernalCape;
import welnevio.games.seppe.stakescape.items.armor.cape.ObsidianCape;
import welnevio.games.seppe.stakescape.items.armor.cape.ThirdAgeCloak;
import welnevio.games.seppe.stakescape.items.armor.cape.skillcapes.MaxCape;
import welnevio.games.seppe.stakescape.items.armor.cape.skillcapes.SkillCapeCooking;
import welnevio.games.seppe.stakescape.items.armor.cape.skillcapes.SkillCapeFishing;
import welnevio.games.seppe.stakescape.items.armor.cape.skillcapes.SkillCapeWoodCutting;
import welnevio.games.seppe.stakescape.items.armor.chest.AdamantPlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.AdamantPlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.AhrimRobeTop;
import welnevio.games.seppe.stakescape.items.armor.chest.ArmadylChestPlate;
import welnevio.games.seppe.stakescape.items.armor.chest.BandosChestplate;
import welnevio.games.seppe.stakescape.items.armor.chest.BlackDhideBody;
import welnevio.games.seppe.stakescape.items.armor.chest.BlackPlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.BronzePlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.BronzePlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.DharokChest;
import welnevio.games.seppe.stakescape.items.armor.chest.DragonChainBody;
import welnevio.games.seppe.stakescape.items.armor.chest.ElderChaosTop;
import welnevio.games.seppe.stakescape.items.armor.chest.FighterTorso;
import welnevio.games.seppe.stakescape.items.armor.chest.GildedPlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.GuthanChest;
import welnevio.games.seppe.stakescape.items.armor.chest.GuthixPlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.IronPlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.KarilLeatherTop;
import welnevio.games.seppe.stakescape.items.armor.chest.LeatherBody;
import welnevio.games.seppe.stakescape.items.armor.chest.MithrilPlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.MithrilPlatebody;
import welnevio.games.seppe.stakescape.items.armor.chest.MysticRobeTopBlue;
import welnevio.games.seppe.stakescape.items.armor.chest.RangersTunic;
import welnevio.games.seppe.stakescape.items.armor.chest.RedDhideBody;
import welnevio.games.seppe.stakescape.items.armor.chest.RunePlatebody;
import welnevio.games.seppe.stakescape.items.armor.chest.RunePlatebodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.SaradominPlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.SkeletalChest;
import welnevio.games.seppe.stakescape.items.armor.chest.SplitBarkBody;
import welnevio.games.seppe.stakescape.items.armor.chest.SteelPlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.ThirdAgePlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.ThirdAgeRangeTop;
import welnevio.games.seppe.stakescape.items.armor.chest.ThirdAgeRobeTop;
import welnevio.games.seppe.stakescape.items.armor.chest.ToragChest;
import welnevio.games.seppe.stakescape.items.armor.chest.VeracChest;
import welnevio.games.seppe.stakescape.items.armor.chest.VoidKnightTop;
import welnevio.games.seppe.stakescape.items.armor.chest.WizardRobeBlue;
import welnevio.games.seppe.stakescape.items.armor.chest.WizardRobeBlueG;
import welnevio.games.seppe.stakescape.items.armor.chest.ZamorakPlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.ZamorakRobeTop;
import welnevio.games.seppe.stakescape.items.armor.gloves.AdamantGloves;
import welnevio.games.seppe.stakescape.items.armor.gloves.BarrowGloves;
import welnevio.games.seppe.stakescape.items.armor.gloves.BlackDhideVamb;
import welnevio.games.seppe.stakescape.items.armor.gloves.BlackGloves;
import welnevio.games.seppe.stakescape.items.armor.gloves.BronzeGloves;
import welnevio.games.seppe.stakescape.items.armor.gloves.DragonGloves;
import welnevio.games.seppe.stakescape.items.armor.gloves.IronGloves;
import welnevio.games.seppe.stakescape.items.armor.gloves.LeatherVambraces;
import welnevio.games.seppe.stakescape.items.armor.gloves.MithrilGloves;
import welnevio.games.seppe.stakescape.items.armor.gloves.MysticGlovesBlue;
import welnevio.games.seppe.stakescape.items.armor.gloves.PenanceGloves;
import welnevio.games.seppe.stakescape.items.armor.gloves.RuneGloves;
import welnevio.games.seppe.stakescape.items.armor.gloves.SteelGloves;
import welnevio.games.seppe.stakescape.items.armor.gloves.ThirdAgeVambraces;
import welnevio.games.seppe.stakescape.items.armor.gloves.VoidKnightGloves;
import welnevio.games.seppe.stakescape.items.armor.head.AdamantFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.AdamantFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.AhrimHood;
import welnevio.games.seppe.stakescape.items.armor.head.ArcherHelm;
import welnevio.games.seppe.stakescape.items.armor.head.ArmadylHelm;
import welnevio.games.seppe.stakescape.items.armor.head.BerserkerHelm;
import welnevio.games.seppe.stakescape.items.armor.head.BlackFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.BronzeFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.BronzeFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.DharokHelm;
import welnevio.games.seppe.stakescape.items.armor.head.DragonMedHelm;
import welnevio.games.seppe.stakescape.items.armor.head.ElderChaosHood;
import welnevio.games.seppe.stakescape.items.armor.head.FarseerHelm;
import welnevio.games.seppe.stakescape.items.armor.head.FighterHat;
import welnevio.games.seppe.stakescape.items.armor.head.GildedFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.GuthanHelm;
import welnevio.games.seppe.stakescape.items.armor.head.GuthixFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.HealerHat;
import welnevio.games.seppe.stakescape.items.armor.head.IronFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.KarilCoif;
import welnevio.games.seppe.stakescape.items.armor.head.LeatherCowl;
import welnevio.games.seppe.stakescape.items.armor.head.MithrilFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.MithrilFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.MysticHatBlue;
import welnevio.games.seppe.stakescape.items.armor.head.RangerHat;
import welnevio.games.seppe.stakescape.items.armor.head.RobinHoodHat;
import welnevio.games.seppe.stakescape.items.armor.head.RuneFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.RuneFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.RunnerHat;
import welnevio.games.seppe.stakescape.items.armor.head.SaradominFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.SerpentineHelm;
import welnevio.games.seppe.stakescape.items.armor.head.SteelFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.ThirdAgeFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.ThirdAgeMageHat;
import welnevio.games.seppe.stakescape.items.armor.head.ThirdAgeRangeCoif;
import welnevio.games.seppe.stakescape.items.armor.head.ToragHelm;
import welnevio.games.seppe.stakescape.items.armor.head.VeracHelm;
import welnevio.games.seppe.stakescape.items.armor.head.VoidMageHelm;
import welnevio.games.seppe.stakescape.items.armor.head.VoidMeleeHelm;
import welnevio.games.seppe.stakescape.items.armor.head.VoidRangeHelm;
import welnevio.games.seppe.stakescape.items.armor.head.WizardHatBlue;
import welnevio.games.seppe.stakescape.items.armor.head.WizardHatBlueG;
import welnevio.games.seppe.stakescape.items.armor.head.ZamorakFullHelm;
import welnevio.games.seppe.stakescape.items.armor.legs.AdamantPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.AdamantPlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.AdamantPlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.AdamantPlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.AhrimRobeSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.ArmadylChainSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.BandosTassets;
import welnevio.games.seppe.stakescape.items.armor.legs.BlackDhideChaps;
import welnevio.games.seppe.stakescape.items.armor.legs.BlackPlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.BlackPlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.BronzePlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.BronzePlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.BronzePlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.BronzePlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.DharokLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.DragonPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.ElderChaosRobe;
import welnevio.games.seppe.stakescape.items.armor.legs.GildedPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.GildedPlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.GuthanLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.GuthixPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.GuthixPlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.IronPlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.IronPlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.KarilLeatherSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.LeatherChaps;
import welnevio.games.seppe.stakescape.items.armor.legs.MithrilPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.MithrilPlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.MithrilPlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.MysticRobeBottomBlue;
import welnevio.games.seppe.stakescape.items.armor.legs.PenanceSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.RunePlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.RunePlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.RunePlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.RunePlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.SaradominPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.SaradominPlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.SkeletalLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.SplitBarkLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.SteelPlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.SteelPlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.ThirdAgePlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.ThirdAgeRangeLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.ThirdAgeRobe;
import welnevio.games.seppe.stakescape.items.armor.legs.ToragLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.VeracLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.VoidKnightRobe;
import welnevio.games.seppe.stakescape.items.armor.legs.WizardSkirtBlue;
import welnevio.games.seppe.stakescape.items.armor.legs.WizardSkirtBlueG;
import welnevio.games.seppe.stakescape.items.armor.legs.ZamorakPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.ZamorakPlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.ZamorakRobeBottom;
import welnevio.games.seppe.stakescape.items.armor.neck.AmuletOfGloryT;
import welnevio.games.seppe.stakescape.items.armor.neck.AmuletofPower;
import welnevio.games.seppe.stakescape.items.armor.neck.FuryAmulet;
import welnevio.games.seppe.stakescape.items.armor.neck.GhostSpeakAmulet;
import welnevio.games.seppe.stakescape.items.armor.neck.OccultNecklace;
import welnevio.games.seppe.stakescape.items.armor.neck.StrengthAmuletT;
import welnevio.games.seppe.stakescape.items.armor.neck.ThirdAgeAmulet;
import welnevio.games.seppe.stakescape.items.armor.ring.ArchersRing;
import welnevio.games.seppe.stakescape.items.armor.ring.BerserkerRing;
import welnevio.games.seppe.stakescape.items.armor.ring.SeersRing;
import welnevio.games.seppe.stakescape.items.armor.ring.WarriorRing;
import welnevio.games.seppe.stakescape.items.armor.shield.AdamantDefender;
import welnevio.games.seppe.stakescape.items.armor.shield.AdamantKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.AdamantKiteShieldG;
import welnevio.games.seppe.stakescape.items.armor.shield.ArcaneSpiritShield;
import welnevio.games.seppe.stakescape.items.armor.shield.BlackDefender;
import welnevio.games.seppe.stakescape.items.armor.shield.BlackKiteShieldG;
import welnevio.games.seppe.stakescape.items.armor.shield.BlessedSpiritShield;
import welnevio.games.seppe.stakescape.items.armor.shield.BronzeDefender;
import welnevio.games.seppe.stakescape.items.armor.shield.BronzeKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.BronzeKiteShieldG;
import welnevio.games.seppe.stakescape.items.armor.shield.DragonDefender;
import welnevio.games.seppe.stakescape.items.armor.shield.DragonFireShield;
import welnevio.games.seppe.stakescape.items.armor.shield.DragonSqShield;
import welnevio.games.seppe.stakescape.items.armor.shield.ElysianSpiritShield;
import welnevio.games.seppe.stakescape.items.armor.shield.GildedKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.GuthixKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.IronDefender;
import welnevio.games.seppe.stakescape.items.armor.shield.IronKiteShieldG;
import welnevio.games.seppe.stakescape.items.armor.shield.MaledictionWard;
import welnevio.games.seppe.stakescape.items.armor.shield.MithrilDefender;
import welnevio.games.seppe.stakescape.items.armor.shield.MithrilKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.MithrilKiteShieldG;
import welnevio.games.seppe.stakescape.items.armor.shield.ObbyShield;
import welnevio.games.seppe.stakescape.items.armor.shield.OdiumWard;
import welnevio.games.seppe.stakescape.items.armor.shield.RuneDefender;
import welnevio.games.seppe.stakescape.items.armor.shield.RuneKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.RuneKiteShieldG;
import welnevio.games.seppe.stakescape.items.armor.shield.SaradominKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.SpectralSpiritshield;
import welnevio.games.seppe.stakescape.items.armor.shield.SpiritShield;
import welnevio.games.seppe.stakescape.items.armor.shield.SteelDefender;
import welnevio.games.seppe.stakescape.items.armor.shield.SteelKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.SteelKiteShieldG;
import welnevio.games.seppe.stakescape.items.armor.shield.ThirdAgeKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.ZamorakKiteShield;

/**
 * Adds four equipment fields on top of Item. All four are private and have no setters here, so
 * whatever a constructor stores is what the getters report for the object's whole lifetime.
 */
public class Armor extends Item{

    /**
     * Stays null for objects made with the name-only constructor, so code calling getArmorClass on
     * such an object receives null and must allow for it.
     */
    private ArmorClass armorClass;
    /**
     * Stored exactly as passed, with no range check, so zero or negative values are kept as given.
     * It is 0 for name-only objects.
     */
    private int defenceValue;
    /**
     * Forced to 0 by both the six-argument and the name-only constructors; only the eight-argument
     * constructor can store another value.
     */
    private int attackValue;
    /**
     * Set to WeaponClass.Melee by the six-argument constructor and left null by the name-only one.
     * A null here therefore means either a name-only object or an explicit null handed to the
     * eight-argument constructor.
     */
    private WeaponClass weaponClass;

    /**
     * Builds a bare object by passing the name and the fixed number 1.0 to Item's two-argument
     * constructor. ArmorClass and WeaponClass stay null and both ints stay 0. Such an object is
     * still enough for returnArmorClass, which reads only getName(), so new Armor("Fire cape") can
     * be used purely as a lookup key.
     */
    public Armor(String name) {
        super(name, 1.0);
    }
    
    /**
     * Hands value, name, amount and imgResource to Item's four-argument constructor first, since
     * Java requires the super call before any field assignment. It then stores the four equipment
     * values exactly as received, with no validation, so null classes or any int are accepted.
     */
    public Armor(double value, String name, double amount, int imgResource, ArmorClass armorClass, int defenceValue, int attackValue, WeaponClass weaponClass) {
        super(value, name, amount, imgResource);
        this.armorClass = armorClass;
        this.defenceValue = defenceValue;
        this.attackValue = attackValue;
        this.weaponClass = weaponClass;
    }
    /**
     * Delegates to the eight-argument constructor with attackValue 0 and WeaponClass.Melee. For
     * example, new Armor(v, n, a, img, c, 5) yields defence 5, attack 0 and Melee style. Pieces
     * that need a non-zero attack or a different style must use the longer constructor instead.
     */
    public Armor(double value, String name, double amount, int imgResource, ArmorClass armorClass, int defenceValue) {
        this(value, name, amount, imgResource, armorClass, defenceValue, 0, WeaponClass.Melee);
    }

    /**
     * Returns the stored reference unchanged, which is null for name-only objects.
     */
    public ArmorClass getArmorClass() {
        return armorClass;
    }

    /**
     * Returns the stored defence number; it is 0 whenever no defence value was supplied.
     */
    public int getDefenceValue() {
        return defenceValue;
    }

    /**
     * Returns 0 unless the eight-argument constructor was given a different attack value.
     */
    public int getAttackValue() {
        return attackValue;
    }

    /**
     * Returns Melee for six-argument objects, null for name-only ones, and otherwise whatever the
     * eight-argument constructor received.
     */
    public WeaponClass getWeaponClass() {
        return weaponClass;
    }

    /**
     * Maps an object's name to a new instance of the matching concrete class and ignores every
     * other field of the argument. For example, new Armor("Rune kiteshield (g)") produces a new
     * RuneKiteShieldG, whose own values come from that class's no-argument constructor. Each call
     * allocates a fresh object and never returns or alters the argument. A null argument, or one
     * whose getName() returns null, makes the string switch throw a NullPointerException before
     * any case is tried.
     */
    public static Armor returnArmorClass(Armor armor){
        // A switch on a String compares with equals, so each label is exact and case-sensitive.
        // Different capitals, extra spaces or a missing suffix all drop through to default. For
        // example, "Rune platebody" with a lower-case p finds no label, because this table spells
        // it "Rune Platebody", so the call returns a BronzePlateBody.
        switch(armor.getName()){
            // The labels are not sorted, so search the whole table before adding a new one. Java
            // rejects a repeated case label at compile time, which keeps every name tied to
            // exactly one class. Every class returned here must be an Armor subtype for these
            // return statements to compile.
            case "Archer helm":
                return new ArcherHelm();

            case "Archers ring":
                return new ArchersRing();

            case "Armadyl chainskirt":
                return new ArmadylChainSkirt();

            case "Armadyl Chestplate":
                return new ArmadylChestPlate();

            // Armadyl Helm and Armadyl Chestplate capitalise their second word while Armadyl
            // chainskirt does not; each spelling has to be reproduced exactly by whatever produced
            // the name.
            case "Armadyl Helm":
                return new ArmadylHelm();

            case "Bandos Boots":
                return new BandosBoots();

            case "Bandos Chestplate":
                return new BandosChestplate();

            case "Bandos Tassets":
                return new BandosTassets();

            case "Berserker ring":
                return new BerserkerRing();

            case "Dragon chainbody":
                return new DragonChainBody();

            case "Dragon med helm":
                return new DragonMedHelm();

            case "Farseer helm":
                return new FarseerHelm();

            case "Ranger boots":
                return new RangerBoots();

            case "Rune Platebody":
                return new RunePlatebody();

            case "Seers ring":
                return new SeersRing();

            case "Serpentine helm":
                return new SerpentineHelm();

            // Here the label and class wording differ: Skeletal top yields SkeletalChest and
            // Skeletal bottoms yields SkeletalLegs. The string in the case, not the class name, is
            // what an item's name has to equal.
            case "Skeletal top":
                return new SkeletalChest();

            case "Skeletal bottoms":
                return new SkeletalLegs();

            case "Warrior ring":
                return new WarriorRing();

            // Amulets, rings and shields come back through the same Armor return type as body
            // pieces, so a caller cannot tell the slot from the static type alone.
            case "Fury Amulet":
                return new FuryAmulet();

            case "Dragonfire Shield":
                return new DragonFireShield();

            // The spirit shield labels differ only in their first word, and each returns its own
            // class. The Spectral entry returns SpectralSpiritshield, whose class name has a
            // lower-case s.
            case "Elysian spirit shield":
                return new ElysianSpiritShield();

            case "Arcane spirit shield":
                return new ArcaneSpiritShield();

            case "Spectral spirit shield":
                return new  SpectralSpiritshield();

            case "Spirit shield":
                return new  SpiritShield();

            case "Blessed spirit shield":
                return new BlessedSpiritShield();

            // The three-piece sets starting here carry an apostrophe and s in each label, exactly
            // as written. A name stored without the apostrophe would reach the default branch.
            case "Ahrim's robe top":
                return new AhrimRobeTop();

            case "Ahrim's robeskirt":
                return new AhrimRobeSkirt();

            case "Ahrim's hood":
                return new AhrimHood();

            // The platebody and helm labels here begin with a different first word from the
            // platelegs label between them. Each one only matches a name spelled exactly that way.
            case "DharokAxe's platebody":
                return new DharokChest();

            case "Dharok's platelegs":
                return new DharokLegs();

            case "DharokAxe's helm":
                return new DharokHelm();

            case "Karil's coif":
                return new KarilCoif();

            case "Karil's leathertop":
                return new KarilLeatherTop();

            case "Karil's leatherskirt":
                return new KarilLeatherSkirt();

            case "Torag's helm":
                return new ToragHelm();

            case "Torag's platebody":
                return new ToragChest();

            case "Torag's platelegs":
                return new ToragLegs();

            case "Verac's helm":
                return new VeracHelm();

            // Verac's brassard returns VeracChest, another place where the label wording differs
            // from the class name.
            case "Verac's brassard":
                return new VeracChest();

            case "Verac's plateskirt":
                return new VeracLegs();

            case "Guthan's helm":
                return new GuthanHelm();

            case "Guthan's platebody":
                return new GuthanChest();

            case "Guthan's chainskirt":
                return new GuthanLegs();

            // Boot labels use a lower-case second word, while the Bandos Boots label near the top
            // uses a capital; each label's capitals must be matched individually.
            case "Bronze boots":
                return new BronzeBoots();

            case "Dragon boots":
                return new DragonBoots();

            case "Eternal boots":
                return new EternalBoots();

            case "Pegasian boots":
                return new PegasianBoots();

            case "Primordial boots":
                return new PrimordialBoots();

            case "Rune boots":
                return new RuneBoots();

            // Capes are spread through the table rather than grouped, for example the infernal and
            // max capes further down. Case order has no effect on the result; only the label text
            // does.
            case "Fire cape":
                return new FireCape();

            case "Obsidian cape":
                return new ObsidianCape();

            // This label returns the same class as the default branch. A caller therefore cannot
            // tell from the result's class alone whether the name was actually found.
            case "Bronze platebody":
                return new BronzePlateBody();

            // Defenders come from the shield package but are matched and returned like every other
            // entry.
            case "Dragon defender":
                return new DragonDefender();

            case "Rune defender":
                return new RuneDefender();

            case "Adamant defender":
                return new AdamantDefender();

            case "Mithril defender":
                return new MithrilDefender();

            case "Black defender":
                return new BlackDefender();

            case "Steel defender":
                return new SteelDefender();

            case "Iron defender":
                return new IronDefender();

            case "Bronze defender":
                return new BronzeDefender();

            // Glove labels follow the pattern of a material word followed by lower-case gloves.
            case "Adamant gloves":
                return new AdamantGloves();

            case "Barrow gloves":
                return new BarrowGloves();

            case "Black gloves":
                return new BlackGloves();

            case "Bronze gloves":
                return new BronzeGloves();

            case "Dragon gloves":
                return new DragonGloves();

            case "Iron gloves":
                return new IronGloves();

            case "Mithril gloves":
                return new MithrilGloves();

            case "Rune gloves":
                return new RuneGloves();

            case "Steel gloves":
                return new SteelGloves();

            // These plain full helm, platelegs and kiteshield entries sit apart from their (g)
            // variants further down. Those variants are separate labels returning separate
            // classes.
            case "Bronze full helm":
                return new BronzeFullHelm();

            case "Rune full helm":
                return new RuneFullHelm();

            case "Bronze platelegs":
                return new BronzePlateLegs();

            case "Dragon platelegs":
                return new DragonPlateLegs();

            case "Rune platelegs":
                return new RunePlateLegs();

            case "Bronze kiteshield":
                return new BronzeKiteShield();

            // The label keeps the short form sq, so a name spelled with any other form of that
            // word falls to the default.
            case "Dragon sq shield":
                return new DragonSqShield();

            case "Rune kiteshield":
                return new RuneKiteShield();

            case "Infernal cape":
                return new InfernalCape();

            case "Berserker helm":
                return new BerserkerHelm();

            // Obby shield likewise uses its short label and returns ObbyShield.
            case "Obby shield":
                return new ObbyShield();

            case "Steel kiteshield":
                return new SteelKiteShield();

            case "Elder chaos hood":
                return new ElderChaosHood();

            case "Elder chaos robe":
                return new ElderChaosRobe();

            case "Elder chaos top":
                return new ElderChaosTop();

            case "Zamorak robe bottom":
                return new ZamorakRobeBottom();

            case "Zamorak robe top":
                return new ZamorakRobeTop();

            // Void entries cover a top, robe and gloves plus one helm per style, and each of these
            // is a distinct class.
            case "Void knight top":
                return new VoidKnightTop();

            case "Void knight robe":
                return new VoidKnightRobe();

            case "Void knight gloves":
                return new VoidKnightGloves();

            case "Void range helm":
                return new VoidRangeHelm();

            case "Void melee helm":
                return new VoidMeleeHelm();

            case "Void mage helm":
                return new VoidMageHelm();

            case "Ghost speak amulet":
                return new GhostSpeakAmulet();

            // Black dhide vamb returns a class from the gloves package, so this vambrace entry is
            // treated as gloves.
            case "Black dhide vamb":
                return new BlackDhideVamb();

            case "Black dhide chaps":
                return new BlackDhideChaps();

            case "Black dhide body":
                return new BlackDhideBody();

            // Mystic labels put the colour in parentheses with no space before them. This differs
            // from the (g) labels below, which do have a space, and both forms must be matched
            // character for character.
            case "Mystic boots(blue)":
                return new MysticBootsBlue();

            case "Mystic gloves(blue)":
                return new MysticGlovesBlue();

            case "Mystic robe bottom(blue)":
                return new MysticRobeBottomBlue();

            case "Mystic robe top(blue)":
                return new MysticRobeTopBlue();

            case "Mystic hat(blue)":
                return new MysticHatBlue();

            case "Occult necklace":
                return new OccultNecklace();

            case "Mithril full helm":
                return new MithrilFullHelm();

            // Platebody takes a capital P here and in several other metal and god entries, while
            // the matching platelegs labels use lower case.
            case "Mithril Platebody":
                return new MithrilPlatebody();

            case "Mithril platelegs":
                return new MithrilPlateLegs();

            case "Mithril boots":
                return new MithrilBoots();

            case "Mithril kiteshield":
                return new MithrilKiteShield();

            case "Red dhide body":
                return new RedDhideBody();

            case "Amulet of power":
                return new AmuletofPower();

            case "Robin hood hat":
                return new RobinHoodHat();

            // Third age labels start with the digits 3rd while the classes start with ThirdAge.
            // The helmet label ends in helmet rather than helm.
            case "3rd age full helmet":
                return new ThirdAgeFullHelm();

            case "3rd age platebody":
                return new ThirdAgePlateBody();

            case "3rd age platelegs":
                return new ThirdAgePlateLegs();

            case "3rd age kiteshield":
                return new ThirdAgeKiteShield();

            case "Rangers tunic":
                return new RangersTunic();

            case "Splitbark body":
                return new SplitBarkBody();

            case "Splitbark legs":
                return new SplitBarkLegs();

            case "Malediction ward":
                return new MaledictionWard();

            case "Odium ward":
                return new OdiumWard();

            // Skill cape labels put the skill first, as in Fishing cape, while the classes sit in
            // the skillcapes subpackage under names starting with SkillCape.
            case "Fishing cape":
                return new SkillCapeFishing();

            case "Woodcutting cape":
                return new SkillCapeWoodCutting();

            case "Cooking cape":
                return new SkillCapeCooking();

            // The leather pieces cover vambraces, body, cowl and chaps, each a separate label and
            // class.
            case "Leather vambraces":
                return new LeatherVambraces();

            case "Leather body":
                return new LeatherBody();

            case "Leather cowl":
                return new LeatherCowl();

            case "Leather chaps":
                return new LeatherChaps();

            // Wizard labels begin with the colour, as in Blue wizard hat, while the classes end
            // with it, as in WizardHatBlue.
            case "Blue wizard hat":
                return new WizardHatBlue();

            case "Blue wizard skirt":
                return new WizardSkirtBlue();

            case "Blue wizard robe":
                return new WizardRobeBlue();

            // From here on, plain and (g) versions of a piece are separate labels with separate
            // classes. The (g) form needs a space before the parenthesis, so "Adamant full
            // helm(g)" without the space falls to default.
            case "Adamant full helm":
                return new AdamantFullHelm();

            case "Adamant full helm (g)":
                return new AdamantFullHelmG();

            case "Adamant kiteshield":
                return new AdamantKiteShield();

            case "Adamant kiteshield (g)":
                return new AdamantKiteShieldG();

            case "Adamant platebody":
                return new AdamantPlateBody();

            case "Adamant platebody (g)":
                return new AdamantPlateBodyG();

            case "Adamant platelegs":
                return new AdamantPlateLegs();

            case "Adamant platelegs (g)":
                return new AdamantPlateLegsG();

            case "Adamant plateskirt":
                return new AdamantPlateSkirt();

            case "Adamant plateskirt (g)":
                return new AdamantPlateSkirtG();

            // The (t) suffix follows the same spacing rule as (g).
            case "Amulet of glory (t)":
                return new AmuletOfGloryT();

            case "Bronze full helm (g)":
                return new BronzeFullHelmG();

            case "Bronze kiteshield (g)":
                return new BronzeKiteShieldG();

            case "Bronze platebody (g)":
                return new BronzePlateBodyG();

            case "Bronze plateskirt (g)":
                return new BronzePlateSkirtG();

            case "Bronze platelegs (g)":
                return new BronzePlateLegsG();

            // Gilded pieces have no suffix, and their platebody label takes a capital P.
            case "Gilded full helm":
                return new GildedFullHelm();

            case "Gilded kiteshield":
                return new GildedKiteShield();

            case "Gilded Platebody":
                return new GildedPlateBody();

            case "Gilded plateskirt":
                return new GildedPlateSkirt();

            case "Gilded platelegs":
                return new GildedPlateLegs();

            // The Guthix, Saradomin and Zamorak sets each list full helm, kiteshield, Platebody,
            // platelegs and plateskirt. Of these, only Platebody is capitalised.
            case "Guthix full helm":
                return new GuthixFullHelm();

            case "Guthix kiteshield":
                return new GuthixKiteShield();

            case "Guthix Platebody":
                return new GuthixPlateBody();

            case "Guthix platelegs":
                return new GuthixPlateLegs();

            case "Guthix plateskirt":
                return new GuthixPlateSkirt();

            case "Holy sandals":
                return new HolySandals();

            // The rune (g) entries mirror the plain rune ones, including the capital P on
            // Platebody.
            case "Rune full helm (g)":
                return new RuneFullHelmG();

            case "Rune kiteshield (g)":
                return new RuneKiteShieldG();

            case "Rune Platebody (g)":
                return new RunePlatebodyG();

            case "Rune platelegs (g)":
                return new RunePlateLegsG();

            case "Rune plateskirt (g)":
                return new RunePlateSkirtG();

            // The plain Rune plateskirt comes after its (g) form. Order does not matter, because
            // no two labels are equal.
            case "Rune plateskirt":
                return new RunePlateSkirt();

            case "Saradomin full helm":
                return new SaradominFullHelm();

            case "Saradomin kiteshield":
                return new SaradominKiteShield();

            case "Saradomin Platebody":
                return new SaradominPlateBody();

            case "Saradomin platelegs":
                return new SaradominPlateLegs();

            case "Saradomin plateskirt":
                return new SaradominPlateSkirt();

            // The Zamorak plate pieces are separate from the Zamorak robe top and bottom labels
            // earlier in the table.
            case "Zamorak full helm":
                return new ZamorakFullHelm();

            case "Zamorak Platebody":
                return new ZamorakPlateBody();

            case "Zamorak platelegs":
                return new ZamorakPlateLegs();

            case "Zamorak plateskirt":
                return new ZamorakPlateSkirt();

            case "Zamorak kiteshield":
                return new ZamorakKiteShield();

            // Strength amulet (t) follows the same spaced-suffix pattern as the glory amulet
            // above.
            case "Strength amulet (t)":
                return new StrengthAmuletT();

            case "3rd age amulet":
                return new ThirdAgeAmulet();

            case "3rd age mage hat":
                return new ThirdAgeMageHat();

            // 3rd age robe returns ThirdAgeRobe from the legs package, while 3rd age robe top
            // returns ThirdAgeRobeTop from the chest package. The trailing word alone decides
            // which class comes back.
            case "3rd age robe":
                return new ThirdAgeRobe();

            case "3rd age robe top":
                return new ThirdAgeRobeTop();

            case "3rd age range coif":
                return new ThirdAgeRangeCoif();

            case "3rd age range top":
                return new ThirdAgeRangeTop();

            case "3rd age range legs":
                return new ThirdAgeRangeLegs();

            case "3rd age vambraces":
                return new ThirdAgeVambraces();

            case "Wizard boots":
                return new WizardBoots();

            // Bronze plateskirt is a separate label from Bronze plateskirt (g) above and returns
            // BronzePlateSkirt.
            case "Bronze plateskirt":
                return new BronzePlateSkirt();

            // The iron, steel, black and mithril (g) blocks each cover platebody, full helm,
            // kiteshield, platelegs and plateskirt. Mithril writes Platebody with a capital P; the
            // other three do not.
            case "Iron platebody (g)":
                return new IronPlateBodyG();

            case "Iron full helm (g)":
                return new IronFullHelmG();

            case "Iron kiteshield (g)":
                return new IronKiteShieldG();

            case "Iron platelegs (g)":
                return new IronPlateLegsG();

            case "Iron plateskirt (g)":
                return new IronPlateSkirtG();

            // Steel (g) block, using the same five pieces and lower-case platebody as iron.
            case "Steel platebody (g)":
                return new SteelPlateBodyG();

            case "Steel full helm (g)":
                return new SteelFullHelmG();

            case "Steel kiteshield (g)":
                return new SteelKiteShieldG();

            case "Steel platelegs (g)":
                return new SteelPlateLegsG();

            case "Steel plateskirt (g)":
                return new SteelPlateSkirtG();

            // Black (g) block, with the same five pieces.
            case "Black platebody (g)":
                return new BlackPlateBodyG();

            case "Black full helm (g)":
                return new BlackFullHelmG();

            case "Black kiteshield (g)":
                return new BlackKiteShieldG();

            case "Black platelegs (g)":
                return new BlackPlateLegsG();

            case "Black plateskirt (g)":
                return new BlackPlateSkirtG();

            // Mithril (g) block, where Platebody keeps its capital P.
            case "Mithril Platebody (g)":
                return new MithrilPlateBodyG();

            case "Mithril full helm (g)":
                return new MithrilFullHelmG();

            case "Mithril kiteshield (g)":
                return new MithrilKiteShieldG();

            case "Mithril platelegs (g)":
                return new MithrilPlateLegsG();

            case "Mithril plateskirt (g)":
                return new MithrilPlateSkirtG();

            // Wizard (g) entries keep the colour-first wording of the plain wizard labels.
            case "Blue wizard hat (g)":
                return new WizardHatBlueG();

            case "Blue wizard robe (g)":
                return new WizardRobeBlueG();

            case "Blue wizard skirt (g)":
                return new WizardSkirtBlueG();

            // Fighter hat and Fighter torso are matched like any other entry; the torso class
            // comes from the chest package.
            case "Fighter hat":
                return new FighterHat();

            case "Fighter torso":
                return new FighterTorso();

            // This is the only label that begins with a lower-case letter; every other one starts
            // with a capital or a digit. Only the exact text healer hat reaches HealerHat.
            case "healer hat":
                return new HealerHat();

            // Max cape returns a class from the skillcapes subpackage, even though its label has
            // no skill name.
            case "Max cape":
                return new MaxCape();

            case "Penance gloves":
                return new PenanceGloves();

            case "Penance skirt":
                return new PenanceSkirt();

            case "Ranger hat":
                return new RangerHat();

            case "Runner boots":
                return new RunnerBoots();

            case "Runner hat":
                return new RunnerHat();

            // 3rd age cloak returns ThirdAgeCloak from the cape package and is the last named
            // entry.
            case "3rd age cloak":
                return new ThirdAgeCloak();

            // Any name that matches no label yields a new BronzePlateBody rather than null, so
            // this method never returns null. Callers that need to detect a miss must compare the
            // original name with the result themselves.
            default:
                return new BronzePlateBody();
        }
    }
}
