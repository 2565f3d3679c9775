/*
 * Shows all items of one category in a grid, and fills a details panel with the tapped item's
 * picture, name, price and type-specific stats. onCreate reads the category name from the
 * launching Intent and calls createAllItems to build the matching list. That list is handed to
 * ItemImageAdapter for the GridView. The click listener reads the same list by the tapped
 * position, so the list's order decides which item each cell shows in the panel. The panel layout
 * depends on the item's runtime type: food, weapon, armor, or a plain fallback.
 */
package welnevio.games.seppe.stakescape.gui.information;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.AdamantiteOre;
import welnevio.games.seppe.stakescape.items.ArmaPet;
import welnevio.games.seppe.stakescape.items.ArmadylHilt;
import welnevio.games.seppe.stakescape.items.Ashes;
import welnevio.games.seppe.stakescape.items.BandosHilt;
import welnevio.games.seppe.stakescape.items.BandosPet;
import welnevio.games.seppe.stakescape.items.BigBones;
import welnevio.games.seppe.stakescape.items.BlackDragonHide;
import welnevio.games.seppe.stakescape.items.Bones;
import welnevio.games.seppe.stakescape.items.BowString;
import welnevio.games.seppe.stakescape.items.ClueScrollEasy;
import welnevio.games.seppe.stakescape.items.ClueScrollElite;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.ClueScrollMedium;
import welnevio.games.seppe.stakescape.items.Coal;
import welnevio.games.seppe.stakescape.items.CurvedBone;
import welnevio.games.seppe.stakescape.items.DagganothBones;
import welnevio.games.seppe.stakescape.items.DagganothHide;
import welnevio.games.seppe.stakescape.items.DraconicVisage;
import welnevio.games.seppe.stakescape.items.DragonBoltTips;
import welnevio.games.seppe.stakescape.items.DragonBones;
import welnevio.games.seppe.stakescape.items.Feathers;
import welnevio.games.seppe.stakescape.items.Flax;
import welnevio.games.seppe.stakescape.items.GiantMolePet;
import welnevio.games.seppe.stakescape.items.GodSwordShard1;
import welnevio.games.seppe.stakescape.items.GodSwordShard2;
import welnevio.games.seppe.stakescape.items.GodSwordShard3;
import welnevio.games.seppe.stakescape.items.GodswordBlade;
import welnevio.games.seppe.stakescape.items.JarOfSwamp;
import welnevio.games.seppe.stakescape.items.KbdPet;
import welnevio.games.seppe.stakescape.items.KhalpiteQueenPet1;
import welnevio.games.seppe.stakescape.items.KhalpiteQueenPet2;
import welnevio.games.seppe.stakescape.items.KrakenTentacle;
import welnevio.games.seppe.stakescape.items.LongBone;
import welnevio.games.seppe.stakescape.items.MagicSeed;
import welnevio.games.seppe.stakescape.items.MagmaMutagen;
import welnevio.games.seppe.stakescape.items.MoleClaw;
import welnevio.games.seppe.stakescape.items.MoleSkin;
import welnevio.games.seppe.stakescape.items.MysteryBox;
import welnevio.games.seppe.stakescape.items.PetDarkCore;
import welnevio.games.seppe.stakescape.items.PrimePet;
import welnevio.games.seppe.stakescape.items.PureEssence;
import welnevio.games.seppe.stakescape.items.RexPet;
import welnevio.games.seppe.stakescape.items.RuneOre;
import welnevio.games.seppe.stakescape.items.SaradominHilt;
import welnevio.games.seppe.stakescape.items.SaradominPet;
import welnevio.games.seppe.stakescape.items.SnakeSkin;
import welnevio.games.seppe.stakescape.items.SnapdragonSeed;
import welnevio.games.seppe.stakescape.items.SuperAttack;
import welnevio.games.seppe.stakescape.items.SuperDefence;
import welnevio.games.seppe.stakescape.items.SuperStrength;
import welnevio.games.seppe.stakescape.items.SupremePet;
import welnevio.games.seppe.stakescape.items.TanzeniteMutagen;
import welnevio.games.seppe.stakescape.items.Tokkul;
import welnevio.games.seppe.stakescape.items.UncutOnyx;
import welnevio.games.seppe.stakescape.items.ZamorakHilt;
import welnevio.games.seppe.stakescape.items.ZamorakPet;
import welnevio.games.seppe.stakescape.items.ZulrahPet;
import welnevio.games.seppe.stakescape.items.ZulrahScales;
import welnevio.games.seppe.stakescape.items.armor.boots.BandosBoots;
import welnevio.games.seppe.stakescape.items.armor.boots.BronzeBoots;
import welnevio.games.seppe.stakescape.items.armor.boots.DragonBoots;
import welnevio.games.seppe.stakescape.items.armor.boots.EternalBoots;
import welnevio.games.seppe.stakescape.items.armor.boots.PegasianBoots;
import welnevio.games.seppe.stakescape.items.armor.boots.PrimordialBoots;
import welnevio.games.seppe.stakescape.items.armor.boots.RangerBoots;
import welnevio.games.seppe.stakescape.items.armor.boots.RuneBoots;
import welnevio.games.seppe.stakescape.items.armor.cape.FireCape;
import welnevio.games.seppe.stakescape.items.armor.cape.InfernalCape;
import welnevio.games.seppe.stakescape.items.armor.cape.ObsidianCape;
import welnevio.games.seppe.stakescape.items.armor.chest.AdamantPlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.AdamantPlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.AhrimRobeTop;
import welnevio.games.seppe.stakescape.items.armor.chest.ArmadylChestPlate;
import welnevio.games.seppe.stakescape.items.armor.chest.BandosChestplate;
import welnevio.games.seppe.stakescape.items.armor.chest.BlackPlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.BronzePlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.BronzePlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.DharokChest;
import welnevio.games.seppe.stakescape.items.armor.chest.DragonChainBody;
import welnevio.games.seppe.stakescape.items.armor.chest.FighterTorso;
import welnevio.games.seppe.stakescape.items.armor.chest.GildedPlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.GuthanChest;
import welnevio.games.seppe.stakescape.items.armor.chest.GuthixPlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.IronPlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.KarilLeatherTop;
import welnevio.games.seppe.stakescape.items.armor.chest.MithrilPlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.MithrilPlatebody;
import welnevio.games.seppe.stakescape.items.armor.chest.RunePlatebody;
import welnevio.games.seppe.stakescape.items.armor.chest.RunePlatebodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.SaradominPlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.SkeletalChest;
import welnevio.games.seppe.stakescape.items.armor.chest.SteelPlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.ToragChest;
import welnevio.games.seppe.stakescape.items.armor.chest.VeracChest;
import welnevio.games.seppe.stakescape.items.armor.chest.WizardRobeBlue;
import welnevio.games.seppe.stakescape.items.armor.chest.WizardRobeBlueG;
import welnevio.games.seppe.stakescape.items.armor.chest.ZamorakPlateBody;
import welnevio.games.seppe.stakescape.items.armor.gloves.AdamantGloves;
import welnevio.games.seppe.stakescape.items.armor.gloves.BarrowGloves;
import welnevio.games.seppe.stakescape.items.armor.gloves.BlackGloves;
import welnevio.games.seppe.stakescape.items.armor.gloves.BronzeGloves;
import welnevio.games.seppe.stakescape.items.armor.gloves.DragonGloves;
import welnevio.games.seppe.stakescape.items.armor.gloves.IronGloves;
import welnevio.games.seppe.stakescape.items.armor.gloves.MithrilGloves;
import welnevio.games.seppe.stakescape.items.armor.gloves.RuneGloves;
import welnevio.games.seppe.stakescape.items.armor.gloves.SteelGloves;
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
import welnevio.games.seppe.stakescape.items.armor.head.FarseerHelm;
import welnevio.games.seppe.stakescape.items.armor.head.GildedFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.GuthanHelm;
import welnevio.games.seppe.stakescape.items.armor.head.GuthixFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.IronFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.KarilCoif;
import welnevio.games.seppe.stakescape.items.armor.head.MithrilFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.MithrilFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.RuneFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.RuneFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.SaradominFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.SerpentineHelm;
import welnevio.games.seppe.stakescape.items.armor.head.SteelFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.ToragHelm;
import welnevio.games.seppe.stakescape.items.armor.head.VeracHelm;
import welnevio.games.seppe.stakescape.items.armor.head.WizardHatBlue;
import welnevio.games.seppe.stakescape.items.armor.head.WizardHatBlueG;
import welnevio.games.seppe.stakescape.items.armor.head.ZamorakFullHelm;
import welnevio.games.seppe.stakescape.items.armor.legs.AdamantPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.AdamantPlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.AdamantPlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.AhrimRobeSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.ArmadylChainSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.BandosTassets;
import welnevio.games.seppe.stakescape.items.armor.legs.BlackPlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.BlackPlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.BronzePlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.BronzePlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.BronzePlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.DharokLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.DragonPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.GildedPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.GildedPlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.GuthanLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.GuthixPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.GuthixPlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.IronPlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.IronPlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.KarilLeatherSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.MithrilPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.MithrilPlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.MithrilPlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.RunePlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.RunePlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.RunePlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.SaradominPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.SaradominPlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.SkeletalLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.SteelPlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.SteelPlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.ToragLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.VeracLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.WizardSkirtBlue;
import welnevio.games.seppe.stakescape.items.armor.legs.WizardSkirtBlueG;
import welnevio.games.seppe.stakescape.items.armor.legs.ZamorakPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.ZamorakPlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.neck.AmuletOfGloryT;
import welnevio.games.seppe.stakescape.items.armor.neck.AmuletofPower;
import welnevio.games.seppe.stakescape.items.armor.neck.FuryAmulet;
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
import welnevio.games.seppe.stakescape.items.armor.shield.MithrilDefender;
import welnevio.games.seppe.stakescape.items.armor.shield.MithrilKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.MithrilKiteShieldG;
import welnevio.games.seppe.stakescape.items.armor.shield.ObbyShield;
import welnevio.games.seppe.stakescape.items.armor.shield.RuneDefender;
import welnevio.games.seppe.stakescape.items.armor.shield.RuneKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.RuneKiteShieldG;
import welnevio.games.seppe.stakescape.items.armor.shield.SaradominKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.SpectralSpiritshield;
import welnevio.games.seppe.stakescape.items.armor.shield.SpiritShield;
import welnevio.games.seppe.stakescape.items.armor.shield.SteelDefender;
import welnevio.games.seppe.stakescape.items.armor.shield.SteelKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.SteelKiteShieldG;
import welnevio.games.seppe.stakescape.items.armor.shield.ZamorakKiteShield;
import welnevio.games.seppe.stakescape.items.food.Anglerfish;
import welnevio.games.seppe.stakescape.items.food.Lobsters;
import welnevio.games.seppe.stakescape.items.food.Monkfish;
import welnevio.games.seppe.stakescape.items.food.Shark;
import welnevio.games.seppe.stakescape.items.food.Shrimps;
import welnevio.games.seppe.stakescape.items.food.Swordfish;
import welnevio.games.seppe.stakescape.items.food.Trout;
import welnevio.games.seppe.stakescape.items.food.Tuna;
import welnevio.games.seppe.stakescape.items.herbs.clean.DwarfWeed;
import welnevio.games.seppe.stakescape.items.herbs.clean.SnapDragon;
import welnevio.games.seppe.stakescape.items.herbs.clean.ToadFlax;
import welnevio.games.seppe.stakescape.items.herbs.clean.Torstol;
import welnevio.games.seppe.stakescape.items.runes.BloodRune;
import welnevio.games.seppe.stakescape.items.runes.ChaosRune;
import welnevio.games.seppe.stakescape.items.runes.DeathRune;
import welnevio.games.seppe.stakescape.items.runes.LawRune;
import welnevio.games.seppe.stakescape.items.runes.NatureRune;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.MagicLogs;
import welnevio.games.seppe.stakescape.items.weapons.Mage.AhrimStaff;
import welnevio.games.seppe.stakescape.items.weapons.Mage.IbanBlastSpell;
import welnevio.games.seppe.stakescape.items.weapons.Mage.IceBarrageSpell;
import welnevio.games.seppe.stakescape.items.weapons.Mage.IceBlitzSpell;
import welnevio.games.seppe.stakescape.items.weapons.Mage.MudBattleStaff;
import welnevio.games.seppe.stakescape.items.weapons.Mage.StaffOfTheDead;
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
import welnevio.games.seppe.stakescape.items.weapons.Melee.MithrilPickaxe;
import welnevio.games.seppe.stakescape.items.weapons.Melee.MithrilWarhammer;
import welnevio.games.seppe.stakescape.items.weapons.Melee.ObbyMaul;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Rune2hSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneBattleAxe;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneDagger;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneLongSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneWarhammer;
import welnevio.games.seppe.stakescape.items.weapons.Melee.SaradominGodSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.SaradominSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.SteelBattleAxe;
import welnevio.games.seppe.stakescape.items.weapons.Melee.TentacleWhip;
import welnevio.games.seppe.stakescape.items.weapons.Melee.ToragHammer;
import welnevio.games.seppe.stakescape.items.weapons.Melee.VeracFlail;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Whip;
import welnevio.games.seppe.stakescape.items.weapons.Melee.WhipFrozen;
import welnevio.games.seppe.stakescape.items.weapons.Melee.WhipVolcanic;
import welnevio.games.seppe.stakescape.items.weapons.Melee.ZamorakGodSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.ZamorakianSpear;
import welnevio.games.seppe.stakescape.items.weapons.Range.ArmadylCrossBow;
import welnevio.games.seppe.stakescape.items.weapons.Range.DarkBow;
import welnevio.games.seppe.stakescape.items.weapons.Range.KarilCrossBow;
import welnevio.games.seppe.stakescape.items.weapons.Range.RuneCrossBow;
import welnevio.games.seppe.stakescape.items.weapons.Range.SeerCull;
import welnevio.games.seppe.stakescape.items.weapons.Range.ShortBow;
import welnevio.games.seppe.stakescape.items.weapons.Range.ToxicBlowPipe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.AdamantAxe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.BlackAxe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.BronzeAxe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.DragonAxe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.IronAxe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.MithrilAxe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.RuneAxe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.SteelAxe;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.Food;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.ShopSoorten;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.util.ItemImageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen activity without a title bar. All of its state lives in fields filled during
 * onCreate. The item list is built once per creation and then only read, so a different category
 * takes a new launch with a different Intent extra.
 */
