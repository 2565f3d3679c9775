/*
 * Melee head piece for Armor passing 500000 and the pair 35, 20; GuthanHelm and VeracHelm share
 * the 35 but pass 10 and 15 second.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class DharokHelm extends Armor {
    public static final String name = "DharokAxe's helm";
    public DharokHelm() {
        super(500000, name, 1.0, R.drawable.dharokhelm, ArmorClass.Head, 35, 20, WeaponClass.Melee);
    }
}
