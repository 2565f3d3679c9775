/*
 * Ranged head piece for Armor with two constructors: one takes the third super argument from its
 * caller, the other fixes it at 1.0 by delegation.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ArcherHelm extends Armor {
    public static final String name = "Archer helm";
    public ArcherHelm(double amount) {
        super(50000, name, amount, R.drawable.archerhelm, ArmorClass.Head, 20, 20, WeaponClass.Range);
    }
    public ArcherHelm() {
        this(1.0);
    }
}
