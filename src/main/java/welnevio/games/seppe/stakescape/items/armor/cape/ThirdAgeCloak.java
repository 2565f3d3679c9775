/*
 * Describes one cape item through the shorter Armor constructor, giving one number after
 * ArmorClass.Cape and no WeaponClass.
 */
package welnevio.games.seppe.stakescape.items.armor.cape;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

/**
 * Package name: welnevio.games.seppe.stakescape.items.armor.cape
 *
 * Purpose: To represent 3rd age cloak
 */
public class ThirdAgeCloak extends Armor {
    public static final String name = "3rd age cloak";
    public ThirdAgeCloak(double amount) {
        super(175000, name, amount, R.drawable.thirdagecloak, ArmorClass.Cape, 40);
    }
    public ThirdAgeCloak(){
        // Delegates with amount 1.0, keeping one super call for both constructors.
        this(1.0);
    }
}
