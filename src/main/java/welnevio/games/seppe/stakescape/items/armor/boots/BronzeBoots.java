/*
 * Describes one boots item through a shorter Armor constructor that takes one number after
 * ArmorClass.Boots and no WeaponClass.
 */
package welnevio.games.seppe.stakescape.items.armor.boots;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

/**
 * Package name: welnevio.games.seppe.stakescape.items.armor.boots
 *
 * Purpose: To represent bronze boots
 */
public class BronzeBoots extends Armor {
    public static final String name = "Bronze boots";
    public BronzeBoots(double amount){
        // The amount argument is forwarded unchanged, with no check of it in this class.
        super(500, name, amount, R.drawable.bronzeboots, ArmorClass.Boots,1);
    }

    public BronzeBoots(){
        this(1.0);
    }
}
