package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class SteelPlateSkirtG extends Armor {
    public static final String name = "Steel plateskirt (g)";
    public SteelPlateSkirtG() {
        // No plain SteelPlateSkirt class exists; the numbers are those of its tier's other pieces.
        super(2000, name, 1.0, R.drawable.steelplateskirtg, ArmorClass.Legs, 8);
    }
}
