/*
 * Melee gloves as an Armor subclass; against IronGloves the first value grows from 2000 to 20000
 * and the trailing pair from 2, 3 to 8, 10.
 */
package welnevio.games.seppe.stakescape.items.armor.gloves;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class MithrilGloves extends Armor {
    public static final String name = "Mithril gloves";
    public MithrilGloves() {
        super(20000, name, 1.0, R.drawable.mithrilgloves, ArmorClass.Gloves, 8, 10, WeaponClass.Melee);
    }
}
