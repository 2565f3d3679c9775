/*
 * Head piece via the six-argument super form; its 500 and trailing 1 are the lowest values any
 * full helm class passes.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class BronzeFullHelm extends Armor {
    public static final String name = "Bronze full helm";
    public BronzeFullHelm() {
        super(500, name, 1.0, R.drawable.bronzefullhelm, ArmorClass.Head, 1);
    }
}
