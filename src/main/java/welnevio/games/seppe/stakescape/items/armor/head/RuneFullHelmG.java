package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class RuneFullHelmG extends Armor {
    public static final String name = "Rune full helm (g)";
    public RuneFullHelmG() {
        // Same numbers as RuneFullHelm; only the "(g)" name and the drawable differ.
        super(60000, name, 1.0, R.drawable.runefullhelmg, ArmorClass.Head, 30);
    }
}
