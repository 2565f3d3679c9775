/*
 * Defines a stackable item: new GuamLeaf(amount) passes 30, the name constant, the amount and its
 * drawable to Item, and new GuamLeaf() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.clean;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class GuamLeaf extends Item {
    public static final String name = "GuamLeaf";

    public GuamLeaf(double amount) {
        super(30, name, amount, R.drawable.guamleaf);
    }

    public GuamLeaf() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
