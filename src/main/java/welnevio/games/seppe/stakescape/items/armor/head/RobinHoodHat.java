/*
 * Ranged head piece passing 3000000 and the pair 15, 25; like ElderChaosHood and the mystic and
 * wizard hats, its second number is the larger.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class RobinHoodHat extends Armor {
    public static final String name = "Robin hood hat";
    public RobinHoodHat() {
        super(3000000, name, 1.0, R.drawable.robinhoodhat, ArmorClass.Head, 15, 25, WeaponClass.Range);
    }
}
