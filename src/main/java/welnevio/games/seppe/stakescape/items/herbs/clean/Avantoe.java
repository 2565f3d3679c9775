/*
 * Defines a stackable item: new Avantoe(amount) passes 2200, the name constant, the amount and its
 * drawable to Item, and new Avantoe() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.clean;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class Avantoe extends Item {
    public static final String name = "Avantoe";

    public Avantoe(double amount) {
        super(2200, name, amount, R.drawable.avantoe);
    }

    public Avantoe() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
