/*
 * 3rd age range legs, a Range-class leg piece passing 45 and 30 after ArmorClass.Legs with a fixed
 * amount of 1.0.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ThirdAgeRangeLegs extends Armor {
    public static final String name = "3rd age range legs";
    public ThirdAgeRangeLegs() {
        super(20000000, name, 1.0, R.drawable.thirdagerangelegs, ArmorClass.Legs, 45, 30, WeaponClass.Range);
    }
}
