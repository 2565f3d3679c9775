/*
 * Defines a stackable item: new GrimyGuamLeaf(amount) passes 20, the name constant, the amount and
 * its drawable to Item, and new GrimyGuamLeaf() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.grimy;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class GrimyGuamLeaf extends Item {
    public static final String name = "Grimy guamleaf";

    public GrimyGuamLeaf(double amount) {
        super(20, name, amount, R.drawable.grimyguamleaf);
    }

    public GrimyGuamLeaf() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
