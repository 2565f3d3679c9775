/*
 * Describes one boots item tagged WeaponClass.Mage by handing fixed numbers, its name and its
 * drawable to Armor.
 */
package welnevio.games.seppe.stakescape.items.armor.boots;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class MysticBootsBlue extends Armor {
    public static final String name = "Mystic boots(blue)";
    public MysticBootsBlue(double amount) {
        super(35000, name, amount, R.drawable.mysticbootsblue, ArmorClass.Boots,10,30, WeaponClass.Mage);
    }
    public MysticBootsBlue(){
        // Delegates with amount 1.0, so both constructors build through the same super call.
        this(1.0);
    }
}
