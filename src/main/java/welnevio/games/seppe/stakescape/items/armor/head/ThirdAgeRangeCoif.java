/*
 * Ranged head piece passing 20000000 and the pair 25, 25; ThirdAgeVambraces pairs the same
 * WeaponClass.Range with 10000000 and 15, 20 for ArmorClass.Gloves.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ThirdAgeRangeCoif extends Armor {
    public static final String name = "3rd age range coif";
    public ThirdAgeRangeCoif() {
        super(20000000, name, 1.0, R.drawable.thirdagerangecoif, ArmorClass.Head, 25, 25, WeaponClass.Range);
    }
}
