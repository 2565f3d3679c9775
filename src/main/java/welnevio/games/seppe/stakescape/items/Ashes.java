/*
 * Defines the stackable "Ashes" item with 1 as Item's first constructor value, an amount
 * defaulting to 1, and its drawable.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class Ashes extends Item {
    public static final String name = "Ashes";
    public Ashes(double amount) {
        super(1d, name, amount, R.drawable.ashes);
    }

    public Ashes() {
        this(1d);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
