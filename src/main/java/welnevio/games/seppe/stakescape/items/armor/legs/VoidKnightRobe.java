/*
 * Void knight robe, a Melee-class leg piece with a first Armor argument of 250, followed later by
 * the numbers 35 and 10.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class VoidKnightRobe extends Armor {
    public static final String name = "Void knight robe";
    public VoidKnightRobe() {
        super(250, name, 1.0, R.drawable.voidknightrobe, ArmorClass.Legs, 35, 10, WeaponClass.Melee);
    }
}
