/*
 * Defines a stackable item: new Marentill(amount) passes 25, the name constant, the amount and its
 * drawable to Item, and new Marentill() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.clean;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class Marentill extends Item {
    public static final String name = "Marentill";

    public Marentill(double amount) {
        super(25, name, amount, R.drawable.marentill);
    }

    public Marentill() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
