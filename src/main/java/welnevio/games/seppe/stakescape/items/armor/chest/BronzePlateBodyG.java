package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class BronzePlateBodyG extends Armor {
    public static final String name = "Bronze platebody (g)";
    public BronzePlateBodyG() {
        // Same numbers as BronzePlateBody; only the "(g)" name and the drawable differ.
        super(1500, name, 1.0, R.drawable.bronzeplatebodyg, ArmorClass.Chest, 3);
    }
}
