/*
 * Blue mystic robe bottom, a Mage-class leg piece; its second number after ArmorClass.Legs, 50, is
 * the largest such value in this package.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class MysticRobeBottomBlue extends Armor {
    public static final String name = "Mystic robe bottom(blue)";
    public MysticRobeBottomBlue() {
        super(140000, name, 1.0, R.drawable.mysticrobebottomblue, ArmorClass.Legs, 20, 50, WeaponClass.Mage);
    }
}
