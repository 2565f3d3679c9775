/*
 * Models a weapon item and turns a weapon known only by its name into an instance of the matching
 * concrete weapon class. All four constructors pass value, name, amount and image resource up to
 * Item as needed, but only the seven-argument constructor also fills the sound resource, max hit
 * and weapon class. The other three leave those at 0 and null. returnWeaponClass reads nothing
 * from its argument except the name and builds a fresh object from a fixed table of exact name
 * strings. The result therefore carries none of the argument's amount or value, only what the new
 * object's own constructor sets.
 */
package welnevio.games.seppe.stakescape.pojo;

import welnevio.games.seppe.stakescape.items.weapons.Fishing.FishingRod;
import welnevio.games.seppe.stakescape.items.weapons.Fishing.Harpoon;
import welnevio.games.seppe.stakescape.items.weapons.Fishing.LobsterPot;
import welnevio.games.seppe.stakescape.items.weapons.Fishing.SmallFishingNet;
import welnevio.games.seppe.stakescape.items.weapons.Mage.AhrimStaff;
import welnevio.games.seppe.stakescape.items.weapons.Mage.IbanBlastSpell;
import welnevio.games.seppe.stakescape.items.weapons.Mage.IceBarrageSpell;
import welnevio.games.seppe.stakescape.items.weapons.Mage.IceBlitzSpell;
import welnevio.games.seppe.stakescape.items.weapons.Mage.MudBattleStaff;
import welnevio.games.seppe.stakescape.items.weapons.Mage.StaffOfTheDead;
import welnevio.games.seppe.stakescape.items.weapons.Mage.ThirdAgeWand;
import welnevio.games.seppe.stakescape.items.weapons.Mage.ToxicTrident;
import welnevio.games.seppe.stakescape.items.weapons.Mage.WindStrike;
import welnevio.games.seppe.stakescape.items.weapons.Melee.AbyssalDagger;
import welnevio.games.seppe.stakescape.items.weapons.Melee.AdamantScimitar;
import welnevio.games.seppe.stakescape.items.weapons.Melee.AdamantWarhammer;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Ags;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Anchor;
import welnevio.games.seppe.stakescape.items.weapons.Melee.BandosGodSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.BlessedSaradominSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.BrineSabre;
import welnevio.games.seppe.stakescape.items.weapons.Melee.BronzeDagger;
import welnevio.games.seppe.stakescape.items.weapons.Melee.BronzeScimitar;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Dds;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DharokAxe;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DragonClaws;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DragonHalberd;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DragonPickAxe;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DragonScimitar;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DragonTwoHandSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.GraniteMaul;
import welnevio.games.seppe.stakescape.items.weapons.Melee.GuthanSpear;
import welnevio.games.seppe.stakescape.items.weapons.Melee.GuthanTesterSpear;
import welnevio.games.seppe.stakescape.items.weapons.Melee.MithrilPickaxe;
import welnevio.games.seppe.stakescape.items.weapons.Melee.MithrilWarhammer;
import welnevio.games.seppe.stakescape.items.weapons.Melee.ObbyMaul;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Rune2hSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneBattleAxe;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneDagger;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneLongSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RunePickaxe;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneScimitar;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneWarhammer;
import welnevio.games.seppe.stakescape.items.weapons.Melee.SaradominGodSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.SaradominSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.SteelBattleAxe;
import welnevio.games.seppe.stakescape.items.weapons.Melee.TentacleWhip;
import welnevio.games.seppe.stakescape.items.weapons.Melee.ThirdAgeLongSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.ToragHammer;
import welnevio.games.seppe.stakescape.items.weapons.Melee.VeracFlail;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Whip;
import welnevio.games.seppe.stakescape.items.weapons.Melee.WhipFrozen;
import welnevio.games.seppe.stakescape.items.weapons.Melee.WhipVolcanic;
import welnevio.games.seppe.stakescape.items.weapons.Melee.ZamorakGodSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.ZamorakianSpear;
import welnevio.games.seppe.stakescape.items.weapons.Mining.ThirdAgePickAxe;
import welnevio.games.seppe.stakescape.items.weapons.Range.ArmadylCrossBow;
import welnevio.games.seppe.stakescape.items.weapons.Range.DarkBow;
import welnevio.games.seppe.stakescape.items.weapons.Range.GhostlyShortBow;
import welnevio.games.seppe.stakescape.items.weapons.Range.KarilCrossBow;
import welnevio.games.seppe.stakescape.items.weapons.Range.RuneCrossBow;
import welnevio.games.seppe.stakescape.items.weapons.Range.SeerCull;
import welnevio.games.seppe.stakescape.items.weapons.Range.ShortBow;
import welnevio.games.seppe.stakescape.items.weapons.Range.ThirdAgeBow;
import welnevio.games.seppe.stakescape.items.weapons.Range.ToxicBlowPipe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.AdamantAxe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.BlackAxe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.BronzeAxe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.DragonAxe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.IronAxe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.MithrilAxe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.RuneAxe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.SteelAxe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.ThirdAgeAxe;

