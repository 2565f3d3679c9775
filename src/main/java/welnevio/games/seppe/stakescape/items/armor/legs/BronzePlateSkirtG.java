package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class BronzePlateSkirtG extends Armor {
    public static final String name = "Bronze plateskirt (g)";
    public BronzePlateSkirtG() {
        // Same numbers as BronzePlateSkirt; only the "(g)" name and the drawable differ.
        super(1000, name, 1.0, R.drawable.bronzeplateskirtg, ArmorClass.Legs, 2);
    }
}
