/*
 * Melee glove piece for Armor, between IronGloves and MithrilGloves in every number it passes:
 * 5000 against 2000 and 20000, and the pair 4, 5.
 */
package welnevio.games.seppe.stakescape.items.armor.gloves;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class SteelGloves extends Armor {
    public static final String name = "Steel gloves";
    public SteelGloves() {
        super(5000, name, 1.0, R.drawable.steelgloves, ArmorClass.Gloves, 4, 5, WeaponClass.Melee);
    }
}