/**
 * Every class constructed in returnWeaponClass is stored in a Weapon variable, so each one must be
 * assignable to this class.
 */
public class Weapon extends Item {

    /**
     * Sound resource id; it stays 0 unless the seven-argument constructor set it.
     */
    private int soundResource;
    /**
     * Stays 0 for the three shorter constructors.
     */
    private int maxHit;
    /**
     * Stays null unless the seven-argument constructor supplied it, so a caller that switches on
     * this value must handle null, or the switch throws NullPointerException.
     */
    private WeaponClass weaponClass;


    /**
     * Uses Item's three-argument constructor and sets none of the combat fields.
     */
    public Weapon(double value, String name,int imgResource) {
        super(value, name, imgResource);

    }


    /**
     * The only constructor that sets soundResource, maxHit and weaponClass; its first four
     * arguments go to Item in the order value, name, amount, imgResource.
     */
    public Weapon(double value, String name, double amount, int imgResource, int soundResource, int maxHit, WeaponClass weaponClass) {
        super(value, name, amount, imgResource);
        this.soundResource = soundResource;
        this.maxHit = maxHit;
        this.weaponClass = weaponClass;
    }

    /**
     * Like the seven-argument constructor but without the combat fields, which stay 0 and null.
     */
    public Weapon(double value, String name, double amount, int imgResource) {
        super(value, name, amount, imgResource);
    }

    /**
     * Builds a weapon from its name alone and passes 1.0 as the second argument of Item's
     * two-argument constructor. That is enough input for returnWeaponClass, which reads only the
     * name.
     */
    public Weapon(String name) {
        super(name,1.0);
    }

    /**
     * Returns a fixed 0 in this class and does not consult maxHit or any other stored field.
     */
    public int getHit() {
        return 0;
    }

    /**
     * Null for weapons built by any constructor except the seven-argument one.
     */
    public WeaponClass getWeaponClass() {
        return weaponClass;
    }

