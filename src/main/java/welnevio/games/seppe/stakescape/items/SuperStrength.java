/*
 * Defines the four-dose super strength potion item. Both constructors pass 1000, its name and
 * drawable to Item, and it reports itself as stackable.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class SuperStrength extends Item {
    public static final String name = "Super strength potion(4)";

    public SuperStrength(final double amount) {
        super(1000, name, amount, R.drawable.superstrength);
    }

    public SuperStrength(){
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }

}
