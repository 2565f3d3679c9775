/*
 * Zamorak robe bottom as a Mage-class leg piece, passing 8 and 8 after ArmorClass.Legs with a
 * first Armor value of 2000.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ZamorakRobeBottom extends Armor {
    public static final String name = "Zamorak robe bottom";
    public ZamorakRobeBottom() {
        super(2000, name, 1.0, R.drawable.zamorakrobebottom, ArmorClass.Legs, 8, 8, WeaponClass.Mage);
    }
}
