/*
 * Defines "Black gloves" as an ArmorClass.Gloves Armor with drawable blackgloves, passing 10000,
 * amount 1.0, 6, 8 and WeaponClass.Melee to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.gloves;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class BlackGloves extends Armor {
    public static final String name = "Black gloves";
    public BlackGloves() {
        super(10000, name, 1.0, R.drawable.blackgloves, ArmorClass.Gloves, 6, 8, WeaponClass.Melee);
    }
}
