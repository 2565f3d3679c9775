/*
 * Melee gloves for Armor passing 150 and an equal pair of 10 and 10; the low first value sits
 * beside the 200 that the void helms pass.
 */
package welnevio.games.seppe.stakescape.items.armor.gloves;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class VoidKnightGloves extends Armor {
    public static final String name = "Void knight gloves";
    public VoidKnightGloves() {
        super(150, name, 1.0, R.drawable.voidknightgloves, ArmorClass.Gloves, 10, 10, WeaponClass.Melee);
    }
}
