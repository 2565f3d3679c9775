/*
 * Mage head piece passing 0 and the pair 20, 15, identical in numbers to FighterHat and RangerHat;
 * its label constant starts in lowercase.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class HealerHat extends Armor {
    public static final String name = "healer hat";
    public HealerHat() {
        super(0, name, 1.0, R.drawable.healerhat, ArmorClass.Head, 20, 15, WeaponClass.Mage);
    }
}
