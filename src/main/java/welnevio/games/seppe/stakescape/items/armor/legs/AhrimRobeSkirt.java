/*
 * Mage leg piece passing 1000000 and the pair 35, 30, double AhrimHood's 500000, with both numbers
 * of the pair higher than the hood's 20, 20.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class AhrimRobeSkirt extends Armor {
    public static final String name = "Ahrim's robeskirt";
    public AhrimRobeSkirt() {
        super(1000000, name, 1.0, R.drawable.ahrimrobeskirt, ArmorClass.Legs, 35, 30, WeaponClass.Mage);
    }
}
