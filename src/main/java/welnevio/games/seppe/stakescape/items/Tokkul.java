/*
 * Defines the Tokkul item. Both constructors pass 0, its display name and drawable to Item, and it
 * reports itself as stackable, so amounts combine.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class Tokkul extends Item {
    public static final String name = "Tokkul";

    public Tokkul(final double amount) {
        super(0, name, amount, R.drawable.tokkul);
    }

    public Tokkul(){
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
