package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class BlackPlateBodyG extends Armor {
    public static final String name = "Black platebody (g)";
    public BlackPlateBodyG() {
        // No plain BlackPlateBody class exists; the numbers are those of its tier's other pieces.
        super(4000, name, 1.0, R.drawable.blackplatebodyg, ArmorClass.Chest, 15);
    }
}
