/*
 * Amulet of glory (t), a neck piece that selects ArmorClass.Neck and WeaponClass.Melee through the
 * eight-argument Armor call with 10 and 10.
 */
package welnevio.games.seppe.stakescape.items.armor.neck;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class AmuletOfGloryT extends Armor {
    public static final String name = "Amulet of glory (t)";
    public AmuletOfGloryT() {
        super(100000, name, 1.0, R.drawable.amuletofgloryt, ArmorClass.Neck, 10, 10, WeaponClass.Melee);
    }
}
