/*
 * Describes one boots item tagged WeaponClass.Melee by passing fixed numbers, its name and its
 * drawable to Armor.
 */
package welnevio.games.seppe.stakescape.items.armor.boots;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class MithrilBoots extends Armor {
    public static final String name = "Mithril boots";
    public MithrilBoots(double amount) {
        // Uses the same two numbers, 20 and 5, as RunnerBoots; only the first argument, the name
        // and the drawable differ.
        super(1500, name, amount, R.drawable.mithrilboots, ArmorClass.Boots, 20,5, WeaponClass.Melee);
    }
    public MithrilBoots(){
        this(1.0);
    }
}
