/*
 * Defines a stackable item: new GrimyMarentill(amount) passes 15, the name constant, the amount
 * and its drawable to Item, and new GrimyMarentill() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.grimy;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class GrimyMarentill extends Item {
    public static final String name = "Grimy marentill";

    public GrimyMarentill(double amount) {
        super(15, name, amount, R.drawable.grimymarentill);
    }

    public GrimyMarentill() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
