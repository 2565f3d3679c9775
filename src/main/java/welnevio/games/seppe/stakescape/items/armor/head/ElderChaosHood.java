/*
 * Mage head piece for Armor passing 1500000 and the pair 10, 20; unlike AhrimHood, its first
 * trailing number is lower than its second.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ElderChaosHood extends Armor {
    public static final String name = "Elder chaos hood";
    public ElderChaosHood() {
        super(1500000, name, 1.0, R.drawable.elderchaoshood, ArmorClass.Head, 10, 20, WeaponClass.Mage);
    }
}
