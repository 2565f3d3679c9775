/*
 * Leg piece via the six-argument super form, passing 1000 and 2, each double BronzeFullHelm's 500
 * and 1.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class BronzePlateLegs extends Armor {
    public static final String name = "Bronze platelegs";
    public BronzePlateLegs() {
        super(1000, name, 1.0, R.drawable.bronzeplatelegs, ArmorClass.Legs, 2);
    }
}
