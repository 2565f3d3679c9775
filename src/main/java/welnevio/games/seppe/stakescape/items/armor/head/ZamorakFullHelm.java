/*
 * Head piece via the six-argument super form, passing 60000 and 30, numbers it shares with the
 * Rune, Guthix and Saradomin full helms.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class ZamorakFullHelm extends Armor {
    public static final String name = "Zamorak full helm";
    public ZamorakFullHelm() {
        super(60000, name, 1.0, R.drawable.zamorakfullhelm, ArmorClass.Head, 30);
    }
}
