/*
 * Ranged head piece for Armor; the double constructor forwards its argument as the third super
 * value, and the no-argument one delegates with 1.0, matching the fixed-value classes.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ArmadylHelm extends Armor {
    public static final String name = "Armadyl Helm";
    public ArmadylHelm(double amount) {
        super(10000000, name, amount, R.drawable.armadylhelm, ArmorClass.Head, 35, 35, WeaponClass.Range);
    }
    public ArmadylHelm() {
        this(1.0);
    }
}
