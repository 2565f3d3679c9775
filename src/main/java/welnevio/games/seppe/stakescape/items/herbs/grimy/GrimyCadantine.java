/*
 * Defines a stackable item: new GrimyCadantine(amount) passes 1000, the name constant, the amount
 * and its drawable to Item, and new GrimyCadantine() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.grimy;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class GrimyCadantine extends Item {
    public static final String name = "Grimy cadantine";

    public GrimyCadantine(double amount) {
        super(1000, name, amount, R.drawable.grimycadantine);
    }

    public GrimyCadantine() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
