/*
 * Guthix platelegs use the six-argument Armor call; the same first value and 60 appear in the
 * Rune, Saradomin and Zamorak leg pieces.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class GuthixPlateLegs extends Armor {
    public static final String name = "Guthix platelegs";
    public GuthixPlateLegs() {
        super(120000, name, 1.0, R.drawable.guthixplatelegs, ArmorClass.Legs, 60);
    }
}
