package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class AdamantPlateBodyG extends Armor {
    public static final String name = "Adamant platebody (g)";
    public AdamantPlateBodyG() {
        // Same numbers as AdamantPlateBody; only the "(g)" name and the drawable differ.
        super(25000, name, 1.0, R.drawable.adamantplatebodyg, ArmorClass.Chest, 55);
    }
}
