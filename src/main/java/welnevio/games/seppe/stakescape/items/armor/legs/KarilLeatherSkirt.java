/*
 * Karil's leatherskirt, a Range-class leg piece from the eight-argument Armor call, passing 35
 * then 30 after ArmorClass.Legs with a fixed 1.0 amount.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class KarilLeatherSkirt extends Armor {
    public static final String name = "Karil's leatherskirt";
    public KarilLeatherSkirt() {
        super(1000000, name, 1.0, R.drawable.karilleatherskirt, ArmorClass.Legs, 35, 30, WeaponClass.Range);
    }
}
