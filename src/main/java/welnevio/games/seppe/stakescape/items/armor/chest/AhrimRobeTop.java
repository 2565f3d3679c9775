/*
 * Defines "Ahrim's robe top" as an ArmorClass.Chest Armor with drawable ahrimrobetop, passing
 * 1500000, amount 1.0, 45, 40 and WeaponClass.Mage to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class AhrimRobeTop extends Armor {
    public static final String name = "Ahrim's robe top";
    public AhrimRobeTop() {
        super(1500000, name, 1.0, R.drawable.ahrimrobetop, ArmorClass.Chest, 45, 40, WeaponClass.Mage);
    }
}
