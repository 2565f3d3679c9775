/*
 * Defines the Zulrah scales item. Both constructors pass 700, its display name and drawable to
 * Item, and it reports itself as stackable, so amounts combine.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class ZulrahScales extends Item {
    public static final String name = "Zulrah scales";

    public ZulrahScales(final double amount) {
        super(700, name, amount, R.drawable.zulrahscales);
    }

    public ZulrahScales(){
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }

}
