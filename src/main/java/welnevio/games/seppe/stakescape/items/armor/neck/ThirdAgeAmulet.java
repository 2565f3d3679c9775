/*
 * 3rd age amulet, a Melee-class neck piece whose constructor sends Armor 10000000 first, then 15
 * and 15 after ArmorClass.Neck.
 */
package welnevio.games.seppe.stakescape.items.armor.neck;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ThirdAgeAmulet extends Armor {
    public static final String name = "3rd age amulet";
    public ThirdAgeAmulet() {
        super(10000000, name, 1.0, R.drawable.thirdageamulet, ArmorClass.Neck, 15, 15, WeaponClass.Melee);
    }
}
