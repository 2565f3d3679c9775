/*
 * Head piece via the six-argument super form, passing 30000000 and 50, the largest of each among
 * the full helms.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class ThirdAgeFullHelm extends Armor {
    public static final String name = "3rd age full helmet";
    public ThirdAgeFullHelm() {
        super(30000000, name, 1.0, R.drawable.thirdagefullhelm, ArmorClass.Head, 50);
    }
}
