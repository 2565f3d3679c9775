package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class IronPlateLegsG extends Armor {
    public static final String name = "Iron platelegs (g)";
    public IronPlateLegsG() {
        // No plain IronPlateLegs class exists; the numbers are those of its tier's other pieces.
        super(1500, name, 1.0, R.drawable.ironplatelegsg, ArmorClass.Legs, 4);
    }
}
