/*
 * Defines "Barrow gloves" as an ArmorClass.Gloves Armor with drawable barrowgloves, passing
 * 250000, amount 1.0, 20, 35 and WeaponClass.Melee to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.gloves;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class BarrowGloves extends Armor {
    public static final String name = "Barrow gloves";
    public BarrowGloves() {
        super(250000, name, 1.0, R.drawable.barrowgloves, ArmorClass.Gloves, 20, 35, WeaponClass.Melee);
    }
}
