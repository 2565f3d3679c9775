/*
 * Head piece via the six-argument super form, passing 500000 and 30; the Rune, Guthix, Saradomin
 * and Zamorak full helms pass that 30 with 60000.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class GildedFullHelm extends Armor {
    public static final String name = "Gilded full helm";
    public GildedFullHelm() {
        super(500000, name, 1.0, R.drawable.gildedfullhelm, ArmorClass.Head, 30);
    }
}
