/*
 * Gilded platelegs as a six-argument leg piece; GildedPlateSkirt passes the same values, with only
 * the name and drawable differing.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class GildedPlateLegs extends Armor {
    public static final String name = "Gilded platelegs";
    public GildedPlateLegs() {
        super(1000000, name, 1.0, R.drawable.gildedplatelegs, ArmorClass.Legs, 60);
    }
}
