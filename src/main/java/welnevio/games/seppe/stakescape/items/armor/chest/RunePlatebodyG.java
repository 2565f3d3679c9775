package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class RunePlatebodyG extends Armor {
    public static final String name = "Rune Platebody (g)";
    public RunePlatebodyG() {
        // Same numbers as RunePlatebody; only the "(g)" name and the drawable differ.
        super(150000, name, 1.0, R.drawable.runeplatebodyg, ArmorClass.Chest, 80);
    }
}
