/*
 * Head piece via the six-argument super form, passing 60000 and 30, the same numbers as the Rune,
 * Saradomin and Zamorak full helms.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class GuthixFullHelm extends Armor {
    public static final String name = "Guthix full helm";
    public GuthixFullHelm() {
        super(60000, name, 1.0, R.drawable.guthixfullhelm, ArmorClass.Head, 30);
    }
}
