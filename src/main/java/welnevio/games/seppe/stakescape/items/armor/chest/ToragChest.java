/*
 * Defines "Torag's platebody" as an ArmorClass.Chest Armor with drawable toragchest, passing
 * 1500000, amount 1.0, 90, 5 and WeaponClass.Melee to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ToragChest extends Armor {
    public static final String name = "Torag's platebody";
    public ToragChest() {
        super(1500000, name, 1.0, R.drawable.toragchest, ArmorClass.Chest, 90, 5, WeaponClass.Melee);
    }
}
