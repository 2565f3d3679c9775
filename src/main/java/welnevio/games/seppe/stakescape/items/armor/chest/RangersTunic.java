/*
 * Defines "Rangers tunic" as an ArmorClass.Chest Armor with drawable rangerstunic, passing
 * 2000000, amount 1.0, 30, 35 and WeaponClass.Range to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class RangersTunic extends Armor {
    public static final String name = "Rangers tunic";
    public RangersTunic() {
        super(2000000, name, 1.0, R.drawable.rangerstunic, ArmorClass.Chest, 30, 35, WeaponClass.Range);
    }
}
