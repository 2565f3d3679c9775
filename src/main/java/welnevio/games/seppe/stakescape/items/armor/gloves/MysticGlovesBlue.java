/*
 * Mage glove piece as an Armor subclass; it shares the 8 of MithrilGloves as first of the trailing
 * pair but passes 25 after it and WeaponClass.Mage.
 */
package welnevio.games.seppe.stakescape.items.armor.gloves;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class MysticGlovesBlue extends Armor {
    public static final String name = "Mystic gloves(blue)";
    public MysticGlovesBlue() {
        super(35000, name, 1.0, R.drawable.mysticglovesblue, ArmorClass.Gloves, 8, 25, WeaponClass.Mage);
    }
}
