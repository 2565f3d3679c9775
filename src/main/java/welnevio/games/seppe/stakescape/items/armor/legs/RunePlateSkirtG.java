package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class RunePlateSkirtG extends Armor {
    public static final String name = "Rune plateskirt (g)";
    public RunePlateSkirtG() {
        // Same numbers as RunePlateSkirt; only the "(g)" name and the drawable differ.
        super(120000, name, 1.0, R.drawable.runeplateskirtg, ArmorClass.Legs, 60);
    }
}
