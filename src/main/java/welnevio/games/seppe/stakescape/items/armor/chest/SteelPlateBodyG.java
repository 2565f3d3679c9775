package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class SteelPlateBodyG extends Armor {
    public static final String name = "Steel platebody (g)";
    public SteelPlateBodyG() {
        // No plain SteelPlateBody class exists; the numbers are those of its tier's other pieces.
        super(3000, name, 1.0, R.drawable.steelplatebodyg, ArmorClass.Chest, 10);
    }
}
