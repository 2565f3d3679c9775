package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class AdamantPlateLegsG extends Armor {
    public static final String name = "Adamant platelegs (g)";
    public AdamantPlateLegsG() {
        // Same numbers as AdamantPlateLegs; only the "(g)" name and the drawable differ.
        super(12000, name, 1.0, R.drawable.adamantplatelegsg, ArmorClass.Legs, 40);
    }
}
