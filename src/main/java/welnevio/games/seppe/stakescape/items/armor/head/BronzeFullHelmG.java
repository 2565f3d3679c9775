package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class BronzeFullHelmG extends Armor {
    public static final String name = "Bronze full helm (g)";
    public BronzeFullHelmG() {
        // Same numbers as BronzeFullHelm; only the "(g)" name and the drawable differ.
        super(500, name, 1.0, R.drawable.bronzefullhelmg, ArmorClass.Head, 1);
    }
}
