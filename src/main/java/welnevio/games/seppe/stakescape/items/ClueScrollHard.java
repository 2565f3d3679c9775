/*
 * Picks a random reward for a hard clue scroll in two stages. getLoot first rolls a common tier of
 * rune weapons and armour. Any roll that tier does not match moves on to a second draw over themed
 * armour sets, trimmed amulets and third-age pieces. Several set branches choose one piece with a
 * further roll, and two rarer sets sit behind an extra threshold roll. Every path that yields
 * nothing builds a fresh scroll and returns its getLoot result, so the method returns only once
 * some branch produces an item.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.armor.chest.GildedPlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.GuthixPlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.RunePlatebody;
import welnevio.games.seppe.stakescape.items.armor.chest.RunePlatebodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.SaradominPlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.ThirdAgePlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.ThirdAgeRangeTop;
import welnevio.games.seppe.stakescape.items.armor.chest.ThirdAgeRobeTop;
import welnevio.games.seppe.stakescape.items.armor.chest.ZamorakPlateBody;
import welnevio.games.seppe.stakescape.items.armor.gloves.ThirdAgeVambraces;
import welnevio.games.seppe.stakescape.items.armor.head.GildedFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.GuthixFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.RobinHoodHat;
import welnevio.games.seppe.stakescape.items.armor.head.RuneFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.RuneFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.SaradominFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.ThirdAgeFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.ThirdAgeMageHat;
import welnevio.games.seppe.stakescape.items.armor.head.ThirdAgeRangeCoif;
import welnevio.games.seppe.stakescape.items.armor.head.ZamorakFullHelm;
import welnevio.games.seppe.stakescape.items.armor.legs.GildedPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.GildedPlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.GuthixPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.GuthixPlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.RunePlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.RunePlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.RunePlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.RunePlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.SaradominPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.SaradominPlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.ThirdAgePlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.ThirdAgeRangeLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.ThirdAgeRobe;
import welnevio.games.seppe.stakescape.items.armor.legs.ZamorakPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.ZamorakPlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.neck.AmuletOfGloryT;
import welnevio.games.seppe.stakescape.items.armor.neck.StrengthAmuletT;
import welnevio.games.seppe.stakescape.items.armor.neck.ThirdAgeAmulet;
import welnevio.games.seppe.stakescape.items.armor.shield.GildedKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.GuthixKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.RuneKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.RuneKiteShieldG;
import welnevio.games.seppe.stakescape.items.armor.shield.SaradominKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.ThirdAgeKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.ZamorakKiteShield;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Rune2hSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneBattleAxe;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneDagger;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneLongSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneScimitar;
import welnevio.games.seppe.stakescape.items.weapons.Range.RuneCrossBow;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.RuneAxe;
import welnevio.games.seppe.stakescape.pojo.Clue;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.util.Util;

/**
 * Item that also fulfils Clue; getLoot is its only override, so everything else about the scroll
 * comes from Item.
 */
public class ClueScrollHard extends Item implements Clue {
    /**
     * Shared display name handed to Item by the value constructor, which the no-argument form also
     * reaches.
     */
    public static final String name = "Hard Clue Scroll";

    public ClueScrollHard(double value) {
        super(0, name, value, R.drawable.cluescroll4040);
    }

    /**
     * Convenience form with a value of 1; getLoot uses it to build the throwaway scroll for each
     * re-roll.
     */
    public ClueScrollHard() {
        this(1);
    }

