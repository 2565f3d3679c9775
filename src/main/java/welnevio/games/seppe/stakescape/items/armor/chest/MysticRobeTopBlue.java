/*
 * Defines "Mystic robe top(blue)" as an ArmorClass.Chest Armor with drawable mysticrobetopblue,
 * passing 200000, amount 1.0, 30, 60 and WeaponClass.Mage to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class MysticRobeTopBlue extends Armor {
    public static final String name = "Mystic robe top(blue)";
    public MysticRobeTopBlue() {
        super(200000, name, 1.0, R.drawable.mysticrobetopblue, ArmorClass.Chest, 30, 60, WeaponClass.Mage);
    }
}
