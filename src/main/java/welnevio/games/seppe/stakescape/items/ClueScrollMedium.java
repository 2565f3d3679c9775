/*
 * Picks a random reward for a medium clue scroll in two stages. A first roll mostly yields single
 * adamant pieces, plus stackable drops of dragon bolt tips and death runes in fixed amounts. An
 * unmatched roll moves to a second roll for trimmed adamant pieces or boots. When neither stage
 * matches, getLoot builds a new scroll and returns its loot, restarting from the first stage.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.armor.boots.HolySandals;
import welnevio.games.seppe.stakescape.items.armor.boots.RangerBoots;
import welnevio.games.seppe.stakescape.items.armor.boots.WizardBoots;
import welnevio.games.seppe.stakescape.items.armor.chest.AdamantPlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.AdamantPlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.head.AdamantFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.AdamantFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.legs.AdamantPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.AdamantPlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.AdamantPlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.AdamantPlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.neck.AmuletofPower;
import welnevio.games.seppe.stakescape.items.armor.shield.AdamantKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.AdamantKiteShieldG;
import welnevio.games.seppe.stakescape.items.runes.DeathRune;
import welnevio.games.seppe.stakescape.items.weapons.Melee.AdamantScimitar;
import welnevio.games.seppe.stakescape.pojo.Clue;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.util.Util;

public class ClueScrollMedium extends Item implements Clue {
    public static final String name = "Medium Clue Scroll";

    public ClueScrollMedium(double value) {
        super(0, name, value, R.drawable.cluescroll4040);
    }

    public ClueScrollMedium() {
        // Delegates with a value of 1; this is the form getLoot creates for its re-roll.
        this(1);
    }

    @Override
    public Item getLoot() {
        // Several items repeat across values: plate legs for 1, 10 and 14, full helm for 4 and 8,
        // scimitar for 5 and 11, and platebody for 7 and 12, which raises their odds. Value 6 and
        // any value past 14 have no branch and drop to the second roll.
        int roll = Util.randInt(0, 15);
        if (roll == 0) {
            return new AmuletofPower();
        } else if (roll == 1) {
            return new AdamantPlateLegs();
        } else if (roll == 2) {
            // Stack sizes are fixed: 14 bolt tips here and 375 death runes below, passed to their
            // constructors as the amount.
            return new DragonBoltTips(14);
        } else if (roll == 3) {
            return new DeathRune(375);
        } else if (roll == 4) {
            return new AdamantFullHelm();
        } else if (roll == 5) {
            return new AdamantScimitar();
        } else if (roll == 7) {
            return new AdamantPlateBody();
        } else if (roll == 8) {
            return new AdamantFullHelm();
        } else if (roll == 9) {
            return new AdamantKiteShield();
        } else if (roll == 10) {
            return new AdamantPlateLegs();
        } else if (roll == 11) {
            return new AdamantScimitar();
        } else if (roll == 12) {
            return new AdamantPlateBody();
        } else if (roll == 13) {
            return new AdamantPlateSkirt();
        } else if (roll == 14) {
            return new AdamantPlateLegs();
        }

        // Only 0 and 1 are handled in this second roll; every other value reaches the re-roll
        // below.
        roll = Util.randInt(0, 10);
        if (roll == 0) {
            int newroll = Util.randInt(0, 4);
            if (newroll == 0) {
                return new AdamantPlateLegsG();
            } else if (newroll == 1) {
                return new AdamantPlateBodyG();
            } else if (newroll == 2) {
                return new AdamantFullHelmG();
            } else if (newroll == 3) {
                return new AdamantKiteShieldG();
            } else if (newroll == 4) {
                return new AdamantPlateSkirtG();
            }

        } else if (roll == 1) {
            // Three-way boot choice among RangerBoots, HolySandals and WizardBoots; a newroll
            // outside 0 to 2 falls to the re-roll.
            int newroll = Util.randInt(0, 2);
            if (newroll == 0) {
                return new RangerBoots();
            } else if (newroll == 1) {
                return new HolySandals();
            } else if (newroll == 2) {
                return new WizardBoots();
            }
        }
        // Fallback re-roll through a fresh scroll; each consecutive miss nests one more getLoot
        // call.
        ClueScrollMedium clue = new ClueScrollMedium();
        return clue.getLoot();




    }
}
