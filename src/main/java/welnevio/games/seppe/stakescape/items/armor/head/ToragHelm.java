/*
 * Melee head piece passing 500000 and the pair 40, 5, the highest first and lowest second number
 * among the 500000 melee helms.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ToragHelm extends Armor {
    public static final String name = "Torag's helm";
    public ToragHelm() {
        super(500000, name, 1.0, R.drawable.toraghelm, ArmorClass.Head, 40, 5, WeaponClass.Melee);
    }
}
