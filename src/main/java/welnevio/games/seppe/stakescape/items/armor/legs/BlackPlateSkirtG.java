package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class BlackPlateSkirtG extends Armor {
    public static final String name = "Black plateskirt (g)";
    public BlackPlateSkirtG() {
        // No plain BlackPlateSkirt class exists; the numbers are those of its tier's other pieces.
        super(2500, name, 1.0, R.drawable.blackplateskirtg, ArmorClass.Legs, 12);
    }
}
