/*
 * Fury amulet, a Melee-class neck piece; its 40 after the 15 ties OccultNecklace for the largest
 * second number among the neck pieces.
 */
package welnevio.games.seppe.stakescape.items.armor.neck;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class FuryAmulet extends Armor {
    public static final String name = "Fury Amulet";
    public FuryAmulet() {
        super(3500000, name, 1.0, R.drawable.furyamulet, ArmorClass.Neck, 15, 40, WeaponClass.Melee);
    }
}
