/*
 * Defines "Mithril Platebody" as an ArmorClass.Chest Armor with drawable mithrilplatebody, passing
 * 7000, amount 1.0 and 35 to the Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class MithrilPlatebody extends Armor {
    public static final String name = "Mithril Platebody";
    public MithrilPlatebody() {
        super(7000, name, 1.0, R.drawable.mithrilplatebody, ArmorClass.Chest, 35);
    }
}
