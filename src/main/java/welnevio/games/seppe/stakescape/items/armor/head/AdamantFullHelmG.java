package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class AdamantFullHelmG extends Armor {
    public static final String name = "Adamant full helm (g)";
    public AdamantFullHelmG() {
        // Same numbers as AdamantFullHelm; only the "(g)" name and the drawable differ.
        super(10000, name, 1.0, R.drawable.adamantfullhelmg, ArmorClass.Head, 22);
    }
}
