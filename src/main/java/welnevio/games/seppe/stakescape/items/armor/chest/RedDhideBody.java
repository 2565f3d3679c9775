/*
 * Defines "Red dhide body" as an ArmorClass.Chest Armor with drawable reddhidebody, passing 15000,
 * amount 1.0, 35, 25 and WeaponClass.Range to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class RedDhideBody extends Armor {
    public static final String name = "Red dhide body";
    public RedDhideBody() {
        super(15000, name, 1.0, R.drawable.reddhidebody, ArmorClass.Chest, 35, 25, WeaponClass.Range);
    }
}
