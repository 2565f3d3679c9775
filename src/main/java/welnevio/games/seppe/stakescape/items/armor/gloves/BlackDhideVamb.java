/*
 * Defines "Black dhide vamb" as an ArmorClass.Gloves Armor with drawable blackdhidevamb, passing
 * 5000, amount 1.0, 8, 12 and WeaponClass.Range to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.gloves;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class BlackDhideVamb extends Armor {
    public static final String name = "Black dhide vamb";
    public BlackDhideVamb() {
        super(5000, name, 1.0, R.drawable.blackdhidevamb, ArmorClass.Gloves, 8, 12, WeaponClass.Range);
    }
}
