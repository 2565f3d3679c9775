/*
 * Leg piece via the six-argument super form with ArmorClass.Legs, passing 12000 and 40, the same
 * numbers as AdamantPlateSkirt.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class AdamantPlateLegs extends Armor {
    public static final String name = "Adamant platelegs";
    public AdamantPlateLegs() {
        super(12000, name, 1.0, R.drawable.adamantplatelegs, ArmorClass.Legs, 40);
    }
}
