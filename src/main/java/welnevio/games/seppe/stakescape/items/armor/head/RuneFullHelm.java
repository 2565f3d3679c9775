/*
 * Head piece via the six-argument super form, passing 60000 and 30, above AdamantFullHelm's 10000
 * and 22.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class RuneFullHelm extends Armor {
    public static final String name = "Rune full helm";
    public RuneFullHelm() {
        super(60000, name, 1.0, R.drawable.runefullhelm, ArmorClass.Head, 30);
    }
}
