/*
 * Dharok's platelegs use the eight-argument Armor call, which adds a second number (20) and
 * WeaponClass.Melee after the 65 that follows ArmorClass.Legs.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class DharokLegs extends Armor {
    public static final String name = "Dharok's platelegs";
    public DharokLegs() {
        super(1000000, name, 1.0, R.drawable.dharoklegs, ArmorClass.Legs, 65, 20, WeaponClass.Melee);
    }
}
