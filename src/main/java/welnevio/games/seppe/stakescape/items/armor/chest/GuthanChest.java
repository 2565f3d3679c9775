/*
 * Defines "Guthan's platebody" as an ArmorClass.Chest Armor with drawable guthanchest, passing
 * 1500000, amount 1.0, 85, 15 and WeaponClass.Melee to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class GuthanChest extends Armor {
    public static final String name = "Guthan's platebody";
    public GuthanChest() {
        super(1500000, name, 1.0, R.drawable.guthanchest, ArmorClass.Chest, 85, 15, WeaponClass.Melee);
    }
}
