/*
 * Rune plateskirt as a leg piece; RunePlateSkirtG and RunePlateLegs pass Armor the same first
 * value and the same 60.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class RunePlateSkirt extends Armor {
    public static final String name = "Rune plateskirt";
    public RunePlateSkirt() {
        super(120000, name, 1.0, R.drawable.runeplateskirt, ArmorClass.Legs, 60);
    }
}
