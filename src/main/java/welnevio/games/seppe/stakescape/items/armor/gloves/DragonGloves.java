/*
 * Defines "Dragon gloves" as an ArmorClass.Gloves Armor with drawable dragongloves, passing
 * 150000, amount 1.0, 15, 25 and WeaponClass.Melee to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.gloves;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class DragonGloves extends Armor {
    public static final String name = "Dragon gloves";
    public DragonGloves() {
        super(150000, name, 1.0, R.drawable.dragongloves, ArmorClass.Gloves, 15, 25, WeaponClass.Melee);
    }
}
