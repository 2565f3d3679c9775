/*
 * Models one inventory entry: a money value, a display name, an image resource id, a rarity level,
 * a highlight flag and a count that lives only as an encrypted byte array. Every count read goes
 * through getAmount, which decrypts and parses the stored bytes, and every count write goes
 * through setAmount, which turns the number into text and encrypts it; addAmount and
 * decreaseAmount chain these two as a read-modify-write. The static returnItemClass turns a
 * generic Item into the matching Item subclass by exact name, carrying the count across for the
 * subclasses whose constructors accept one. The highlight flag is plain state that callers toggle
 * with the setter or the highlite/dehighlite pair, and it does not affect any other member.
 */
package welnevio.games.seppe.stakescape.pojo;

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
import welnevio.games.seppe.stakescape.items.ChaosElementalPet;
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
import welnevio.games.seppe.stakescape.items.GoldOre;
import welnevio.games.seppe.stakescape.items.JarOfSwamp;
import welnevio.games.seppe.stakescape.items.KbdPet;
import welnevio.games.seppe.stakescape.items.KhalpiteQueenPet1;
import welnevio.games.seppe.stakescape.items.KhalpiteQueenPet2;
import welnevio.games.seppe.stakescape.items.KrakenTentacle;
import welnevio.games.seppe.stakescape.items.LongBone;
import welnevio.games.seppe.stakescape.items.MagicSeed;
import welnevio.games.seppe.stakescape.items.MagmaMutagen;
import welnevio.games.seppe.stakescape.items.MaleDictionShardOne;
import welnevio.games.seppe.stakescape.items.MaleDictionShardThree;
import welnevio.games.seppe.stakescape.items.MaleDictionShardTwo;
import welnevio.games.seppe.stakescape.items.MoleClaw;
import welnevio.games.seppe.stakescape.items.MoleSkin;
import welnevio.games.seppe.stakescape.items.MysteryBox;
import welnevio.games.seppe.stakescape.items.OdiumShardOne;
import welnevio.games.seppe.stakescape.items.OdiumShardThree;
import welnevio.games.seppe.stakescape.items.OdiumShardTwo;
import welnevio.games.seppe.stakescape.items.PetDarkCore;
import welnevio.games.seppe.stakescape.items.PrimePet;
import welnevio.games.seppe.stakescape.items.PureEssence;
import welnevio.games.seppe.stakescape.items.RexPet;
import welnevio.games.seppe.stakescape.items.RuneOre;
import welnevio.games.seppe.stakescape.items.SaradominHilt;
import welnevio.games.seppe.stakescape.items.SaradominPet;
import welnevio.games.seppe.stakescape.items.ScorpiaPet;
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
import welnevio.games.seppe.stakescape.items.food.Anglerfish;
import welnevio.games.seppe.stakescape.items.food.Lobsters;
import welnevio.games.seppe.stakescape.items.food.Monkfish;
import welnevio.games.seppe.stakescape.items.food.Shark;
import welnevio.games.seppe.stakescape.items.food.Shrimps;
import welnevio.games.seppe.stakescape.items.food.Swordfish;
import welnevio.games.seppe.stakescape.items.food.Trout;
import welnevio.games.seppe.stakescape.items.food.Tuna;
import welnevio.games.seppe.stakescape.items.herbs.clean.Avantoe;
import welnevio.games.seppe.stakescape.items.herbs.clean.Cadantine;
import welnevio.games.seppe.stakescape.items.herbs.clean.DwarfWeed;
import welnevio.games.seppe.stakescape.items.herbs.clean.GuamLeaf;
import welnevio.games.seppe.stakescape.items.herbs.clean.Harralander;
import welnevio.games.seppe.stakescape.items.herbs.clean.IritLeaf;
import welnevio.games.seppe.stakescape.items.herbs.clean.Kwuarm;
import welnevio.games.seppe.stakescape.items.herbs.clean.Lantadyme;
import welnevio.games.seppe.stakescape.items.herbs.clean.Marentill;
import welnevio.games.seppe.stakescape.items.herbs.clean.RanarrWeed;
import welnevio.games.seppe.stakescape.items.herbs.clean.SnapDragon;
import welnevio.games.seppe.stakescape.items.herbs.clean.Tarromin;
import welnevio.games.seppe.stakescape.items.herbs.clean.ToadFlax;
import welnevio.games.seppe.stakescape.items.herbs.clean.Torstol;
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
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimySnapDragon;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyTarromin;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyToadFlax;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyTorstol;
import welnevio.games.seppe.stakescape.items.minigames.ba.BaAttackPoints;
import welnevio.games.seppe.stakescape.items.minigames.ba.BaCollectorPoints;
import welnevio.games.seppe.stakescape.items.minigames.ba.BaDefenderPoints;
import welnevio.games.seppe.stakescape.items.minigames.ba.BaHealerPoints;
import welnevio.games.seppe.stakescape.items.minigames.rumble.GwdChest;
import welnevio.games.seppe.stakescape.items.minigames.rumble.WildyChest;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.JailKey;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.JailKeyLoop;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.JailKeyTooth;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.ScrollIceBlitzSpell;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.VenisHead;
import welnevio.games.seppe.stakescape.items.questItems.ritualQuest.TinderBox;
import welnevio.games.seppe.stakescape.items.runes.AirRune;
import welnevio.games.seppe.stakescape.items.runes.BloodRune;
import welnevio.games.seppe.stakescape.items.runes.BodyRune;
import welnevio.games.seppe.stakescape.items.runes.ChaosRune;
import welnevio.games.seppe.stakescape.items.runes.CosmicRune;
import welnevio.games.seppe.stakescape.items.runes.DeathRune;
import welnevio.games.seppe.stakescape.items.runes.EarthRune;
import welnevio.games.seppe.stakescape.items.runes.FireRune;
import welnevio.games.seppe.stakescape.items.runes.LawRune;
import welnevio.games.seppe.stakescape.items.runes.MindRune;
import welnevio.games.seppe.stakescape.items.runes.NatureRune;
import welnevio.games.seppe.stakescape.items.runes.SoulRune;
import welnevio.games.seppe.stakescape.items.runes.WaterRune;
import welnevio.games.seppe.stakescape.items.skills.fishing.BurntAnglerFish;
import welnevio.games.seppe.stakescape.items.skills.fishing.BurntLobster;
import welnevio.games.seppe.stakescape.items.skills.fishing.BurntMonkFish;
import welnevio.games.seppe.stakescape.items.skills.fishing.BurntShark;
import welnevio.games.seppe.stakescape.items.skills.fishing.BurntShrimps;
import welnevio.games.seppe.stakescape.items.skills.fishing.BurntSwordFish;
import welnevio.games.seppe.stakescape.items.skills.fishing.BurntTrout;
import welnevio.games.seppe.stakescape.items.skills.fishing.BurntTuna;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawAnglerFish;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawLobster;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawMonkFish;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawShark;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawShrimps;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawSwordFish;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawTrout;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawTuna;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.Logs;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.MagicLogs;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.MahoganyLogs;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.MapleLogs;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.OakLogs;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.RedWoodLogs;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.TeakLogs;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.WillowLogs;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.YewLogs;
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
import welnevio.games.seppe.stakescape.util.Util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Base type for every inventory object; each class built in returnItemClass is returned as an
 * Item, so each is a subtype of it. Only the count is stored in encrypted form; the other fields
 * are plain values with ordinary getters. The class is not final, so subclasses can override
 * isTradable, isStackable or any other non-static method shown here.
 */
