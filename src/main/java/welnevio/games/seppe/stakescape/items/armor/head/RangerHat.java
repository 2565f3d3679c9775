/*
 * Ranged head piece passing 0 and the pair 20, 15, matching FighterHat and HealerHat except for
 * WeaponClass, name and drawable.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class RangerHat extends Armor {
    public static final String name = "Ranger hat";
    public RangerHat() {
        super(0, name, 1.0, R.drawable.rangerhat, ArmorClass.Head, 20, 15, WeaponClass.Range);
    }
}
