/*
 * Builds a glove piece as an Armor subclass; it passes the same trailing numbers 2 and 3 as
 * IronGloves but WeaponClass.Range instead of Melee.
 */
package welnevio.games.seppe.stakescape.items.armor.gloves;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class LeatherVambraces extends Armor {
    public static final String name = "Leather vambraces";
    public LeatherVambraces() {
        super(200, name, 1.0, R.drawable.leathervambraces, ArmorClass.Gloves, 2, 3, WeaponClass.Range);
    }
}
