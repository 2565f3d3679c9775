/*
 * Head piece that calls the six-argument super form, with no WeaponClass; it passes 10000 and a
 * single trailing number, 22.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class AdamantFullHelm extends Armor {
    public static final String name = "Adamant full helm";
    public AdamantFullHelm() {
        super(10000, name, 1.0, R.drawable.adamantfullhelm, ArmorClass.Head, 22);
    }
}
