package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class MithrilPlateBodyG extends Armor {
    public static final String name = "Mithril Platebody (g)";
    public MithrilPlateBodyG() {
        // No plain MithrilPlateBody class exists; the numbers are those of its tier's other pieces.
        super(7000, name, 1.0, R.drawable.mithrilplatebodyg, ArmorClass.Chest, 35);
    }
}
