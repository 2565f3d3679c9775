/*
 * Melee glove piece passing 0 as Armor's first argument; its pair, 15 then 5, puts the larger
 * number first, unlike the Iron, Steel, Mithril and Rune gloves.
 */
package welnevio.games.seppe.stakescape.items.armor.gloves;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class PenanceGloves extends Armor {
    public static final String name = "Penance gloves";
    public PenanceGloves() {
        super(0, name, 1.0, R.drawable.penancegloves, ArmorClass.Gloves, 15, 5, WeaponClass.Melee);
    }
}
