/*
 * Penance skirt as a Melee-class leg piece; it is the only leg piece here passing 0 as the first
 * Armor argument, as the defenders do.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class PenanceSkirt extends Armor {
    public static final String name = "Penance skirt";
    public PenanceSkirt() {
        super(0, name, 1.0, R.drawable.penanceskirt, ArmorClass.Legs, 40, 10, WeaponClass.Melee);
    }
}
