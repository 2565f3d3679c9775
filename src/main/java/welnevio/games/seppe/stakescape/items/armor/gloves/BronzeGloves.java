/*
 * Defines "Bronze gloves" as an ArmorClass.Gloves Armor with drawable bronzegloves, passing 1000,
 * amount 1.0, 1, 1 and WeaponClass.Melee to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.gloves;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class BronzeGloves extends Armor {
    public static final String name = "Bronze gloves";
    public BronzeGloves() {
        super(1000, name, 1.0, R.drawable.bronzegloves, ArmorClass.Gloves, 1, 1, WeaponClass.Melee);
    }
}