    // Maps a weapon by name to its concrete weapon class; unknown names fall back to a bronze dagger.
    public static Weapon returnWeaponClass(Weapon weapon) {
        // Assigned on every path, including the default, so the method never returns null.
        Weapon result;
        // A String switch compares with equals, so matching is exact and case-sensitive. For
        // example, "Rune Dagger" with a capital D misses the "Rune dagger" label and ends at the
        // default. A null name throws NullPointerException here before any case is tried.
        switch (weapon.getName()) {
            // Each case builds a new instance on every call, so two calls with the same name give
            // two distinct objects. Adding a weapon needs an import and a case with a label not
            // already used, because a repeated constant label in one switch does not compile.
            case ("Armadyl Godsword"):
                result = new Ags();
                break;
            case ("Dragon Dagger"):
                result = new Dds();
                break;
            // The caller's name must match this label exactly as written, "DharokAxe Greataxe";
            // any other spelling routes to the default.
            case ("DharokAxe Greataxe"):
                result = new DharokAxe();
                break;
            case ("Rune 2h sword"):
                result = new Rune2hSword();
                break;
            case ("Rune longsword"):
                result = new RuneLongSword();
                break;
            case ("Rune sword"):
                result = new RuneSword();
                break;
            case ("Abyssal whip"):
                result = new Whip();
                break;
            case ("Barrelchest Anchor"):
                result = new Anchor();
                break;
            case ("Saradomin Sword"):
                result = new SaradominSword();
                break;
            case ("Saradomins Blessed Sword"):
                result = new BlessedSaradominSword();
                break;
            case ("Dragon Scimitar"):
                result = new DragonScimitar();
                break;
            case ("Dragon Claws"):
                result = new DragonClaws();
                break;
            case ("Granite Maul"):
                result = new GraniteMaul();
                break;
            // "Guthan Spear" and "Guthan Tester Spear" are separate labels that map to different
            // classes. A switch needs the whole string to be equal, so one label never catches the
            // other as a prefix.
            case ("Guthan Spear"):
                result = new GuthanSpear();
                break;
            case ("Guthan Tester Spear"):
                result = new GuthanTesterSpear();
                break;
            case ("Obby Maul"):
                result = new ObbyMaul();
                break;
            case ("Tentacle Whip"):
                result = new TentacleWhip();
                break;
            // Weapons from the Mage, Range and Melee packages share this one switch; only the name
            // string decides the result, not the package a class comes from.
            case ("Toxic trident"):
                result = new ToxicTrident();
                break;
            case ("Toxic blowpipe"):
                result = new ToxicBlowPipe();
                break;
            case ("Saradomin godsword"):
                result = new SaradominGodSword();
                break;
            case ("Bandos godsword"):
                result = new BandosGodSword();
                break;
            case ("Zamorak godsword"):
                result = new ZamorakGodSword();
                break;
            case ("Mud battlestaff"):
                result = new MudBattleStaff();
                break;
            // Spell names such as "Iban blast", "Ice barrage" and "Ice blitz" also resolve to
            // Weapon subclasses, so a caller of this method handles them like any other weapon.
            case ("Iban blast"):
                result = new IbanBlastSpell();
                break;
            case ("Ice barrage"):
                result = new IceBarrageSpell();
                break;
            case ("Ice blitz"):
                result = new IceBlitzSpell();
                break;
            case ("Karil's crossbow"):
                result = new KarilCrossBow();
                break;
            case ("Rune crossbow"):
                result = new RuneCrossBow();
                break;
            case ("Staff of the dead"):
                result = new StaffOfTheDead();
                break;
            case ("Zamorakian spear"):
                result = new ZamorakianSpear();
                break;
            case ("Armadyl crossbow"):
                result = new ArmadylCrossBow();
                break;

            // Both this label and the default produce a BronzeDagger, so a BronzeDagger result
            // does not tell a caller whether the name was recognized; compare the name itself
            // instead.
            case ("Bronze dagger"):
                result = new BronzeDagger();
                break;
            case ("Bronze scimitar"):
                result = new BronzeScimitar();
                break;
            case ("Shortbow"):
                result = new ShortBow();
                break;
            case ("Wind strike"):
                result = new WindStrike();
                break;
            case ("Seercull"):
                result = new SeerCull();
                break;
            case ("Mithril pickaxe"):
                result = new MithrilPickaxe();
                break;
            case ("Mithril warhammer"):
                result = new MithrilWarhammer();
                break;
            case ("Ahrim's staff"):
                result = new AhrimStaff();
                break;
            case ("Torag's hammers"):
                result = new ToragHammer();
                break;
            case ("Verac's flail"):
                result = new VeracFlail();
                break;
            case ("Rune warhammer"):
                result = new RuneWarhammer();
                break;
            case ("Adamant warhammer"):
                result = new AdamantWarhammer();
                break;
            case ("Abyssal dagger"):
                result = new AbyssalDagger();
                break;
            case ("Frozen abyssal whip"):
                result = new WhipFrozen();
                break;
            case ("Volcanic abyssal whip"):
                result = new WhipVolcanic();
                break;
            case ("Steel battleaxe"):
                result = new SteelBattleAxe();
                break;
            // The label reads "Dragon Halbert" while the class is DragonHalberd; callers must
            // supply the label's spelling.
            case ("Dragon Halbert"):
                result = new DragonHalberd();
                break;
            // This axe comes from the WoodCutting package, while "Dragon pickaxe" further down
            // maps to a class from the Melee package; both go through the same name lookup.
            case ("Dragon axe"):
                result = new DragonAxe();
                break;
            case ("Dark bow"):
                result = new DarkBow();
                break;
            case ("Rune scimitar"):
                result = new RuneScimitar();
                break;
            case ("Rune dagger"):
                result = new RuneDagger();
                break;
            case ("Rune battleaxe"):
                result = new RuneBattleAxe();
                break;
            case ("Rune pickaxe"):
                result = new RunePickaxe();
                break;
            case ("Adamant scimitar"):
                result = new AdamantScimitar();
                break;

            case ("Ghostly short bow"):
                result = new GhostlyShortBow();
                break;


            // The four Fishing package tools, "Fishing rod", "Harpoon", "Lobster pot" and "Small
            // fishing net", each produce their own class.
            case ("Fishing rod"):
                result = new FishingRod();
                break;
            case ("Harpoon"):
                result = new Harpoon();
                break;
            case ("Lobster pot"):
                result = new LobsterPot();
                break;
            case ("Small fishing net"):
                result = new SmallFishingNet();
                break;
            case ("Dragon pickaxe"):
                result = new DragonPickAxe();
                break;
            case ("Dragon 2h sword"):
                result = new DragonTwoHandSword();
                break;
            case ("Brine sabre"):
                result = new BrineSabre();
                break;
            // The woodcutting axes from bronze through rune are grouped here, while "Dragon axe"
            // is matched earlier. Their placement has no effect on the result because all labels
            // are distinct.
            case ("Bronze axe"):
                result = new BronzeAxe();
                break;
            case ("Iron axe"):
                result = new IronAxe();
                break;
            case ("Steel axe"):
                result = new SteelAxe();
                break;
            case ("Black axe"):
                result = new BlackAxe();
                break;
            case ("Mithril axe"):
                result = new MithrilAxe();
                break;
            case ("Adamant axe"):
                result = new AdamantAxe();
                break;
            case ("Rune axe"):
                result = new RuneAxe();
                break;
            // The five "3rd age" labels begin with a digit and use lowercase words after it. They
            // map to classes in five different packages: Melee, Mage, WoodCutting, Mining and
            // Range.
            case ("3rd age longsword"):
                result = new ThirdAgeLongSword();
                break;
            case("3rd age wand"):
                result = new ThirdAgeWand();
                break;
            case("3rd age axe"):
                result = new ThirdAgeAxe();
                break;
            case("3rd age pickaxe"):
                result = new ThirdAgePickAxe();
                break;
            case("3rd age bow"):
                result = new ThirdAgeBow();
                break;
            // Any name not listed above falls back to a new BronzeDagger instead of failing.
            default:
                result = new BronzeDagger();
                break;


        }
        return result;
    }

    /**
     * Returns the value passed to the seven-argument constructor, or 0 for the other constructors.
     */
    public int getSoundResource() {
        return soundResource;
    }

    /**
     * Returns the stored maxHit, which getHit in this class does not use.
     */
    public int getMaxHit() {
        return maxHit;
    }
}
