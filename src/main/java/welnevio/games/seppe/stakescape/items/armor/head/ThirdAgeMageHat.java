/*
 * Mage head piece passing 15000000 and the pair 20, 25, below ThirdAgeRangeCoif's 20000000 and 25,
 * 25 for WeaponClass.Range.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ThirdAgeMageHat extends Armor {
    public static final String name = "3rd age mage hat";
    public ThirdAgeMageHat() {
        super(15000000, name, 1.0, R.drawable.thirdagemagehat, ArmorClass.Head, 20, 25, WeaponClass.Mage);
    }
}
