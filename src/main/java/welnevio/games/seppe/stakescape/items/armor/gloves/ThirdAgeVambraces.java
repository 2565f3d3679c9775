/*
 * Ranged gloves for Armor, like LeatherVambraces, but passing 10000000 and the pair 15, 20 where
 * that class passes 200 and 2, 3.
 */
package welnevio.games.seppe.stakescape.items.armor.gloves;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ThirdAgeVambraces extends Armor {
    public static final String name = "3rd age vambraces";
    public ThirdAgeVambraces() {
        super(10000000, name, 1.0, R.drawable.thirdagevambraces, ArmorClass.Gloves, 15, 20, WeaponClass.Range);
    }
}
