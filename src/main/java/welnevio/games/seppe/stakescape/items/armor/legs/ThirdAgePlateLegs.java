/*
 * 3rd age platelegs as a six-argument leg piece; the 80 after ArmorClass.Legs is the highest such
 * first number in this package.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class ThirdAgePlateLegs extends Armor {
    public static final String name = "3rd age platelegs";
    public ThirdAgePlateLegs() {
        super(35000000, name, 1.0, R.drawable.thirdageplatelegs, ArmorClass.Legs, 80);
    }
}
