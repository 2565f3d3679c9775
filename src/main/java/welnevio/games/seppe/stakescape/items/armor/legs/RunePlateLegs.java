/*
 * Rune platelegs through the six-argument Armor call; RunePlateLegsG repeats these values under
 * its own name and drawable.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class RunePlateLegs extends Armor {
    public static final String name = "Rune platelegs";
    public RunePlateLegs() {
        super(120000, name, 1.0, R.drawable.runeplatelegs, ArmorClass.Legs, 60);
    }
}
