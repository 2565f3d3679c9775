/*
 * Defines a stackable item: new Tarromin(amount) passes 40, the name constant, the amount and its
 * drawable to Item, and new Tarromin() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.clean;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class Tarromin extends Item {
    public static final String name = "Tarromin";

    public Tarromin(double amount) {
        super(40, name, amount, R.drawable.tarromin);
    }

    public Tarromin() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