public class Item {
    /**
     * Money value of the entry as a double; it is set by the constructor and by setValue and is
     * never derived from the count inside this class.
     */
    private double value;
    /**
     * Display name, and also the lookup key that returnItemClass switches on. It is set only in
     * the constructor and has no setter, so an entry keeps its name for life.
     */
    private String name;
    /**
     * Ciphertext of the count, produced by Util.encryptMsg from the count's decimal text. It is
     * private and read and written only through getAmount and setAmount, so code that touches this
     * array directly bypasses both the encryption and the negative-value check in getAmount.
     */
    private byte[] amount;
    /**
     * Image resource id handed back by getImageResource; the two-argument constructor stores 0
     * here.
     */
    private int imgResource;
    /**
     * Rarity level, 1 unless setRarity is called afterwards.
     */
    private int rarity;
    /**
     * Selection flag for display; false after construction and changed only by setHighlited,
     * highlite and dehighlite.
     */
    private boolean highlited;

    /**
     * Main constructor that the other two delegate to. The count is routed through setAmount
     * rather than a field assignment because the field must hold ciphertext, not a number; after
     * this call the amount field holds whatever setAmount produced.
     */
    public Item(double value, String name, double amount, int imgResource) {
        highlited = false;
        this.value = value;
        this.name = name;
        // Encrypts the starting count, so a later getAmount on a fresh Item decrypts this same
        // value. If encryption throws, setAmount only prints the trace and the amount field is
        // left at its initial null.
        setAmount(amount);
        this.imgResource = imgResource;
        // Every new Item starts at rarity 1; callers that need another level chain setRarity onto
        // the constructor call.
        this.rarity = 1;
    }

    /**
     * Convenience constructor for a single unit: the int literal 1 widens to the double 1.0, so
     * getAmount on the result returns 1.0.
     */
    public Item(double value, String name, int imgResource) {
        this(value, name, 1, imgResource);
    }

    /**
     * Constructor for a named count with no value or image: value and image resource id are both
     * 0, and the count is encrypted as usual. For example new Item("Coal", 25) stores the
     * encrypted text of 25.0.
     */
    public Item(String name, double amount) {
        this(0, name, amount, 0);
    }

    /**
     * Returns the stored value unchanged; it is not multiplied by the count.
     */
    public double getValue() {
        return value;
    }

    /**
     * Replaces the value; the count and the other fields are untouched.
     */
    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Returns the name exactly as given, which is also the string returnItemClass compares
     * case-sensitively against its case labels.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the resource id kept from construction, or 0 for entries made with the
     * name-and-amount constructor.
     */
    public int getImageResource() {
        return imgResource;
    }

    /**
     * Returns the current rarity, 1 by default.
     */
    public int getRarity() {
        return rarity;
    }

    /**
     * Returns this object so the call can be chained onto a constructor, for example new Item(10,
     * "Bones", 3, 0).setRarity(4) yields that same Item with rarity 4.
     */
    public Item setRarity(final int rarity) {
        this.rarity = rarity;
        return this;
    }

