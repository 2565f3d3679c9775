/*
 * Builds a glove piece as an Armor subclass; the no-argument constructor hands Armor fixed values,
 * with its public name constant reused as the label argument.
 */
package welnevio.games.seppe.stakescape.items.armor.gloves;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class IronGloves extends Armor {
    public static final String name = "Iron gloves";
    public IronGloves() {
        super(2000, name, 1.0, R.drawable.irongloves, ArmorClass.Gloves, 2, 3, WeaponClass.Melee);
    }
}
