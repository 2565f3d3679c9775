package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class AdamantPlateSkirtG extends Armor {
    public static final String name = "Adamant plateskirt (g)";
    public AdamantPlateSkirtG() {
        // Same numbers as AdamantPlateSkirt; only the "(g)" name and the drawable differ.
        super(12000, name, 1.0, R.drawable.adamantplateskirtg, ArmorClass.Legs, 40);
    }
}
