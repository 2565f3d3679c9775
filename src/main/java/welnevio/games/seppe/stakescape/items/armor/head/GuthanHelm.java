/*
 * Melee head piece passing 500000 and the pair 35, 10; of the 500000 melee helms, its second
 * number, 10, sits above only ToragHelm's 5.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class GuthanHelm extends Armor {
    public static final String name = "Guthan's helm";
    public GuthanHelm() {
        super(500000, name, 1.0, R.drawable.guthanhelm, ArmorClass.Head, 35, 10, WeaponClass.Melee);
    }
}
