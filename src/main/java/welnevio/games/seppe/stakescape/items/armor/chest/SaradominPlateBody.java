/*
 * Defines "Saradomin Platebody" as an ArmorClass.Chest Armor with drawable saradominplatebody,
 * passing 150000, amount 1.0 and 80 to the Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class SaradominPlateBody extends Armor {
    public static final String name = "Saradomin Platebody";
    public SaradominPlateBody() {
        super(150000, name, 1.0, R.drawable.saradominplatebody, ArmorClass.Chest, 80);
    }
}
