/*
 * Amulet of power as a Melee-class neck piece whose constructor passes Armor fixed values, with 6
 * and 6 after ArmorClass.Neck.
 */
package welnevio.games.seppe.stakescape.items.armor.neck;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class AmuletofPower extends Armor {
    public static final String name = "Amulet of power";
    public AmuletofPower() {
        super(10000, name, 1.0, R.drawable.amuletofpower, ArmorClass.Neck, 6, 6, WeaponClass.Melee);
    }
}
