package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class IronFullHelmG extends Armor {
    public static final String name = "Iron full helm (g)";
    public IronFullHelmG() {
        // No plain IronFullHelm class exists; the numbers are those of its tier's other pieces.
        super(800, name, 1.0, R.drawable.ironfullhelmg, ArmorClass.Head, 2);
    }
}
