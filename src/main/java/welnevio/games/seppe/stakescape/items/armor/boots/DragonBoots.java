/*
 * Describes one boots item by passing fixed numbers, its name and its drawable to Armor, tagged
 * ArmorClass.Boots and WeaponClass.Melee.
 */
package welnevio.games.seppe.stakescape.items.armor.boots;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

/**
 * Package name: welnevio.games.seppe.stakescape.items.armor.boots
 *
 * Purpose: To represent dragon boots
 */
public class DragonBoots extends Armor {
    /**
     * Public and static, so other code can read the item's name without building an instance; it
     * is the same string given to Armor.
     */
    public static final String name = "Dragon boots";
    public DragonBoots(double amount){
        super(200000, name, amount, R.drawable.dragonboots, ArmorClass.Boots, 45, 45, WeaponClass.Melee );
    }

    public DragonBoots(){
        this(1.0);
    }
}
