/*
 * Defines "3rd age range top" as an ArmorClass.Chest Armor with drawable thirdagerangetop, passing
 * 25000000, amount 1.0, 55, 40 and WeaponClass.Range to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ThirdAgeRangeTop extends Armor {
    public static final String name = "3rd age range top";
    public ThirdAgeRangeTop() {
        super(25000000, name, 1.0, R.drawable.thirdagerangetop, ArmorClass.Chest, 55, 40, WeaponClass.Range);
    }
}
