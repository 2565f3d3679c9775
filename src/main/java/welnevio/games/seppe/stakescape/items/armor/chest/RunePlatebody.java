/*
 * Defines "Rune Platebody" as an ArmorClass.Chest Armor with drawable runeplatebody, passing
 * 150000, the given amount and 80 to Armor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class RunePlatebody extends Armor {
    public static final String name = "Rune Platebody";
    public RunePlatebody(double amount) {
        super(150000, name, amount, R.drawable.runeplatebody, ArmorClass.Chest, 80);
    }
    /**
     * Calls the amount constructor with an amount of 1.0.
     */
    public RunePlatebody() {
        this(1.0);
    }
}
