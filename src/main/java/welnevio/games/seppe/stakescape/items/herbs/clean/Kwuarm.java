/*
 * Defines a stackable item: new Kwuarm(amount) passes 1700, the name constant, the amount and its
 * drawable to Item, and new Kwuarm() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.clean;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class Kwuarm extends Item {
    public static final String name = "Kwuarm";

    public Kwuarm(double amount) {
        super(1700, name, amount, R.drawable.kwuarm);
    }

    public Kwuarm() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
