/*
 * Ranged head piece passing 200 and the pair 2, 2; LeatherVambraces shares the 200 and the Range
 * class but passes 2, 3.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class LeatherCowl extends Armor {
    public static final String name = "Leather cowl";
    public LeatherCowl() {
        super(200, name, 1.0, R.drawable.leathercowl, ArmorClass.Head, 2, 2, WeaponClass.Range);
    }
}
