/*
 * Describes one boots item tagged WeaponClass.Range by passing fixed numbers, its name and its
 * drawable to Armor.
 */
package welnevio.games.seppe.stakescape.items.armor.boots;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class PegasianBoots extends Armor {
    public static final String name = "Pegasian boots";
    public PegasianBoots(double amount) {
        // Uses the same numbers as EternalBoots and PrimordialBoots; only the name, the drawable
        // and the WeaponClass set them apart.
        super(10000000, name, amount, R.drawable.pegasianboots, ArmorClass.Boots,60,60, WeaponClass.Range);
    }
    public PegasianBoots(){
        this(1.0);
    }
}
