/*
 * Defines "Adamant gloves" as an ArmorClass.Gloves Armor with drawable adamantgloves, passing
 * 50000, amount 1.0, 10, 14 and WeaponClass.Melee to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.gloves;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class AdamantGloves extends Armor {
    public static final String name = "Adamant gloves";
    public AdamantGloves() {
        super(50000, name, 1.0, R.drawable.adamantgloves, ArmorClass.Gloves, 10, 14, WeaponClass.Melee);
    }
}
