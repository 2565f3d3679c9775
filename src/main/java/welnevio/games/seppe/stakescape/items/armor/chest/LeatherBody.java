/*
 * Defines "Leather body" as an ArmorClass.Chest Armor with drawable leatherbody, passing 500,
 * amount 1.0, 5, 5 and WeaponClass.Range to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class LeatherBody extends Armor {
    public static final String name = "Leather body";
    public LeatherBody() {
        super(500, name, 1.0, R.drawable.leatherbody, ArmorClass.Chest, 5, 5, WeaponClass.Range);
    }
}