    /**
     * Decrypts the stored bytes with Util.secretKey and parses the result as a double. Any
     * negative result is rewritten to 1 both in storage and in the return value, and any checked
     * crypto or encoding exception makes the method print the trace and return 1. Callers
     * therefore see either a non-negative number or 1, and the read itself can change the stored
     * field.
     */
    public double getAmount() {
        try {
            // Decrypts and parses in one step. Since setAmount encrypts the text of a double, a
            // stored 5 comes back as the text "5.0" and parses to 5.0; a large count such as
            // 10000000 is written as "1.0E7", which Double.valueOf also reads back as 10000000.0.
            double amount = Double.valueOf(Util.decryptMsg(this.amount, Util.secretKey));
            // Zero passes this check and is returned as 0.0; only values below zero are replaced.
            if (amount < 0) {
                // Re-encrypts 1 so that the next read finds 1 directly instead of the negative
                // value. Example: after decreaseAmount(7) on a count of 5, the stored text is
                // "-2.0"; the next getAmount stores 1.0 and returns 1.0.
                setAmount(1);
                amount = 1;
            }
            return amount;
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidParameterSpecException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only after one of the catches above, so a decryption failure reads as a count of
        // 1 and leaves the stored bytes as they were.
        return 1;
    }

    /**
     * Converts the count to text and encrypts it with Util.secretKey into the amount field. No
     * range check happens here: negative or fractional counts are stored as given, and only
     * getAmount turns a negative value into 1.
     */
    public void setAmount(final double amount) {
        try {
            // Concatenating with an empty string gives Java's double-to-text form, so 3 becomes
            // "3.0" and 0.5 becomes "0.5"; getAmount parses this same form back.
            this.amount = Util.encryptMsg(amount + "", Util.secretKey);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidParameterSpecException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }



    /**
     * Returns true here; since the method is not final, subclasses can override it for their own
     * behaviour.
     */
    public boolean isTradable() {return true;}

    /**
     * Returns false here; like isTradable it can be overridden by subclasses.
     */
    public boolean isStackable() {
        return false;
    }
    /**
     * Read-modify-write through the encrypted field: decrypts the current count, adds the argument
     * and encrypts the sum. Example: a count of 3.0 with addAmount(2) stores "5.0". A negative
     * argument lowers the count like decreaseAmount does.
     */
    public void addAmount(double amount) {
        setAmount(getAmount()+amount);
    }

    /**
     * Same cycle as addAmount with subtraction. Nothing clamps the result here, so 5.0 minus 7
     * stores -2.0; the next getAmount then rewrites and returns 1.0. If the first decryption
     * fails, getAmount supplies 1 and the subtraction starts from 1.
     */
    public void decreaseAmount(double amount){
        setAmount(getAmount()-amount);
    }
    /**
     * Builds a new object of the specific subclass whose case label equals the argument's name,
     * reading only getName and getAmount from the argument. The argument itself is not changed,
     * and its value, image resource, rarity and highlight flag are not read; the returned object
     * holds whatever its own constructor sets. A name with no matching label falls to the default
     * branch.
     */
    public static Item returnItemClass(Item item) {
        // A switch on a String compares by equals, so the match is exact and case-sensitive:
        // "Coal" matches but "coal" or "Coal " does not. A null name throws a NullPointerException
        // at this switch. Java rejects duplicate case labels at compile time, so every name can
        // appear only once below.
        switch(item.getName()) {
            //Runes
            case "Air rune": return new AirRune(item.getAmount());
            // The rune cases each pass the decrypted count into the subclass constructor, so an
            // Item named "Blood rune" holding 250.0 becomes a BloodRune built with 250.0.
            // getAmount runs only inside the case that matches, so one decryption happens per
            // call.
            case "Blood rune": return new BloodRune(item.getAmount());
            case "Body rune": return new BodyRune(item.getAmount());
            case "Chaos rune": return new ChaosRune(item.getAmount());
            case "Cosmic rune": return new CosmicRune(item.getAmount());
            case "Death rune": return new DeathRune(item.getAmount());
            case "Earth rune": return new EarthRune(item.getAmount());
            case "Fire rune": return new FireRune(item.getAmount());
            case "Law rune": return new LawRune(item.getAmount());
            case "Mind rune": return new MindRune(item.getAmount());
            case "Nature rune": return new NatureRune(item.getAmount());
            case "Soul rune": return new SoulRune(item.getAmount());
            case "Water rune": return new WaterRune(item.getAmount());
            //Other
            case "Adamantite ore": return new AdamantiteOre(item.getAmount());
            // Cases from here to "Torstol" are all count-carrying: the argument's decrypted count
            // is handed to each constructor, so the converted object starts with the same count as
            // the original entry.
            case "Bandos Boots": return new BandosBoots(item.getAmount());
            case "Bandos Chestplate": return new BandosChestplate(item.getAmount());
            case "Bandos Hilt": return new BandosHilt(item.getAmount());
            case "Bandos Pet": return new BandosPet(item.getAmount());
            case "Bandos Tassets": return new BandosTassets(item.getAmount());
            case "Big Bones": return new BigBones(item.getAmount());
            case "Easy Clue Scroll": return new ClueScrollEasy(item.getAmount());
            case "Medium Clue Scroll": return new ClueScrollMedium(item.getAmount());
            case "Hard Clue Scroll": return new ClueScrollHard(item.getAmount());
            case "Elite Clue Scroll": return new ClueScrollElite(item.getAmount());
            case "Coal": return new Coal(item.getAmount());
            case "Curved Bone": return new CurvedBone(item.getAmount());
            case "Godsword Blade": return new GodswordBlade(item.getAmount());
            case "Godsword shard 1": return new GodSwordShard1(item.getAmount());
            case "Godsword shard 2": return new GodSwordShard2(item.getAmount());
            case "Godsword shard 3": return new GodSwordShard3(item.getAmount());
            case "Long bone": return new LongBone(item.getAmount());
            case "Magic Logs": return new MagicLogs(item.getAmount());
            case "Ranger boots": return new RangerBoots(item.getAmount());
            case "Rune Platebody": return new RunePlatebody(item.getAmount());
            case "Snapdragon seed": return new SnapdragonSeed(item.getAmount());
            case "Torstol": return new Torstol(item.getAmount());
            // These three constructors take no count, so whatever count the argument held is not
            // passed on; the new object's count comes entirely from its own constructor.
            case "Fury Amulet": return new FuryAmulet();
            case "Toxic blowpipe": return new ToxicBlowPipe();
            case "Toxic trident": return new ToxicTrident();
            // Back to count-carrying constructors. Each label here is its own exact key, so
            // "Snapdragon seed", "Snapdragon" and "Grimy snapdragon" further down map to three
            // different classes.
            case "Snakeskin": return new SnakeSkin(item.getAmount());
            case "Flax": return new Flax(item.getAmount());
            case "Serpentine helm": return new SerpentineHelm(item.getAmount());
            case "Dwarfweed": return new DwarfWeed(item.getAmount());
            case "Magma mutagen": return new MagmaMutagen(item.getAmount());
            case "Tanzenite mutagen": return new TanzeniteMutagen(item.getAmount());
            case "Magic seed": return new MagicSeed(item.getAmount());
            case "Runite ore": return new RuneOre(item.getAmount());
            case "Dragon bolt tips": return new DragonBoltTips(item.getAmount());
            case "Snapdragon": return new SnapDragon(item.getAmount());
            case "Toadflax": return new ToadFlax(item.getAmount());
            case "Pure essence": return new PureEssence(item.getAmount());
            // The label text is the key that must equal getName exactly; the class it builds is
            // chosen only by this label, not by any similarity between label and class name.
            case "Dragon Halbert": return new DragonHalberd(item.getAmount());
            case "Dragon med helm": return new DragonMedHelm(item.getAmount());
            case "Uncut onyx": return new UncutOnyx(item.getAmount());
            case "Zulrah pet": return new ZulrahPet(item.getAmount());
            case "Zulrah scales": return new ZulrahScales(item.getAmount());
            case "Dagganoth bones": return new DagganothBones(item.getAmount());
            case "Dagganoth hide": return new DagganothHide(item.getAmount());
            // The space before the colon in these labels has no effect on matching; only the
            // quoted text is compared.
            case "Dagganoth prime pet" : return new PrimePet(item.getAmount());
            case "Dagganoth supreme pet" : return new SupremePet(item.getAmount());
            case "Dagganoth rex pet" : return new RexPet(item.getAmount());
            case "Berserker ring" : return new BerserkerRing(item.getAmount());
            case "Archers ring" : return new ArchersRing(item.getAmount());
            case "Seers ring" : return new SeersRing(item.getAmount());
            case "Warrior ring" : return new WarriorRing(item.getAmount());
            case "Archer helm" : return new ArcherHelm(item.getAmount());
            case "Farseer helm" : return new FarseerHelm(item.getAmount());
            case "Dragon axe" : return new DragonAxe(item.getAmount());
            // Unlike its neighbours in this block, this constructor takes no count, so the
            // argument's count is not carried over for this entry.
            case "Seercull" : return new SeerCull();
            case "Skeletal top" : return new SkeletalChest(item.getAmount());
            case "Skeletal bottoms" : return new SkeletalLegs(item.getAmount());
            case "Steel kiteshield" : return new SteelKiteShield(item.getAmount());
            case "Mithril pickaxe" : return new MithrilPickaxe(item.getAmount());
            case "Mithril warhammer" : return new MithrilWarhammer(item.getAmount());
            // The "(4)" suffix is part of the key, so a name must include it with no space before
            // the parenthesis to reach these three cases.
            case "Super defence potion(4)": return new SuperDefence(item.getAmount());
            case "Super attack potion(4)": return new SuperAttack(item.getAmount());
            case "Super strength potion(4)": return new SuperStrength(item.getAmount());
            case "Armadyl chainskirt": return new ArmadylChainSkirt(item.getAmount());
            case "Armadyl Chestplate": return new ArmadylChestPlate(item.getAmount());
            case "Armadyl Helm": return new ArmadylHelm(item.getAmount());
            case "Armadyl Hilt": return new ArmadylHilt(item.getAmount());
            case "Armadyl pet": return new ArmaPet(item.getAmount());
            case "Draconic visage": return new DraconicVisage(item.getAmount());
            case "Dragon chainbody": return new DragonChainBody(item.getAmount());
            case "Feathers": return new Feathers(item.getAmount());
            case "Giant mole pet": return new GiantMolePet(item.getAmount());
            case "Mole Skin": return new MoleSkin(item.getAmount());
            case "Mole Claw": return new MoleClaw(item.getAmount());
            case "Saradomin Hilt": return new SaradominHilt(item.getAmount());
            case "Saradomin pet": return new SaradominPet(item.getAmount());
            case "Zamorak Hilt": return new ZamorakHilt(item.getAmount());
            case "Zamorak pet": return new ZamorakPet(item.getAmount());
            // Cooked fish keys carry the count; the raw and burnt forms of the same fish have
            // separate labels with "Raw " and "Burnt " prefixes further down.
            case "Shark": return new Shark(item.getAmount());
            case "Shrimps": return new Shrimps(item.getAmount());
            case "Anglerfish": return new Anglerfish(item.getAmount());
            case "Lobsters": return new Lobsters(item.getAmount());
            case "Monkfish": return new Monkfish(item.getAmount());
            case "Swordfish": return new Swordfish(item.getAmount());
            // From here the melee, magic and ranged weapon cases and the spirit shield, Barrows
            // and quest item cases use no-argument constructors, so none of them receives the
            // argument's count. An entry named "Abyssal whip" holding 3.0 therefore comes back as
            // a Whip whose count is whatever Whip's own constructor sets.
            case "Armadyl Godsword": return new Ags();
            case "Dragon Dagger": return new Dds();
            case "DharokAxe Greataxe": return new DharokAxe();
            case "Rune 2h sword": return new Rune2hSword();
            case "Rune longsword": return new RuneLongSword();
            case "Rune sword": return new RuneSword();
            case "Abyssal whip": return new Whip();
            case "Barrelchest Anchor": return new Anchor();
            case "Saradomin Sword": return new SaradominSword();
            case "Saradomins Blessed Sword": return new BlessedSaradominSword();
            case "Dragon Scimitar": return new DragonScimitar();
            case "Dragon Claws": return new DragonClaws();
            case "Granite Maul": return new GraniteMaul();
            case "Guthan Spear": return new GuthanSpear();
            case "Guthan Tester Spear": return new GuthanTesterSpear();
            case "Obby Maul": return new ObbyMaul();
            case "Tentacle Whip": return new TentacleWhip();
            case "Saradomin godsword": return new SaradominGodSword();
            case "Bandos godsword": return new BandosGodSword();
            case "Zamorak godsword": return new ZamorakGodSword();
            case "Mud battlestaff": return new MudBattleStaff();
            case "Iban blast": return new IbanBlastSpell();
            case "Ice barrage": return new IceBarrageSpell();
            case "Ice blitz": return new IceBlitzSpell();
            case "Karil's crossbow": return new KarilCrossBow();
            case "Rune crossbow": return new RuneCrossBow();
            case "Staff of the dead": return new StaffOfTheDead();
            case "Zamorakian spear": return new ZamorakianSpear();
            case "Armadyl crossbow": return new ArmadylCrossBow();
            case "Dragonfire Shield": return new DragonFireShield();
            // These five cases break the no-argument run and do pass the count, so stacks of
            // "Dragon bones" or "Mystery box" keep their size through the conversion.
            case "Dragon bones": return new DragonBones(item.getAmount());
            case "Black dragonhide": return new BlackDragonHide(item.getAmount());
            case "Kraken tentacle": return new KrakenTentacle(item.getAmount());
            case "Mystery box": return new MysteryBox(item.getAmount());
            case "Bones": return new Bones(item.getAmount());
            // Again no count is passed from here down to the Guthan entries; each of these objects
            // is built from its class defaults alone.
            case "Bronze dagger": return new BronzeDagger();
            case "Bronze scimitar": return new BronzeScimitar();
            case "Shortbow": return new ShortBow();
            case "Wind strike": return new WindStrike();
            case "Elysian spirit shield": return new ElysianSpiritShield();
            case "Arcane spirit shield": return new ArcaneSpiritShield();
            case "Spectral spirit shield": return new SpectralSpiritshield();
            case "Spirit shield": return new SpiritShield();
            case "Blessed spirit shield": return new BlessedSpiritShield();
            case "Dark core pet": return new PetDarkCore();
            case "Ahrim's robe top": return new AhrimRobeTop();
            case "Ahrim's robeskirt": return new AhrimRobeSkirt();
            case "Ahrim's hood": return new AhrimHood();
            case "Ahrim's staff": return new AhrimStaff();
            case "DharokAxe's platebody": return new DharokChest();
            case "Dharok's platelegs": return new DharokLegs();
            case "DharokAxe's helm": return new DharokHelm();
            case "Karil's coif": return new KarilCoif();
            case "Karil's leathertop": return new KarilLeatherTop();
            case "Karil's leatherskirt": return new KarilLeatherSkirt();
            case "Torag's helm": return new ToragHelm();
            case "Torag's platebody": return new ToragChest();
            case "Torag's platelegs": return new ToragLegs();
            case "Torag's hammers": return new ToragHammer();
            case "Verac's helm": return new VeracHelm();
            case "Verac's brassard": return new VeracChest();
            case "Verac's plateskirt": return new VeracLegs();
            case "Verac's flail": return new VeracFlail();
            case "Guthan's helm": return new GuthanHelm();
            case "Guthan's platebody": return new GuthanChest();
            case "Guthan's chainskirt": return new GuthanLegs();
            // Quest item cases; all are built with no count argument, so converting one yields an
            // object with its own default count.
            case "Jail key": return new JailKey();
            case "Jail key loop": return new JailKeyLoop();
            case "Jail key tooth": return new JailKeyTooth();
            case "Scroll of blitz": return new ScrollIceBlitzSpell();
            // The key on each line is compared against getName as written; the class on the right
            // is decided only by the label, whatever the two names suggest.
            case "Prince black dragon": return new KbdPet();
            case "Venis head": return new VenisHead();
            // A count-carrying case placed among the no-argument armour entries; it is the only
            // one on this stretch that passes getAmount.
            case "Bow string": return new BowString(item.getAmount());
            case "Bronze boots": return new BronzeBoots();
            case "Dragon boots": return new DragonBoots();
            case "Eternal boots": return new EternalBoots();
            case "Pegasian boots": return new PegasianBoots();
            case "Primordial boots": return new PrimordialBoots();
            case "Rune boots": return new RuneBoots();
            case "Fire cape": return new FireCape();
            case "Obsidian cape": return new ObsidianCape();
            case "Bronze platebody": return new BronzePlateBody();
            case "Dragon defender": return new DragonDefender();
            // The extra space after new is whitespace only and does not change the call.
            case "Rune defender": return new  RuneDefender();
            case "Adamant defender": return new  AdamantDefender();
            case "Mithril defender": return new  MithrilDefender();
            case "Black defender": return new  BlackDefender();
            case "Steel defender": return new  SteelDefender();
            case "Iron defender": return new  IronDefender();
            case "Bronze defender": return new  BronzeDefender();
            // Glove, helm, legs and shield cases all use no-argument constructors, so the
            // argument's count is not read for any of them.
            case "Adamant gloves": return new AdamantGloves();
            case "Barrow gloves": return new BarrowGloves();
            case "Black gloves": return new BlackGloves();
            case "Bronze gloves": return new BronzeGloves();
            case "Dragon gloves": return new DragonGloves();
            case "Iron gloves": return new IronGloves();
            case "Mithril gloves": return new MithrilGloves();
            case "Rune gloves": return new RuneGloves();
            case "Steel gloves": return new SteelGloves();
            case "Bronze full helm": return new BronzeFullHelm();
            case "Rune full helm": return new RuneFullHelm();
            case "Bronze platelegs": return new BronzePlateLegs();
            case "Dragon platelegs": return new DragonPlateLegs();
            case "Rune platelegs": return new RunePlateLegs();
            case "Bronze kiteshield": return new BronzeKiteShield();
            case "Dragon sq shield": return new DragonSqShield();
            case "Rune kiteshield": return new RuneKiteShield();
            case "Infernal cape": return new InfernalCape();
            case "Berserker helm": return new BerserkerHelm();
            case "Rune warhammer": return new RuneWarhammer();
            case "Adamant warhammer": return new AdamantWarhammer();
            // Count-carrying cases are interleaved here: "Tokkul", "Ashes", "Jar of swamp" and the
            // two queen pet keys pass getAmount, while the shield, dagger, whip and battleaxe keys
            // between them do not.
            case "Tokkul": return new Tokkul(item.getAmount());
            case "Obby shield": return new ObbyShield();
            case "Ashes": return new Ashes(item.getAmount());
            case "Abyssal dagger": return new AbyssalDagger();
            case "Frozen abyssal whip": return new WhipFrozen();
            case "Volcanic abyssal whip": return new WhipVolcanic();
            case "Steel battleaxe": return new SteelBattleAxe();
            case "Jar of swamp": return new JarOfSwamp(item.getAmount());
            // The parenthesised suffix is part of the key, so "(ground)" and "(flying)" select two
            // separate pet classes; a name without either suffix matches neither and falls to the
            // default.
            case "Khalpite queen pet(ground)": return new KhalpiteQueenPet1(item.getAmount());
            case "Khalpite queen pet(flying)": return new KhalpiteQueenPet2(item.getAmount());
            //grimy herbs
            case "Grimy avantoe": return new GrimyAvantoe(item.getAmount());
            // Grimy herb keys all pass the count. The spelling of each key, for example "Grimy
            // guamleaf" without a space against the clean "GuamLeaf", must be matched character
            // for character by getName.
            case "Grimy cadantine": return new GrimyCadantine(item.getAmount());
            case "Grimy dwarfweed": return new GrimyDwarfWeed(item.getAmount());
            case "Grimy guamleaf": return new GrimyGuamLeaf(item.getAmount());
            case "Grimy harralander": return new GrimyHarralander(item.getAmount());
            case "Grimy irit": return new GrimyIrit(item.getAmount());
            case "Grimy kwuarm": return new GrimyKwuarm(item.getAmount());
            case "Grimy lantadyme": return new GrimyLantadyme(item.getAmount());
            case "Grimy marentill": return new GrimyMarentill(item.getAmount());
            case "Grimy ranarrweed": return new GrimyRanarrWeed(item.getAmount());
            case "Grimy snapdragon": return new GrimySnapDragon(item.getAmount());
            case "Grimy tarromin": return new GrimyTarromin(item.getAmount());
            case "Grimy toadflax": return new GrimyToadFlax(item.getAmount());
            case "Grimy torstol": return new GrimyTorstol(item.getAmount());
            //clean herbs
            case "Avantoe": return new Avantoe(item.getAmount());
            // Clean herb keys, also count-carrying. The labels here differ in form from the grimy
            // ones, such as "Irit leaf" against "Grimy irit" and "Ranarr weed" against "Grimy
            // ranarrweed", so each name is looked up only under its own exact text.
            case "Cadantine": return new Cadantine(item.getAmount());
            case "GuamLeaf": return new GuamLeaf(item.getAmount());
            case "Harralander": return new Harralander(item.getAmount());
            case "Irit leaf": return new IritLeaf(item.getAmount());
            case "Kwuarm": return new Kwuarm(item.getAmount());
            case "Lantadyme": return new Lantadyme(item.getAmount());
            case "Marentill": return new Marentill(item.getAmount());
            case "Ranarr weed": return new RanarrWeed(item.getAmount());
            case "Tarromin": return new Tarromin(item.getAmount());
            // From the elder chaos entries through the void, mystic and mithril gear, each case
            // builds its object without a count.
            case "Elder chaos hood": return new ElderChaosHood();
            case "Elder chaos robe": return new ElderChaosRobe();
            case "Elder chaos top": return new ElderChaosTop();
            case "Zamorak robe bottom": return new ZamorakRobeBottom();
            case "Zamorak robe top": return new ZamorakRobeTop();
            case "Void knight top": return new VoidKnightTop();
            case "Void knight robe": return new VoidKnightRobe();
            case "Void knight gloves": return new VoidKnightGloves();
            case "Void range helm": return new VoidRangeHelm();
            case "Void melee helm": return new VoidMeleeHelm();
            case "Void mage helm": return new VoidMageHelm();
            case "Dark bow": return new DarkBow();
            case "Ghost speak amulet": return new GhostSpeakAmulet();
            // This key is all lower case, so only a name spelt "tinderbox" matches; "Tinderbox"
            // would reach the default branch.
            case "tinderbox": return new TinderBox();
            case "Rune scimitar": return new RuneScimitar();
            case "Black dhide vamb": return new BlackDhideVamb();
            case "Black dhide chaps": return new BlackDhideChaps();
            case "Black dhide body": return new BlackDhideBody();
            case "Mystic boots(blue)": return new MysticBootsBlue();
            case "Mystic gloves(blue)": return new MysticGlovesBlue();
            case "Mystic robe bottom(blue)": return new MysticRobeBottomBlue();
            case "Mystic robe top(blue)": return new MysticRobeTopBlue();
            case "Mystic hat(blue)": return new MysticHatBlue();
            case "Occult necklace": return new OccultNecklace();
            case "Rune dagger": return new RuneDagger();
            case "Rune battleaxe": return new RuneBattleAxe();
            case "Mithril full helm": return new MithrilFullHelm();
            case "Mithril Platebody": return new MithrilPlatebody();
            case "Mithril platelegs": return new MithrilPlateLegs();
            case "Mithril boots":  return new MithrilBoots();
            case "Mithril kiteshield": return new MithrilKiteShield();
            // A count-carrying case among the no-argument gear entries; the ward and shard keys
            // that follow take no count.
            case "Gold ore": return new GoldOre(item.getAmount());
            case "Rune pickaxe": return new RunePickaxe();
            case "Malediction ward": return new MaledictionWard();
            case "Odium ward": return new OdiumWard();
            // The malediction and odium shard keys alternate by number, and each number selects
            // its own class; the shards are built without the argument's count.
            case "Malediction shard 1": return new MaleDictionShardOne();
            case "Odium shard 1": return new OdiumShardOne();
            case "Malediction shard 2": return new MaleDictionShardTwo();
            case "Odium shard 2": return new OdiumShardTwo();
            case "Malediction shard 3": return new MaleDictionShardThree();
            case "Odium shard 3": return new OdiumShardThree();
            case "Red dhide body": return new RedDhideBody();
            case "Amulet of power": return new AmuletofPower();
            case "Adamant scimitar": return new AdamantScimitar();
            // "Logs" here and the other log keys further down pass the count; the bow on the next
            // line does not.
            case "Logs": return new Logs(item.getAmount());
            case "Ghostly short bow": return new GhostlyShortBow();
            // Raw fish keys, all count-carrying; each one is a separate label from the cooked and
            // burnt keys for the same fish.
            case "Raw shrimps": return new RawShrimps(item.getAmount());
            case "Raw trout": return new RawTrout(item.getAmount());
            case "Raw tuna": return new RawTuna(item.getAmount());
            case "Raw lobster": return new RawLobster(item.getAmount());
            case "Raw swordfish": return new RawSwordFish(item.getAmount());
            case "Raw monkfish": return new RawMonkFish(item.getAmount());
            case "Raw shark": return new RawShark(item.getAmount());
            case "Raw anglerfish": return new RawAnglerFish(item.getAmount());
            // Burnt fish keys, also count-carrying. A name like "Burnt shark" holding 4.0 becomes
            // a BurntShark built with 4.0.
            case "Burnt shrimps": return new BurntShrimps(item.getAmount());
            case "Burnt trout": return new BurntTrout(item.getAmount());
            case "Burnt tuna": return new BurntTuna(item.getAmount());
            case "Burnt lobster": return new BurntLobster(item.getAmount());
            case "Burnt swordfish": return new BurntSwordFish(item.getAmount());
            case "Burnt monkfish": return new BurntMonkFish(item.getAmount());
            case "Burnt shark": return new BurntShark(item.getAmount());
            case "Burnt anglerfish": return new BurntAnglerFish(item.getAmount());
            // Trout and Tuna complete the cooked-fish keys that began with "Shark"; the fishing
            // tools after them take no count.
            case "Trout": return new Trout(item.getAmount());
            case "Tuna": return new Tuna(item.getAmount());
            case "Fishing rod": return new FishingRod();
            case "Harpoon": return new Harpoon();
            case "Lobster pot": return new LobsterPot();
            case "Small fishing net": return new SmallFishingNet();
            case "Robin hood hat": return new RobinHoodHat();
            // The "3rd age" keys start with a digit and must be written that way in getName; the
            // class names spell it out, but only the quoted label is compared.
            case "3rd age full helmet": return new ThirdAgeFullHelm();
            case "3rd age platebody": return new ThirdAgePlateBody();
            case "3rd age platelegs": return new ThirdAgePlateLegs();
            case "3rd age kiteshield": return new ThirdAgeKiteShield();
            case "Rangers tunic": return new RangersTunic();
            case "Splitbark body": return new SplitBarkBody();
            case "Splitbark legs": return new SplitBarkLegs();
            case "Pet chaos elemental": return new ChaosElementalPet();
            // The only pet key in this stretch that passes the count; the chaos elemental pet just
            // above is built without one.
            case "Scorpia's offspring": return new ScorpiaPet(item.getAmount());
            case "Fishing cape": return new SkillCapeFishing();
            case "Woodcutting cape": return new SkillCapeWoodCutting();
            case "Cooking cape": return new SkillCapeCooking();
            case "Dragon pickaxe": return new DragonPickAxe();
            case "Dragon 2h sword": return new DragonTwoHandSword();
            case "Steel axe": return new SteelAxe();
            case "Brine sabre": return new BrineSabre();
            case "Bronze axe": return new BronzeAxe();
            case "Iron axe": return new IronAxe();
            case "Black axe": return new BlackAxe();
            case "Mithril axe": return new MithrilAxe();
            case "Adamant axe": return new AdamantAxe();
            case "Rune axe": return new RuneAxe();
            // Log keys that carry the count; note "Redwood Logs" has a capital L while the others
            // use lower case, and getName must match each exactly.
            case "Mahogany logs": return new MahoganyLogs(item.getAmount());
            case "Maple logs": return new MapleLogs(item.getAmount());
            case "Oak logs": return new OakLogs(item.getAmount());
            case "Redwood Logs": return new RedWoodLogs(item.getAmount());
            case "Teak logs": return new TeakLogs(item.getAmount());
            case "Willow logs": return new WillowLogs(item.getAmount());
            case "Yew logs": return new YewLogs(item.getAmount());
            // Chest, leather and wizard keys use no-argument constructors.
            case "GWD chest": return new GwdChest();
            case "Wildy chest": return new WildyChest();
            case "Leather vambraces": return new LeatherVambraces();
            case "Leather body": return new LeatherBody();
            case "Leather cowl": return new LeatherCowl();
            case "Leather chaps": return new LeatherChaps();
            case "Blue wizard hat": return new WizardHatBlue();
            case "Blue wizard skirt": return new WizardSkirtBlue();
            case "Blue wizard robe": return new WizardRobeBlue();
            case "Bronze plateskirt": return new BronzePlateSkirt();
            case "Adamant full helm": return new AdamantFullHelm();
            // Each "(g)" key is separate from the plain key for the same piece, so "Adamant full
            // helm" and "Adamant full helm (g)" produce two different classes. The space before
            // "(g)" is part of the key.
            case "Adamant full helm (g)": return new AdamantFullHelmG();
            case "Adamant kiteshield": return new AdamantKiteShield();
            case "Adamant kiteshield (g)": return new AdamantKiteShieldG();
            case "Adamant platebody": return new AdamantPlateBody();
            case "Adamant platebody (g)": return new AdamantPlateBodyG();
            case "Adamant platelegs": return new AdamantPlateLegs();
            case "Adamant platelegs (g)": return new AdamantPlateLegsG();
            case "Adamant plateskirt": return new AdamantPlateSkirt();
            case "Adamant plateskirt (g)": return new AdamantPlateSkirtG();
            // The "(t)" suffix, like "(g)", is part of the key text and selects a different class
            // from a key without it.
            case "Amulet of glory (t)": return new AmuletOfGloryT();
            case "Bronze full helm (g)": return new BronzeFullHelmG();
            case "Bronze kiteshield (g)": return new BronzeKiteShieldG();
            case "Bronze platebody (g)": return new BronzePlateBodyG();
            case "Bronze plateskirt (g)": return new BronzePlateSkirtG();
            case "Bronze platelegs (g)": return new BronzePlateLegsG();
            case "Gilded full helm": return new GildedFullHelm();
            case "Gilded kiteshield": return new GildedKiteShield();
            case "Gilded Platebody": return new GildedPlateBody();
            case "Gilded plateskirt": return new GildedPlateSkirt();
            case "Gilded platelegs": return new GildedPlateLegs();
            case "Guthix full helm": return new GuthixFullHelm();
            case "Guthix kiteshield": return new GuthixKiteShield();
            case "Guthix Platebody": return new GuthixPlateBody();
            case "Guthix platelegs": return new GuthixPlateLegs();
            case "Guthix plateskirt": return new GuthixPlateSkirt();
            case "Holy sandals": return new HolySandals();
            case "Rune full helm (g)": return new RuneFullHelmG();
            case "Rune kiteshield (g)": return new RuneKiteShieldG();
            // Capitalisation varies between keys of one set, for example "Rune Platebody (g)"
            // against "Rune platelegs (g)"; each has to be matched exactly as written.
            case "Rune Platebody (g)": return new RunePlatebodyG();
            case "Rune platelegs (g)": return new RunePlateLegsG();
            case "Rune plateskirt (g)": return new RunePlateSkirtG();
            // The plain "Rune plateskirt" key sits after its "(g)" variant; order of case labels
            // does not affect matching, since only one label can equal a given name.
            case "Rune plateskirt": return new RunePlateSkirt();
            case "Saradomin full helm": return new SaradominFullHelm();
            case "Saradomin kiteshield": return new SaradominKiteShield();
            case "Saradomin Platebody": return new SaradominPlateBody();
            case "Saradomin platelegs": return new SaradominPlateLegs();
            case "Saradomin plateskirt": return new SaradominPlateSkirt();
            case "Zamorak full helm": return new ZamorakFullHelm();
            case "Zamorak Platebody": return new ZamorakPlateBody();
            case "Zamorak platelegs": return new ZamorakPlateLegs();
            case "Zamorak plateskirt": return new ZamorakPlateSkirt();
            case "Zamorak kiteshield": return new ZamorakKiteShield();
            case "Strength amulet (t)": return new StrengthAmuletT();
            case "3rd age amulet": return new ThirdAgeAmulet();
            case "3rd age mage hat": return new ThirdAgeMageHat();
            case "3rd age robe": return new ThirdAgeRobe();
            case "3rd age robe top": return new ThirdAgeRobeTop();
            case "3rd age range coif": return new ThirdAgeRangeCoif();
            case "3rd age range top": return new ThirdAgeRangeTop();
            case "3rd age range legs": return new ThirdAgeRangeLegs();
            case "3rd age vambraces": return new ThirdAgeVambraces();
            case "Wizard boots": return new WizardBoots();
            // Iron, steel, black and mithril "(g)" sets, each piece mapped to its own class and
            // built without a count.
            case "Iron platebody (g)": return new IronPlateBodyG();
            case "Iron full helm (g)": return new IronFullHelmG();
            case "Iron kiteshield (g)": return new IronKiteShieldG();
            case "Iron platelegs (g)": return new IronPlateLegsG();
            case "Iron plateskirt (g)": return new IronPlateSkirtG();
            case "Steel platebody (g)": return new SteelPlateBodyG();
            case "Steel full helm (g)": return new SteelFullHelmG();
            case "Steel kiteshield (g)": return new SteelKiteShieldG();
            case "Steel platelegs (g)": return new SteelPlateLegsG();
            case "Steel plateskirt (g)": return new SteelPlateSkirtG();
            case "Black platebody (g)": return new BlackPlateBodyG();
            case "Black full helm (g)": return new BlackFullHelmG();
            case "Black kiteshield (g)": return new BlackKiteShieldG();
            case "Black platelegs (g)": return new BlackPlateLegsG();
            case "Black plateskirt (g)": return new BlackPlateSkirtG();
            // "Mithril Platebody (g)" is capitalised differently from "Mithril full helm (g)" and
            // the other pieces of the set, so each label matches only its own exact spelling.
            case "Mithril Platebody (g)": return new MithrilPlateBodyG();
            case "Mithril full helm (g)": return new MithrilFullHelmG();
            case "Mithril kiteshield (g)": return new MithrilKiteShieldG();
            case "Mithril platelegs (g)": return new MithrilPlateLegsG();
            case "Mithril plateskirt (g)": return new MithrilPlateSkirtG();
            // The blue wizard "(g)" keys; the plain forms of the same names appear earlier as
            // separate labels.
            case "Blue wizard hat (g)": return new WizardHatBlueG();
            case "Blue wizard robe (g)": return new WizardRobeBlueG();
            case "Blue wizard skirt (g)": return new WizardSkirtBlueG();
            // Points entries are converted with their count, so a "BA attack points" Item holding
            // 120.0 becomes a BaAttackPoints built with 120.0.
            case "BA attack points": return new BaAttackPoints(item.getAmount());
            case "BA healer points": return new BaHealerPoints(item.getAmount());
            case "BA defence points": return new BaDefenderPoints(item.getAmount());
            case "BA collector points": return new BaCollectorPoints(item.getAmount());
            case "Fighter hat": return new FighterHat();
            case "Fighter torso": return new FighterTorso();
            // Lower-case key; a name spelt "Healer hat" would not match and would fall to the
            // default branch.
            case "healer hat": return new HealerHat();
            case "Max cape": return new MaxCape();
            case "Penance gloves": return new PenanceGloves();
            case "Penance skirt": return new PenanceSkirt();
            case "Ranger hat": return new RangerHat();
            case "Runner boots": return new RunnerBoots();
            case "Runner hat": return new RunnerHat();
            // The remaining "3rd age" cloak, weapon and tool keys all use no-argument
            // constructors.
            case "3rd age cloak": return new ThirdAgeCloak();
            case "3rd age longsword": return new ThirdAgeLongSword();
            case "3rd age wand": return new ThirdAgeWand();
            case "3rd age axe": return new ThirdAgeAxe();
            case "3rd age pickaxe": return new ThirdAgePickAxe();
            case "3rd age bow": return new ThirdAgeBow();
            // Any name that matches no label, including an empty string or a different
            // capitalisation of a listed key, produces a Coal object carrying the argument's
            // decrypted count. Example: an Item named "coal" holding 7.0 misses the "Coal" label
            // above and still becomes Coal with 7.0 through this branch.
            default: return new Coal(item.getAmount());
        }
    }

    /**
     * Returns the flag set by the methods below; it is false for every newly constructed Item.
     */
    public boolean isHighlited() {
        return highlited;
    }

    /**
     * Sets the flag to any value; highlite and dehighlite are fixed-value shortcuts for the same
     * field.
     */
    public void setHighlited(boolean highlited) {
        this.highlited = highlited;
    }

    /**
     * Same effect as setHighlited(true); calling it again changes nothing.
     */
    public void highlite() {
        this.highlited = true;
    }

    /**
     * Same effect as setHighlited(false); calling it on an Item that is not highlighted changes
     * nothing.
     */
    public void dehighlite() {
        this.highlited = false;
    }
}
