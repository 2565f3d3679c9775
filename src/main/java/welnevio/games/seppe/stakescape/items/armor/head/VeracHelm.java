/*
 * Melee head piece passing 500000 and the pair 35, 15, sharing the 35 with DharokHelm and
 * GuthanHelm but not their second numbers.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class VeracHelm extends Armor {
    public static final String name = "Verac's helm";
    public VeracHelm() {
        super(500000, name, 1.0, R.drawable.verachelm, ArmorClass.Head, 35, 15, WeaponClass.Melee);
    }
}
