/*
 * Defines "DharokAxe's platebody" as an ArmorClass.Chest Armor with drawable dharokchest, passing
 * 1500000, amount 1.0, 85, 25 and WeaponClass.Melee to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class DharokChest extends Armor {
    public static final String name = "DharokAxe's platebody";
    public DharokChest() {
        super(1500000, name, 1.0, R.drawable.dharokchest, ArmorClass.Chest, 85, 25, WeaponClass.Melee);
    }
}
