/*
 * Defines a stackable item: new RanarrWeed(amount) passes 6500, the name constant, the amount and
 * its drawable to Item, and new RanarrWeed() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.clean;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class RanarrWeed extends Item {
    public static final String name = "Ranarr weed";

    public RanarrWeed(double amount) {
        super(6500, name, amount, R.drawable.ranarrweed);
    }

    public RanarrWeed() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
