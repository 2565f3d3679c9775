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
 * Purpose: To represent rune boots
 */
public class RuneBoots extends Armor {
    public static final String name = "Rune boots";
    public RuneBoots(double amount){
        // The amount is forwarded as given, so new RuneBoots(3.0) reaches Armor with 3.0 and every
        // other value unchanged.
        super(100000, name, amount, R.drawable.runeboots, ArmorClass.Boots,40,20, WeaponClass.Melee);
    }

    public RuneBoots(){
        this(1.0);
    }
}
