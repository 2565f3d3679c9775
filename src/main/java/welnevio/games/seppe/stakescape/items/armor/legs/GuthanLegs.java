/*
 * Guthan's chainskirt, a Melee-class leg piece built through the eight-argument Armor call,
 * passing 65 and then 10 after ArmorClass.Legs.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class GuthanLegs extends Armor {
    public static final String name = "Guthan's chainskirt";
    public GuthanLegs() {
        super(1000000, name, 1.0, R.drawable.guthanlegs, ArmorClass.Legs, 65, 10, WeaponClass.Melee);
    }
}
