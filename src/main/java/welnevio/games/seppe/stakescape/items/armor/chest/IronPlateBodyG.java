package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class IronPlateBodyG extends Armor {
    public static final String name = "Iron platebody (g)";
    public IronPlateBodyG() {
        // No plain IronPlateBody class exists; the numbers are those of its tier's other pieces.
        super(2000, name, 1.0, R.drawable.ironplatebodyg, ArmorClass.Chest, 6);
    }
}
