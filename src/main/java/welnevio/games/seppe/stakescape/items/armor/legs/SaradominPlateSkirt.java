/*
 * Saradomin plateskirt, a leg piece whose Armor arguments equal those of SaradominPlateLegs except
 * for the name and the drawable resource.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class SaradominPlateSkirt extends Armor {
    public static final String name = "Saradomin plateskirt";
    public SaradominPlateSkirt() {
        super(120000, name, 1.0, R.drawable.saradominplateskirt, ArmorClass.Legs, 60);
    }
}
