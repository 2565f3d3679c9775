/*
 * Defines "3rd age robe top" as an ArmorClass.Chest Armor with drawable thirdagerobetop, passing
 * 25000000, amount 1.0, 45, 40 and WeaponClass.Mage to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ThirdAgeRobeTop extends Armor {
    public static final String name = "3rd age robe top";
    public ThirdAgeRobeTop() {
        super(25000000, name, 1.0, R.drawable.thirdagerobetop, ArmorClass.Chest, 45, 40, WeaponClass.Mage);
    }
}
