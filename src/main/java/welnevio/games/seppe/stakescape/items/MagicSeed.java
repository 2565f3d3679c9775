/*
 * Defines the magic seed item. Both constructors pass 150000, its display name and drawable to
 * Item, and it reports itself as stackable.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class MagicSeed extends Item {
    public static final String name = "Magic seed";

    public MagicSeed(final double amount) {
        super(150000, name, amount, R.drawable.magicseed);
    }

    public MagicSeed(){
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
