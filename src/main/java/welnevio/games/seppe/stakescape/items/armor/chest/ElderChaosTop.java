/*
 * Defines "Elder chaos top" as an ArmorClass.Chest Armor with drawable elderchaostop, passing
 * 3000000, amount 1.0, 25, 35 and WeaponClass.Mage to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ElderChaosTop extends Armor {
    public static final String name = "Elder chaos top";
    public ElderChaosTop() {
        super(3000000, name, 1.0, R.drawable.elderchaostop, ArmorClass.Chest, 25, 35, WeaponClass.Mage);
    }
}
