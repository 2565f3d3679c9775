/*
 * 3rd age robe as a Mage-class leg piece; it shares its first value, 20000000, with
 * ThirdAgeRangeLegs but passes 35 where that passes 45.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ThirdAgeRobe extends Armor {
    public static final String name = "3rd age robe";
    public ThirdAgeRobe() {
        super(20000000, name, 1.0, R.drawable.thirdagerobe, ArmorClass.Legs, 35, 30, WeaponClass.Mage);
    }
}
