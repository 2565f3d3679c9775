/*
 * Defines "Black dhide body" as an ArmorClass.Chest Armor with drawable blackdhidebody, passing
 * 20000, amount 1.0, 40, 30 and WeaponClass.Range to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class BlackDhideBody extends Armor {
    public static final String name = "Black dhide body";
    public BlackDhideBody() {
        super(20000, name, 1.0, R.drawable.blackdhidebody, ArmorClass.Chest, 40, 30, WeaponClass.Range);
    }
}
