/*
 * Describes one cape item tagged WeaponClass.Melee by passing fixed numbers, its name and its
 * drawable to Armor.
 */
package welnevio.games.seppe.stakescape.items.armor.cape;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

/**
 * Package name: welnevio.games.seppe.stakescape.items.armor.cape
 *
 * Purpose: To represent infernal cape
 */
public class InfernalCape extends Armor {
    public static final String name = "Infernal cape";
    public InfernalCape(double amount) {
        // Has the same first argument, 0, as FireCape, but higher following numbers: 20 and 50
        // against 10 and 40.
        super(0, name, amount, R.drawable.infernalcape, ArmorClass.Cape, 20,50, WeaponClass.Melee);
    }
    public InfernalCape(){
        this(1.0);
    }
}
