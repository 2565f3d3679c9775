/*
 * Zamorak platelegs as a six-argument leg piece; its values equal those of ZamorakPlateSkirt,
 * differing only in name and drawable.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class ZamorakPlateLegs extends Armor {
    public static final String name = "Zamorak platelegs";
    public ZamorakPlateLegs() {
        super(120000, name, 1.0, R.drawable.zamorakplatelegs, ArmorClass.Legs, 60);
    }
}
