/*
 * Defines the stackable "Bow string" item with 120 as Item's first constructor value, an amount
 * defaulting to 1, and its drawable.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class BowString extends Item {
    public static final String name = "Bow string";
    public BowString(double amount) {
        super(120d, name, amount, R.drawable.bowstring);
    }

    public BowString() {
        this(1d);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
