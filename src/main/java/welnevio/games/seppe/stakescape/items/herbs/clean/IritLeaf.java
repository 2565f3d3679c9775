/*
 * Defines a stackable item: new IritLeaf(amount) passes 800, the name constant, the amount and its
 * drawable to Item, and new IritLeaf() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.clean;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class IritLeaf extends Item {
    public static final String name = "Irit leaf";

    public IritLeaf(double amount) {
        super(800, name, amount, R.drawable.iritleaf);
    }

    public IritLeaf() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