public class InformationItemsActivity extends Activity{

    /**
     * Category picked on the previous screen. It is set once in onCreate by passing the Intent
     * extra stored under InformationSelectItemsActivity.itemSelection to ShopSoorten.valueOf.
     * Enum.valueOf throws IllegalArgumentException for a string that is not an exact constant
     * name, and NullPointerException when the extra is absent, so the sender must supply a
     * constant name. Only createAllItems reads it, and any value other than Food, Weapon or Armor
     * leads to the miscellaneous list.
     */
    private ShopSoorten itemSoort;
    /**
     * Grid with one cell per entry of items, filled through ItemImageAdapter. Taps are reported to
     * the listener set in onCreate.
     */
    private GridView gvItems;
    /**
     * Items of the current category, in display order. It is null until createAllItems assigns it.
     * The click listener treats the grid position as an index into this list, so position N shows
     * items.get(N). That holds only while the list matches what the adapter presents; adding,
     * removing or reordering entries afterwards would show the wrong item or index out of range.
     */
    private List<Item> items;

    /**
     * Large picture of the tapped item at the top of the details panel; each tap replaces it.
     */
    private ImageView ivItem;
    /**
     * Name line, written as "Name: " followed by the item name.
     */
    private TextView lblName;
    /**
     * Type line, built per branch, for example "Type: Food" or "Type: Armor - " followed by the
     * armor class.
     */
    private TextView lblType;
    /**
     * Formatted item value. Unlike the name and type lines, it gets no text prefix.
     */
    private TextView lblPrice;
    /**
     * Shared stats line whose meaning changes with the item type. It holds healing for food,
     * max-hit text for weapons, a two-line defence and attack text for armor, and is empty
     * otherwise.
     */
    private TextView lblHitHeal;
    /**
     * Spec line. It holds text only for weapons that also implement Special and is set to an empty
     * string for everything else.
     */
    private TextView lblItemSpec;

