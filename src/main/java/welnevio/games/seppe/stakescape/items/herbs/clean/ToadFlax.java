/*
 * Defines a stackable item: new ToadFlax(amount) passes 1700, the name constant, the amount and
 * its drawable to Item, and new ToadFlax() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.clean;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class ToadFlax extends Item {
    public static final String name = "Toadflax";

    public ToadFlax(double amount) {
        super(1700, name, amount, R.drawable.toadflax);
    }

    public ToadFlax() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
