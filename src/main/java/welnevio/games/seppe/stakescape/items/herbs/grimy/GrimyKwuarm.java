/*
 * Defines a stackable item: new GrimyKwuarm(amount) passes 1500, the name constant, the amount and
 * its drawable to Item, and new GrimyKwuarm() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.grimy;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class GrimyKwuarm extends Item {
    public static final String name = "Grimy kwuarm";

    public GrimyKwuarm(double amount) {
        super(1500, name, amount, R.drawable.grimykwuarm);
    }

    public GrimyKwuarm() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
