/*
 * Elder chaos robe, a Mage-class leg piece whose numbers after ArmorClass.Legs are 20 then 30,
 * with the amount fixed at 1.0.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ElderChaosRobe extends Armor {
    public static final String name = "Elder chaos robe";
    public ElderChaosRobe() {
        super(2500000, name, 1.0, R.drawable.elderchaosrobe, ArmorClass.Legs, 20, 30, WeaponClass.Mage);
    }
}
