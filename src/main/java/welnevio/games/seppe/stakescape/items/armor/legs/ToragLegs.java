/*
 * Torag's platelegs, a Melee-class leg piece that passes 70 and 5 after ArmorClass.Legs and the
 * same first value as DharokLegs.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ToragLegs extends Armor {
    public static final String name = "Torag's platelegs";
    public ToragLegs() {
        super(1000000, name, 1.0, R.drawable.toraglegs, ArmorClass.Legs, 70, 5, WeaponClass.Melee);
    }
}
