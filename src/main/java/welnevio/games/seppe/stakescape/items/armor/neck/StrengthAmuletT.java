/*
 * Strength amulet (t) as a Melee-class neck piece, passing 2 and 20 after ArmorClass.Neck with a
 * first value of 50000.
 */
package welnevio.games.seppe.stakescape.items.armor.neck;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class StrengthAmuletT extends Armor {
    public static final String name = "Strength amulet (t)";
    public StrengthAmuletT() {
        super(50000, name, 1.0, R.drawable.strengthamulett, ArmorClass.Neck, 2, 20, WeaponClass.Melee);
    }
}
