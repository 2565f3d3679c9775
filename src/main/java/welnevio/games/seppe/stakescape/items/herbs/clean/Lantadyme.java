/*
 * Defines a stackable item: new Lantadyme(amount) passes 1400, the name constant, the amount and
 * its drawable to Item, and new Lantadyme() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.clean;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class Lantadyme extends Item {
    public static final String name = "Lantadyme";

    public Lantadyme(double amount) {
        super(1400, name, amount, R.drawable.lantadyme);
    }

    public Lantadyme() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
