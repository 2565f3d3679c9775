/*
 * Defines the four-dose super defence potion item. Both constructors pass 1000, its name and
 * drawable to Item, and it reports itself as stackable.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class SuperDefence extends Item {
    public static final String name = "Super defence potion(4)";

    public SuperDefence(final double amount) {
        super(1000, name, amount, R.drawable.superdefence);
    }

    public SuperDefence(){
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }

}
