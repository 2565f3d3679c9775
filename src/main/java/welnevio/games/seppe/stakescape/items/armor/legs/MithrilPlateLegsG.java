package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class MithrilPlateLegsG extends Armor {
    public static final String name = "Mithril platelegs (g)";
    public MithrilPlateLegsG() {
        // Same numbers as MithrilPlateLegs; only the "(g)" name and the drawable differ.
        super(5000, name, 1.0, R.drawable.mithrilplatelegsg, ArmorClass.Legs, 25);
    }
}
