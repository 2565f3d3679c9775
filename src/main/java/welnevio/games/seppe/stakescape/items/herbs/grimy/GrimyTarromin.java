/*
 * Defines a stackable item: new GrimyTarromin(amount) passes 30, the name constant, the amount and
 * its drawable to Item, and new GrimyTarromin() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.grimy;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class GrimyTarromin extends Item {
    public static final String name = "Grimy tarromin";

    public GrimyTarromin(double amount) {
        super(30, name, amount, R.drawable.grimytarromin);
    }

    public GrimyTarromin() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
