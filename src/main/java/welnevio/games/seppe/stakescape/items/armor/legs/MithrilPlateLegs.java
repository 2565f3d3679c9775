/*
 * Mithril platelegs via the six-argument Armor call; MithrilPlateLegsG and MithrilPlateSkirtG copy
 * these numbers, so all three change together.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class MithrilPlateLegs extends Armor {
    public static final String name = "Mithril platelegs";
    public MithrilPlateLegs() {
        super(5000, name, 1.0, R.drawable.mithrilplatelegs, ArmorClass.Legs, 25);
    }
}
