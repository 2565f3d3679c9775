/*
 * Defines a stackable item: new Cadantine(amount) passes 1200, the name constant, the amount and
 * its drawable to Item, and new Cadantine() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.clean;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class Cadantine extends Item {
    public static final String name = "Cadantine";

    public Cadantine(double amount) {
        super(1200, name, amount, R.drawable.cadantine);
    }

    public Cadantine() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
