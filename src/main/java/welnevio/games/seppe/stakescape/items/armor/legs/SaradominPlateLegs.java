/*
 * Saradomin platelegs as a six-argument leg piece; SaradominPlateSkirt passes identical values
 * apart from its name and drawable.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class SaradominPlateLegs extends Armor {
    public static final String name = "Saradomin platelegs";
    public SaradominPlateLegs() {
        super(120000, name, 1.0, R.drawable.saradominplatelegs, ArmorClass.Legs, 60);
    }
}
