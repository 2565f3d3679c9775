/*
 * Head piece via the six-argument super form, passing 2500 and 15, between BronzeFullHelm's 500, 1
 * and AdamantFullHelm's 10000, 22.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class MithrilFullHelm extends Armor {
    public static final String name = "Mithril full helm";
    public MithrilFullHelm() {
        super(2500, name, 1.0, R.drawable.mithrilfullhelm, ArmorClass.Head, 15);
    }
}
