package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class BronzePlateLegsG extends Armor {
    public static final String name = "Bronze platelegs (g)";
    public BronzePlateLegsG() {
        // Same numbers as BronzePlateLegs; only the "(g)" name and the drawable differ.
        super(1000, name, 1.0, R.drawable.bronzeplatelegsg, ArmorClass.Legs, 2);
    }
}
