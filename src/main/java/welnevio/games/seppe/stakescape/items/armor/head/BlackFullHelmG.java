package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class BlackFullHelmG extends Armor {
    public static final String name = "Black full helm (g)";
    public BlackFullHelmG() {
        // No plain BlackFullHelm class exists; the numbers are those of its tier's other pieces.
        super(1500, name, 1.0, R.drawable.blackfullhelmg, ArmorClass.Head, 7);
    }
}
