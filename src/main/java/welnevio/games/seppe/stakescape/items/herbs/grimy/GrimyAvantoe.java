/*
 * Defines a stackable item: new GrimyAvantoe(amount) passes 2000, the name constant, the amount
 * and its drawable to Item, and new GrimyAvantoe() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.grimy;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class GrimyAvantoe extends Item {
    public static final String name = "Grimy avantoe";

    public GrimyAvantoe(double amount) {
        super(2000, name, amount, R.drawable.grimyavantoe);
    }

    public GrimyAvantoe() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
