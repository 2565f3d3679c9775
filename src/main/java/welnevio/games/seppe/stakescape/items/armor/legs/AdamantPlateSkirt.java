/*
 * Leg piece via the six-argument super form, identical in numbers to AdamantPlateLegs; only the
 * name and drawable differ.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class AdamantPlateSkirt extends Armor {
    public static final String name = "Adamant plateskirt";
    public AdamantPlateSkirt() {
        super(12000, name, 1.0, R.drawable.adamantplateskirt, ArmorClass.Legs, 40);
    }
}
