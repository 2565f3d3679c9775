/*
 * Verac's plateskirt as a Melee-class leg piece, passing 65 and 15 after ArmorClass.Legs;
 * DharokLegs and GuthanLegs share the 65.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class VeracLegs extends Armor {
    public static final String name = "Verac's plateskirt";
    public VeracLegs() {
        super(1000000, name, 1.0, R.drawable.veraclegs, ArmorClass.Legs, 65, 15, WeaponClass.Melee);
    }
}
