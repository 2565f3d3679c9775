/*
 * Defines "Zamorak robe top" as an ArmorClass.Chest Armor with drawable zamorakrobetop, passing
 * 3000, amount 1.0, 10, 10 and WeaponClass.Mage to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ZamorakRobeTop extends Armor {
    public static final String name = "Zamorak robe top";
    public ZamorakRobeTop() {
        super(3000, name, 1.0, R.drawable.zamorakrobetop, ArmorClass.Chest, 10, 10, WeaponClass.Mage);
    }
}
