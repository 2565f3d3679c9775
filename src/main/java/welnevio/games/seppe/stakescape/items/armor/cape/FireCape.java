/*
 * Describes one cape item tagged ArmorClass.Cape and WeaponClass.Melee, handing fixed numbers, its
 * name and its drawable to Armor.
 */
package welnevio.games.seppe.stakescape.items.armor.cape;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class FireCape extends Armor {
    public static final String name = "Fire cape";
    public FireCape(double amount) {
        // The first argument is 0, as in InfernalCape.
        super(0, name, amount, R.drawable.firecape, ArmorClass.Cape, 10,40, WeaponClass.Melee);
    }
    public FireCape(){
        this(1.0);
    }
}
