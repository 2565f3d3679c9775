/*
 * Defines "3rd age platebody" as an ArmorClass.Chest Armor with drawable thirdageplatebody,
 * passing 40000000, amount 1.0 and 100 to the Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class ThirdAgePlateBody extends Armor {
    public static final String name = "3rd age platebody";
    public ThirdAgePlateBody() {
        super(40000000, name, 1.0, R.drawable.thirdageplatebody, ArmorClass.Chest, 100);
    }
}
