/*
 * Defines "Gilded Platebody" as an ArmorClass.Chest Armor with drawable gildedplatebody, passing
 * 1500000, amount 1.0 and 80 to the Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class GildedPlateBody extends Armor {
    public static final String name = "Gilded Platebody";
    public GildedPlateBody() {
        super(1500000, name, 1.0, R.drawable.gildedplatebody, ArmorClass.Chest, 80);
    }
}
