/*
 * Leather chaps as a Range-class leg piece; the constructor sends Armor a first value of 300 and
 * the numbers 3 and 3.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class LeatherChaps extends Armor {
    public static final String name = "Leather chaps";
    public LeatherChaps() {
        super(300, name, 1.0, R.drawable.leatherchaps, ArmorClass.Legs, 3, 3, WeaponClass.Range);
    }
}
