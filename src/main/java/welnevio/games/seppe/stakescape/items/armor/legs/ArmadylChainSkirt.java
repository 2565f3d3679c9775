/*
 * Ranged leg piece passing 25000000 and the pair 65, 55; the double constructor feeds super's
 * third argument and the no-argument one delegates with 1.0, as ArmadylHelm does.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ArmadylChainSkirt extends Armor {
    public static final String name = "Armadyl chainskirt";
    public ArmadylChainSkirt(double amount) {
        super(25000000, name, amount, R.drawable.armadylchainskirt, ArmorClass.Legs, 65, 55, WeaponClass.Range);
    }
    public ArmadylChainSkirt() {
        this(1.0);
    }
}
