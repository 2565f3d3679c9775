/*
 * Describes one boots item tagged WeaponClass.Melee by passing fixed numbers, its name and its
 * drawable to Armor.
 */
package welnevio.games.seppe.stakescape.items.armor.boots;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

/**
 * Package name: welnevio.games.seppe.stakescape.items.armor.boots
 *
 * Purpose: To represent runner boots
 */
public class RunnerBoots extends Armor {
    public static final String name = "Runner boots";
    public RunnerBoots(double amount) {
        // Passes 0 as the first argument, where every other boots class here passes a positive
        // number.
        super(0, name, amount, R.drawable.runnerboots, ArmorClass.Boots, 20,5, WeaponClass.Melee);
    }
    public RunnerBoots(){
        this(1.0);
    }
}
