/*
 * Describes one boots item by passing fixed numbers, its name and its drawable to Armor, tagged
 * ArmorClass.Boots and WeaponClass.Melee.
 */
package welnevio.games.seppe.stakescape.items.armor.boots;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class BandosBoots extends Armor {
    public static final String name = "Bandos Boots";
    public BandosBoots(double amount) {
        super(75000000, name, amount, R.drawable.bandosboots4040, ArmorClass.Boots, 65,35, WeaponClass.Melee);
    }
    public BandosBoots(){
        // Delegates with amount 1.0, so new BandosBoots() builds the same as new BandosBoots(1.0).
        this(1.0);
    }
}
