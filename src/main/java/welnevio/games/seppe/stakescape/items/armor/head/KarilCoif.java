/*
 * Ranged head piece passing 500000 and the pair 20, 20, the same numbers AhrimHood passes with
 * WeaponClass.Mage in place of Range.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class KarilCoif extends Armor {
    public static final String name = "Karil's coif";
    public KarilCoif() {
        super(500000, name, 1.0, R.drawable.karilcoif, ArmorClass.Head, 20, 20, WeaponClass.Range);
    }
}
