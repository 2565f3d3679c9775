/*
 * Defines a stackable item: new DwarfWeed(amount) passes 900, the name constant, the amount and
 * its drawable to Item, and new DwarfWeed() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.clean;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class DwarfWeed extends Item {
    public static final String name = "Dwarfweed";

    public DwarfWeed(double amount) {
        super(900, name, amount, R.drawable.dwarfweed);
    }

    public DwarfWeed() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
