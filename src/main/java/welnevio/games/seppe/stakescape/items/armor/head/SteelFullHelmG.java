package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class SteelFullHelmG extends Armor {
    public static final String name = "Steel full helm (g)";
    public SteelFullHelmG() {
        // No plain SteelFullHelm class exists; the numbers are those of its tier's other pieces.
        super(1000, name, 1.0, R.drawable.steelfullhelmg, ArmorClass.Head, 4);
    }
}