    @Override
    public Item getLoot() {
        // First tier: each listed value maps to one rune item. The dagger is returned for 9, 13
        // and 14, so it comes up three times as often as any other single item here. Value 6 has
        // no branch, and neither does any value above 14 that the call may return, so those fall
        // through to the second draw.
        int roll = Util.randInt(0, 15);
        if (roll == 0) {
            return new RunePlatebody();
        } else if (roll == 1) {
            return new RunePlateLegs();
        } else if (roll == 2) {
            return new RunePlateSkirt();
        } else if (roll == 3) {
            return new RuneFullHelm();
        } else if (roll == 4) {
            return new RuneKiteShield();
        } else if (roll == 5) {
            return new RuneScimitar();
        } else if (roll == 7) {
            return new RuneLongSword();
        } else if (roll == 8) {
            return new RuneBattleAxe();
        } else if (roll == 9) {
            return new RuneDagger();
        } else if (roll == 10) {
            return new RuneAxe();
        } else if (roll == 11) {
            return new Rune2hSword();
        } else if (roll == 12) {
            return new RuneCrossBow();
        } else if (roll == 13) {
            return new RuneDagger();
        } else if (roll == 14) {
            return new RuneDagger();
        }

        // Second tier reuses roll. Values 0 to 3 each pick a five-piece set, 4 and 8 are gated
        // rare sets, 5 gives RobinHoodHat, 6 and 7 pick one of four third-age pieces, and 9 picks
        // an amulet. Any value outside 0 to 9 goes to the re-roll at the end.
        roll = Util.randInt(0, 10);
        if (roll == 0) {
            // Each five-piece branch uses the same piece order: legs, body, helm, kite shield,
            // skirt. A newroll outside 0 to 4 would leave the block and reach the final re-roll.
            int newroll = Util.randInt(0, 4);
            if (newroll == 0) {
                return new RunePlateLegsG();
            } else if (newroll == 1) {
                return new RunePlatebodyG();
            } else if (newroll == 2) {
                return new RuneFullHelmG();
            } else if (newroll == 3) {
                return new RuneKiteShieldG();
            } else if (newroll == 4) {
                return new RunePlateSkirtG();
            }
        } else if (roll == 1) {
            int newroll = Util.randInt(0, 4);
            if (newroll == 0) {
                return new GuthixPlateLegs();
            } else if (newroll == 1) {
                return new GuthixPlateBody();
            } else if (newroll == 2) {
                return new GuthixFullHelm();
            } else if (newroll == 3) {
                return new GuthixKiteShield();
            } else if (newroll == 4) {
                return new GuthixPlateSkirt();
            }
        } else if (roll == 2) {
            int newroll = Util.randInt(0, 4);
            if (newroll == 0) {
                return new ZamorakPlateLegs();
            } else if (newroll == 1) {
                return new ZamorakPlateBody();
            } else if (newroll == 2) {
                return new ZamorakFullHelm();
            } else if (newroll == 3) {
                return new ZamorakKiteShield();
            } else if (newroll == 4) {
                return new ZamorakPlateSkirt();
            }
        } else if (roll == 3) {
            int newroll = Util.randInt(0, 4);
            if (newroll == 0) {
                return new SaradominPlateLegs();
            } else if (newroll == 1) {
                return new SaradominPlateBody();
            } else if (newroll == 2) {
                return new SaradominFullHelm();
            } else if (newroll == 3) {
                return new SaradominKiteShield();
            } else if (newroll == 4) {
                return new SaradominPlateSkirt();
            }
        } else if (roll == 4) {
            // Threshold roll: every draw up to 990 abandons the gilded set and returns the loot of
            // a brand-new scroll, so only draws above 990 go on to the piece roll. For example, a
            // draw of 990 re-rolls, while 991 reaches newroll.
            int newl = Util.randInt(0, 1000);
            if (newl <= 990) {
                // Recursing through a fresh scroll restarts from the first tier, not just the
                // second draw, so the re-roll can land on a common rune item.
                ClueScrollHard clue = new ClueScrollHard();
                return clue.getLoot();
            }
            int newroll = Util.randInt(0, 4);
            if (newroll == 0) {
                return new GildedPlateLegs();
            } else if (newroll == 1) {
                return new GildedPlateBody();
            } else if (newroll == 2) {
                return new GildedFullHelm();
            } else if (newroll == 3) {
                return new GildedKiteShield();
            } else if (newroll == 4) {
                return new GildedPlateSkirt();
            }
        } else if (roll == 5) {
            return new RobinHoodHat();
        } else if (roll == 6) {
            // The third-age melee set has four pieces and no skirt, so its piece roll runs 0 to 3.
            int newroll = Util.randInt(0, 3);
            if (newroll == 0) {
                return new ThirdAgePlateLegs();
            } else if (newroll == 1) {
                return new ThirdAgePlateBody();
            } else if (newroll == 2) {
                return new ThirdAgeFullHelm();
            } else if (newroll == 3) {
                return new ThirdAgeKiteShield();
            }
        } else if (roll == 7) {
            // Same four-way pattern for the ranged set, with vambraces taking the last slot.
            int newroll = Util.randInt(0, 3);
            if (newroll == 0) {
                return new ThirdAgeRangeCoif();
            } else if (newroll == 1) {
                return new ThirdAgeRangeTop();
            } else if (newroll == 2) {
                return new ThirdAgeRangeLegs();
            } else if (newroll == 3) {
                return new ThirdAgeVambraces();
            }
        } else if (roll == 8) {
            // Same 990 threshold as the gilded branch, here gating the robe, robe top, mage hat
            // and amulet.
            int newl = Util.randInt(0, 1000);
            if (newl <= 990) {
                ClueScrollHard clue = new ClueScrollHard();
                return clue.getLoot();
            }
            int newroll = Util.randInt(0, 3);
            if (newroll == 0) {
                return new ThirdAgeRobe();
            } else if (newroll == 1) {
                return new ThirdAgeRobeTop();
            } else if (newroll == 2) {
                return new ThirdAgeMageHat();
            } else if (newroll == 3) {
                return new ThirdAgeAmulet();
            }
        } else if (roll == 9) {
            // Reuses roll for a two-way choice between StrengthAmuletT and AmuletOfGloryT. The
            // outer chain has already been decided, so overwriting roll here affects no other
            // branch.
            roll = Util.randInt(0, 1);
            if (roll == 0) {
                return new StrengthAmuletT();
            } else if (roll == 1) {
                return new AmuletOfGloryT();
            }
        }
        // Reached when no branch returned: an unmatched second roll, or a piece roll outside its
        // handled values. Each such pass adds one more nested getLoot call, so stack depth grows
        // with every consecutive miss.
        ClueScrollHard clue = new ClueScrollHard();
        return clue.getLoot();




    }
}
