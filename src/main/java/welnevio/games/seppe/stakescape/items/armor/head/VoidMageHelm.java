/*
 * Mage head piece passing 200 and the pair 30, 30; VoidMeleeHelm and VoidRangeHelm pass the same
 * numbers with another WeaponClass.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class VoidMageHelm extends Armor {
    public static final String name = "Void mage helm";
    public VoidMageHelm() {
        super(200, name, 1.0, R.drawable.voidmagehelm, ArmorClass.Head, 30, 30, WeaponClass.Mage);
    }
}
