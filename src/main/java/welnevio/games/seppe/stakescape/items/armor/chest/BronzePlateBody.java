/*
 * Defines "Bronze platebody" as an ArmorClass.Chest Armor with drawable bronzeplatebody, passing
 * 1500, amount 1.0 and 3 to the Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class BronzePlateBody extends Armor {
    public static final String name = "Bronze platebody";
    public BronzePlateBody() {
        super(1500, name, 1.0, R.drawable.bronzeplatebody, ArmorClass.Chest, 3);
    }
}
