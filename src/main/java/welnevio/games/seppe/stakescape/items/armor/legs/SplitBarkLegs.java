/*
 * Splitbark legs as a Mage-class leg piece via the eight-argument Armor call, passing 25 and 15
 * after ArmorClass.Legs.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class SplitBarkLegs extends Armor {
    public static final String name = "Splitbark legs";
    public SplitBarkLegs() {
        super(40000, name, 1.0, R.drawable.splitbarklegs, ArmorClass.Legs, 25, 15, WeaponClass.Mage);
    }
}
