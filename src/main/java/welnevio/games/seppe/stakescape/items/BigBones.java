/*
 * Defines the stackable "Big Bones" item with 150 as Item's first constructor value, an amount
 * defaulting to 1, and its drawable.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class BigBones extends Item {
    public static final String name = "Big Bones";
    public BigBones(double amount) {
        super(150d, name, amount, R.drawable.bigbones4040);
    }

    public BigBones() {
        this(1d);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
