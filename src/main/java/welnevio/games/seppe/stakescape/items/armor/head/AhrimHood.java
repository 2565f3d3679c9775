/*
 * Mage head piece for Armor, passing 500000 and the pair 20, 20; the same 500000 appears in the
 * Dharok, Guthan, Karil, Torag and Verac helms.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class AhrimHood extends Armor {
    public static final String name = "Ahrim's hood";
    public AhrimHood() {
        super(500000, name, 1.0, R.drawable.ahrimhood, ArmorClass.Head, 20, 20, WeaponClass.Mage);
    }
}
