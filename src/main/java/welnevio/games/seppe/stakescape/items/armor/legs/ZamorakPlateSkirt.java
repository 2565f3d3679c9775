/*
 * Zamorak plateskirt, a leg piece built from constants identical to those of ZamorakPlateLegs
 * apart from its name and drawable.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class ZamorakPlateSkirt extends Armor {
    public static final String name = "Zamorak plateskirt";
    public ZamorakPlateSkirt() {
        super(120000, name, 1.0, R.drawable.zamorakplateskirt, ArmorClass.Legs, 60);
    }
}
