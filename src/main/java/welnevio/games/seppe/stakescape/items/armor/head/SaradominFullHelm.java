/*
 * Head piece via the six-argument super form, passing 60000 and 30 like the Rune, Guthix and
 * Zamorak full helms.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class SaradominFullHelm extends Armor {
    public static final String name = "Saradomin full helm";
    public SaradominFullHelm() {
        super(60000, name, 1.0, R.drawable.saradominfullhelm, ArmorClass.Head, 30);
    }
}
