package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class BlackPlateLegsG extends Armor {
    public static final String name = "Black platelegs (g)";
    public BlackPlateLegsG() {
        // No plain BlackPlateLegs class exists; the numbers are those of its tier's other pieces.
        super(2500, name, 1.0, R.drawable.blackplatelegsg, ArmorClass.Legs, 12);
    }
}
