package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class MithrilPlateSkirtG extends Armor {
    public static final String name = "Mithril plateskirt (g)";
    public MithrilPlateSkirtG() {
        // No plain MithrilPlateSkirt class exists; the numbers are those of its tier's other pieces.
        super(5000, name, 1.0, R.drawable.mithrilplateskirtg, ArmorClass.Legs, 25);
    }
}
