package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class MithrilFullHelmG extends Armor {
    public static final String name = "Mithril full helm (g)";
    public MithrilFullHelmG() {
        // Same numbers as MithrilFullHelm; only the "(g)" name and the drawable differ.
        super(2500, name, 1.0, R.drawable.mithrilfullhelmg, ArmorClass.Head, 15);
    }
}