    /**
     * Hit-splat icon. After any tap it is visible only when a weapon is shown, labelling the stats
     * line as damage.
     */
    private ImageView ivHit;
    /**
     * Heal icon. After any tap it is visible only when food is shown, so the two icons are never
     * both visible once an item has been tapped.
     */
    private ImageView ivHeal;

    /**
     * Sets up the window, builds the list for the requested category, binds it to the grid and
     * wires the tap handler. The order matters: createAllItems must fill items before the adapter
     * is constructed from it, otherwise the adapter would receive null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // Window features must be requested before content is added. Android throws if
        // requestWindowFeature runs after setContentView, so these window calls stay above the
        // layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The fullscreen flag is both the value and the mask here, so only that flag is turned on
        // and other window flags are left as they were.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflates the layout whose view ids are looked up below. A missing id makes findViewById
        // return null, which for the panel views would only show up as a NullPointerException on
        // the first tap.
        setContentView(R.layout.activity_information_items);

        // get intent data
        Intent i = getIntent();

        // Selected categories
        itemSoort = ShopSoorten.valueOf(i.getStringExtra(InformationSelectItemsActivity.itemSelection));

        // The grid is looked up before the list exists, but it receives its adapter only after
        // createAllItems has run.
        gvItems = (GridView) findViewById(R.id.gvItems);

        // Must come before the adapter line, because items is still null at this point and the
        // adapter is built from that reference.
        createAllItems();
        // The adapter gets this activity as context and the same list that the tap handler
        // indexes. Grid positions and list indices therefore line up as long as the adapter keeps
        // the list's order.
        gvItems.setAdapter(new ItemImageAdapter(this, items));

        // The panel views are written only by the tap handler. They are looked up once here and
        // kept in fields instead of being searched on every tap.
        lblName = (TextView) findViewById(R.id.tvItemName);
        lblType = (TextView) findViewById(R.id.tvItemType);
        lblHitHeal = (TextView) findViewById(R.id.tvItemHit);
        lblPrice = (TextView) findViewById(R.id.tvItemPrice);
        lblItemSpec = (TextView) findViewById(R.id.tvItemSpec);

        // The icon lookups use the ids ivHitSplat and ivHeal. Only their visibility is changed
        // later, never their image.
        ivItem = (ImageView) findViewById(R.id.ivItem);
        ivHit = (ImageView) findViewById(R.id.ivHitSplat);
        ivHeal = (ImageView) findViewById(R.id.ivHeal);

        // Each tap rewrites the whole panel. Every branch below sets the type text, the stats
        // text, the spec text and the visibility of both icons, so nothing from the previously
        // tapped item stays on screen.
        gvItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the tapped cell's place in the adapter. In the Food category, for
                // example, position 0 is Shrimps and position 7 is Anglerfish, following the add
                // order in createAllItems.
                Item item = items.get(position);

                // The picture, name and price are common to every item. They are set before the
                // type checks, so they update even for items that reach the fallback branch.
                ivItem.setImageResource(item.getImageResource());
                lblName.setText("Name: " + item.getName());
                // The price text comes from the static Player.valueToString formatter rather than
                // being built here, so it matches however that helper formats values.
                lblPrice.setText(Player.valueToString(item.getValue()));

                // The type checks run in the order Food, Weapon, Armor, and only the first match
                // is used. An item implementing more than one of these types would be shown by the
                // earliest matching branch.
                if(item instanceof Food){
                    lblType.setText("Type: Food");
                    // The heal icon replaces the hit icon so that the bare number in the stats
                    // line reads as healing.
                    ivHit.setVisibility(View.INVISIBLE);
                    ivHeal.setVisibility(View.VISIBLE);
                    // Healing is turned into text by concatenating it with an empty string. The
                    // icon beside it labels the number, so no prefix is added.
                    lblHitHeal.setText((((Food) item).getHealing()) + "");

                    // Food has no spec, so the line is cleared in case a weapon with a spec was
                    // tapped before.
                    lblItemSpec.setText("");
                }
                else if(item instanceof Weapon){
                    // The weapon class's toString text sits between "Type: " and " Weapon ". For
                    // example, a class that prints as "Melee" gives "Type: Melee Weapon " with a
                    // trailing space.
                    lblType.setText("Type: " + ((Weapon) item).getWeaponClass().toString() + " Weapon ");

                    // The heal icon is hidden and the hit icon shown, so the max-hit text reads as
                    // damage.
                    ivHeal.setVisibility(View.INVISIBLE);
                    ivHit.setVisibility(View.VISIBLE);
                    // The stats line shows the string that Player.getWeaponMaxHitString returns
                    // for this weapon. Its format comes entirely from that helper.
                    lblHitHeal.setText(Player.getWeaponMaxHitString((Weapon) item));

                    // Special is checked only inside the weapon branch, so spec text appears only
                    // for items that are both Weapon and Special. For example, a getDecreaseSpec
                    // value of 50 shows "Spec: 50".
                    if(item instanceof Special){
                        lblItemSpec.setText("Spec: " + ((Special) item).getDecreaseSpec());
                    }else{
                        // Cleared explicitly because the label may still hold the spec of a
                        // previously tapped special weapon.
                        lblItemSpec.setText("");
                    }
                }
                else if(item instanceof Armor){
                    // Armor shows its armor class after a dash, using that class's toString text.
                    lblType.setText("Type: Armor - " + ((Armor) item).getArmorClass().toString());
                    // Defence and attack share one label on two lines. For example, values 5 and 2
                    // show "Def: 5" above "Atk: 2". Both values carry their own prefixes because
                    // no icon labels them.
                    lblHitHeal.setText("Def: " + ((Armor) item).getDefenceValue()
                            + "\nAtk: " + ((Armor) item).getAttackValue());

                    // Neither icon applies to armor, so both are hidden.
                    ivHeal.setVisibility(View.INVISIBLE);
                    ivHit.setVisibility(View.INVISIBLE);
                    lblItemSpec.setText("");
                }
                else{
                    // Fallback for any item that is not Food, Weapon or Armor, such as everything
                    // in the miscellaneous list. Only the picture, name and price carry
                    // information.
                    lblType.setText("Type: Item");

                    // Both icons are hidden and the text lines are blanked, so stats, icons or
                    // spec from an earlier tap do not stay next to a plain item.
                    ivHeal.setVisibility(View.INVISIBLE);
                    ivHit.setVisibility(View.INVISIBLE);
                    lblHitHeal.setText("");
                    lblItemSpec.setText("");
                }
            }
        });
    }

    /**
     * Builds a new ArrayList of newly constructed items for itemSoort, replacing any earlier list
     * reference. Categories are compared with ==, which is valid for enum constants because each
     * constant is a single instance. The add order becomes the grid order and the index the tap
     * handler uses. The last branch has no condition, so a category without its own branch gets
     * the miscellaneous list.
     */
    private void createAllItems(){
        items = new ArrayList<Item>();

        if(itemSoort == ShopSoorten.Food){
            // Food holds eight entries, roughly in cooking-tier order. Grid positions 0 to 7 map
            // to them in this order.
            items.add(new Shrimps());
            items.add(new Trout());
            items.add(new Tuna());
            items.add(new Lobsters());
            items.add(new Swordfish());
            items.add(new Monkfish());
            items.add(new Shark());
            items.add(new Anglerfish());
        }
        else if(itemSoort == ShopSoorten.Weapon){
            // spells
            items.add(new WindStrike());
            // Together with the entry added just above, the weapon list starts with spells, then
            // staffs, then melee and woodcutting weapons grouped by material. Special melee
            // weapons and ranged weapons follow. Axes from the woodcutting weapons package are
            // listed here, so they show up as weapons.
            items.add(new IbanBlastSpell());
            items.add(new IceBlitzSpell());
            items.add(new IceBarrageSpell());

            // staffs
            items.add(new AhrimStaff());
            items.add(new MudBattleStaff());
            items.add(new ToxicTrident());
            items.add(new StaffOfTheDead());

            // bronze
            items.add(new BronzeDagger());
            // Within each material group the woodcutting axe sits among the melee weapons. Each
            // group is marked by a comment, so a new item belongs in its material group to keep
            // neighbouring tiers together.
            items.add(new BronzeAxe());
            items.add(new BronzeScimitar());

            // iron
            items.add(new IronAxe());

            // steel
            items.add(new SteelAxe());
            items.add(new SteelBattleAxe());

            // black
            items.add(new BlackAxe());

            // mith
            items.add(new MithrilAxe());
            items.add(new MithrilPickaxe());
            items.add(new MithrilWarhammer());

            // adamant
            items.add(new AdamantAxe());
            items.add(new AdamantScimitar());
            items.add(new AdamantWarhammer());

            // rune
            items.add(new RuneDagger());
            // The rune group is the largest material group, and Dds is added at its end.
            items.add(new RuneAxe());
            items.add(new RuneSword());
            items.add(new RuneWarhammer());
            items.add(new RuneBattleAxe());
            items.add(new RuneLongSword());
            items.add(new Rune2hSword());
            items.add(new Dds());

            // dragon
            items.add(new DragonAxe());
            // The dragon group follows rune, keeping the material tiers in ascending order in the
            // grid.
            items.add(new DragonPickAxe());
            items.add(new DragonScimitar());
            items.add(new DragonClaws());
            items.add(new DragonHalberd());
            items.add(new DragonTwoHandSword());

            // barrows
            items.add(new GuthanSpear());
            // The remaining melee weapons are grouped by source rather than by material.
            items.add(new ToragHammer());
            items.add(new VeracFlail());
            items.add(new DharokAxe());

            // gw
            items.add(new SaradominSword());
            items.add(new BlessedSaradominSword());
            items.add(new SaradominGodSword());
            items.add(new Ags());
            items.add(new BandosGodSword());
            items.add(new ZamorakGodSword());
            items.add(new ZamorakianSpear());
            items.add(new AbyssalDagger());

            // special weapons
            items.add(new Whip());
            items.add(new TentacleWhip());
            items.add(new WhipFrozen());
            items.add(new WhipVolcanic());
            items.add(new Anchor());
            items.add(new BrineSabre());

            // maul's
            items.add(new GraniteMaul());
            items.add(new ObbyMaul());

            // range
            items.add(new ShortBow());
            // Ranged weapons come last, so they occupy the final cells of the weapon grid.
            items.add(new RuneCrossBow());
            items.add(new SeerCull());
            items.add(new KarilCrossBow());
            items.add(new ArmadylCrossBow());
            items.add(new DarkBow());
            items.add(new ToxicBlowPipe());
        }
        else if(itemSoort == ShopSoorten.Armor){
            // boots
            items.add(new BronzeBoots());
            // The armor list is grouped by equipment slot: boots, capes, chest pieces, gloves,
            // helmets, leg pieces, skirts, amulets, rings, defenders and shields. For the chest,
            // helmet, leg, skirt and kite shield slots, the G-suffixed classes form their own run
            // after the plain pieces. The grid shows all of them in this order, one cell each.
            items.add(new RuneBoots());
            items.add(new DragonBoots());
            items.add(new BandosBoots());
            items.add(new EternalBoots());
            items.add(new PegasianBoots());
            items.add(new PrimordialBoots());
            items.add(new RangerBoots());

            // cape
            items.add(new ObsidianCape());
            // The capes group has three entries between the boots and the chest pieces.
            items.add(new FireCape());
            items.add(new InfernalCape());

            // chest
            items.add(new BronzePlateBody());
            // The plain chest pieces run by material, as the plain helmets and plate legs do
            // further down.
            items.add(new MithrilPlatebody());
            items.add(new AdamantPlateBody());
            items.add(new RunePlatebody());
            items.add(new DragonChainBody());

            // barrows chest
            items.add(new AhrimRobeTop());
            // Classes from several sources are collected under this group heading. Their only
            // shared trait here is their position in the grid.
            items.add(new ArmadylChestPlate());
            items.add(new BandosChestplate());
            items.add(new DharokChest());
            items.add(new GuthanChest());
            items.add(new KarilLeatherTop());
            items.add(new ToragChest());
            items.add(new VeracChest());
            items.add(new SkeletalChest());
            items.add(new FighterTorso());

            // chest g
            items.add(new BronzePlateBodyG());
            items.add(new IronPlateBodyG());
            items.add(new SteelPlateBodyG());
            items.add(new BlackPlateBodyG());
            items.add(new MithrilPlateBodyG());
            items.add(new AdamantPlateBodyG());
            items.add(new RunePlatebodyG());

            // gw chest
            items.add(new SaradominPlateBody());
            items.add(new ZamorakPlateBody());
            items.add(new GuthixPlateBody());

            // zmi torso
            items.add(new GildedPlateBody());
            items.add(new WizardRobeBlue());
            items.add(new WizardRobeBlueG());

            // gloves
            items.add(new AdamantGloves());
            // Gloves are listed alphabetically by class name rather than by material, unlike the
            // other slots.
            items.add(new BarrowGloves());
            items.add(new BlackGloves());
            items.add(new BronzeGloves());
            items.add(new DragonGloves());
            items.add(new IronGloves());
            items.add(new MithrilGloves());
            items.add(new RuneGloves());
            items.add(new SteelGloves());

            // helms
            items.add(new BronzeFullHelm());
            // Plain helmets follow the same material order as the chest pieces above, ending with
            // the dragon helmet.
            items.add(new MithrilFullHelm());
            items.add(new AdamantFullHelm());
            items.add(new RuneFullHelm());
            items.add(new DragonMedHelm());

            // barrows
            items.add(new AhrimHood());
            items.add(new DharokHelm());
            items.add(new GuthanHelm());
            items.add(new ToragHelm());
            items.add(new VeracHelm());
            items.add(new KarilCoif());
            items.add(new BerserkerHelm());
            items.add(new FarseerHelm());
            items.add(new ArcherHelm());
            items.add(new ArmadylHelm());
            items.add(new SerpentineHelm());

            // helms g
            items.add(new BronzeFullHelmG());
            items.add(new IronFullHelmG());
            items.add(new SteelFullHelmG());
            items.add(new BlackFullHelmG());
            items.add(new MithrilFullHelmG());
            items.add(new AdamantFullHelmG());
            items.add(new RuneFullHelmG());

            // gw helms
            items.add(new SaradominFullHelm());
            items.add(new ZamorakFullHelm());
            items.add(new GuthixFullHelm());

            // zmi helms
            items.add(new GildedFullHelm());
            items.add(new WizardHatBlue());
            items.add(new WizardHatBlueG());

            // legs
            items.add(new BronzePlateLegs());
            items.add(new MithrilPlateLegs());
            items.add(new AdamantPlateLegs());
            items.add(new RunePlateLegs());
            items.add(new DragonPlateLegs());

            // barrows
            items.add(new AhrimRobeSkirt());
            items.add(new DharokLegs());
            items.add(new GuthanLegs());
            items.add(new KarilLeatherSkirt());
            items.add(new ToragLegs());
            items.add(new VeracLegs());
            items.add(new ArmadylChainSkirt());
            items.add(new BandosTassets());
            items.add(new SkeletalLegs());

            // legs g
            items.add(new BronzePlateLegsG());
            items.add(new IronPlateLegsG());
            items.add(new SteelPlateLegsG());
            items.add(new BlackPlateLegsG());
            items.add(new MithrilPlateLegsG());
            items.add(new AdamantPlateLegsG());
            items.add(new RunePlateLegsG());

            // gw
            items.add(new SaradominPlateLegs());
            items.add(new ZamorakPlateLegs());
            items.add(new GuthixPlateLegs());

            // zmi
            items.add(new GildedPlateLegs());

            // skirt g
            items.add(new BronzePlateSkirtG());
            items.add(new IronPlateSkirtG());
            items.add(new SteelPlateSkirtG());
            items.add(new BlackPlateSkirtG());
            items.add(new MithrilPlateSkirtG());
            items.add(new AdamantPlateSkirtG());
            items.add(new RunePlateSkirtG());

            // gw
            items.add(new SaradominPlateSkirt());
            items.add(new ZamorakPlateSkirt());
            items.add(new GuthixPlateSkirt());

            // zmi
            items.add(new GildedPlateSkirt());
            items.add(new WizardSkirtBlue());
            items.add(new WizardSkirtBlueG());

            // neck
            items.add(new FuryAmulet());
            // Amulets and necklaces form a single group, as no separate necklace group exists.
            items.add(new OccultNecklace());
            items.add(new ThirdAgeAmulet());
            items.add(new AmuletofPower());
            items.add(new AmuletOfGloryT());
            items.add(new StrengthAmuletT());

            // ring
            items.add(new ArchersRing());
            // The four rings stay together, placed between the amulets and the defenders.
            items.add(new BerserkerRing());
            items.add(new SeersRing());
            items.add(new WarriorRing());

            // defender
            items.add(new BronzeDefender());
            // The defenders run through every material from bronze to dragon.
            items.add(new IronDefender());
            items.add(new SteelDefender());
            items.add(new BlackDefender());
            items.add(new MithrilDefender());
            items.add(new AdamantDefender());
            items.add(new RuneDefender());
            items.add(new DragonDefender());

            // shields
            items.add(new BronzeKiteShield());
            // Shields end the armor list. The kite shields go by material, followed by the other
            // shields.
            items.add(new SteelKiteShield());
            items.add(new MithrilKiteShield());
            items.add(new AdamantKiteShield());
            items.add(new RuneKiteShield());
            items.add(new DragonSqShield());
            items.add(new ObbyShield());
            items.add(new DragonFireShield());
            items.add(new BlessedSpiritShield());
            items.add(new ElysianSpiritShield());
            items.add(new ArcaneSpiritShield());
            items.add(new SpectralSpiritshield());
            items.add(new SpiritShield());

            // shields g
            items.add(new BronzeKiteShieldG());
            items.add(new IronKiteShieldG());
            items.add(new SteelKiteShieldG());
            items.add(new BlackKiteShieldG());
            items.add(new MithrilKiteShieldG());
            items.add(new AdamantKiteShieldG());
            items.add(new RuneKiteShieldG());

            // gw
            items.add(new SaradominKiteShield());
            items.add(new ZamorakKiteShield());
            items.add(new GuthixKiteShield());

            // zmi
            items.add(new GildedKiteShield());
        }
        else{
            // rc
            items.add(new PureEssence());
            // Miscellaneous list: essence and ores, godsword parts, pets, bones, hides, runes,
            // ranged materials, slayer drops, logs, herblore entries, clue scrolls and a mystery
            // box. It is also used for any ShopSoorten constant other than Food, Weapon and Armor,
            // because the final else has no condition.
            items.add(new Coal());
            items.add(new AdamantiteOre());
            items.add(new RuneOre());

            // gw
            items.add(new GodSwordShard1());
            // The godsword shards and blade come before the four hilts.
            items.add(new GodSwordShard2());
            items.add(new GodSwordShard3());
            items.add(new GodswordBlade());
            items.add(new ArmadylHilt());
            items.add(new BandosHilt());
            items.add(new SaradominHilt());
            items.add(new ZamorakHilt());

            // pets
            items.add(new ZamorakPet());
            // Pets are listed together. All of them land in the fallback branch when tapped,
            // showing only picture, name and price.
            items.add(new SaradominPet());
            items.add(new ArmaPet());
            items.add(new BandosPet());
            items.add(new SupremePet());
            items.add(new ZulrahPet());
            items.add(new PetDarkCore());
            items.add(new PrimePet());
            items.add(new RexPet());
            items.add(new GiantMolePet());
            items.add(new KbdPet());
            items.add(new KhalpiteQueenPet1());
            items.add(new KhalpiteQueenPet2());

            // bones etc
            items.add(new Ashes());
            // Ashes open the bones group, which runs from plain bones upward.
            items.add(new Bones());
            items.add(new BigBones());
            items.add(new DragonBones());
            items.add(new DagganothBones());
            items.add(new CurvedBone());
            items.add(new LongBone());

            // hides
            items.add(new BlackDragonHide());
            items.add(new DagganothHide());

            // runes
            items.add(new ChaosRune());
            // The runes group lists five rune classes.
            items.add(new DeathRune());
            items.add(new NatureRune());
            items.add(new LawRune());
            items.add(new BloodRune());

            // range resources
            items.add(new Feathers());
            items.add(new Flax());
            items.add(new BowString());
            items.add(new DragonBoltTips());

            // hides slayer
            items.add(new MoleSkin());
            items.add(new SnakeSkin());
            items.add(new DraconicVisage());
            items.add(new UncutOnyx());
            items.add(new KrakenTentacle());
            items.add(new JarOfSwamp());

            // woodcutting
            items.add(new MagicLogs());

            // herblore
            items.add(new Torstol());
            // The herblore group mixes clean herbs, seeds, potions and other drops. Their order
            // here is simply their grid order.
            items.add(new ToadFlax());
            items.add(new SnapDragon());
            items.add(new DwarfWeed());
            items.add(new MagicSeed());
            items.add(new SnapdragonSeed());
            items.add(new SuperAttack());
            items.add(new SuperDefence());
            items.add(new SuperStrength());
            items.add(new TanzeniteMutagen());
            items.add(new Tokkul());
            items.add(new MagmaMutagen());
            items.add(new MoleClaw());
            items.add(new ZulrahScales());

            // caskets
            items.add(new ClueScrollEasy());
            // Clue scrolls run from easy to elite and come just before the mystery box, the last
            // cell of the miscellaneous grid.
            items.add(new ClueScrollMedium());
            items.add(new ClueScrollHard());
            items.add(new ClueScrollElite());

            // mystery box
            items.add(new MysteryBox());
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling and then calls finish, so this screen closes and control
        // goes back to the screen that launched it.
        super.onBackPressed();
        finish();
    }
}
