package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class RunePlateLegsG extends Armor {
    public static final String name = "Rune platelegs (g)";
    public RunePlateLegsG() {
        // Same numbers as RunePlateLegs; only the "(g)" name and the drawable differ.
        super(120000, name, 1.0, R.drawable.runeplatelegsg, ArmorClass.Legs, 60);
    }
}
