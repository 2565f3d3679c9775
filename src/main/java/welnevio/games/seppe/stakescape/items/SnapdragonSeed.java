/*
 * Defines the snapdragon seed item. Both constructors pass 7500, its display name and drawable to
 * Item, and it reports itself as stackable for any amount.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class SnapdragonSeed extends Item {
    public static final String name = "Snapdragon seed";

    public SnapdragonSeed(final double amount) {
        super(7500, name, amount, R.drawable.snapdragon4040);
    }

    public SnapdragonSeed(){
        this(1);
    }
    @Override
    public boolean isStackable() {
        return true;
    }

}
