/*
 * Defines a stackable item: new Torstol(amount) passes 5500, the name constant, the amount and its
 * drawable to Item, and new Torstol() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.clean;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class Torstol extends Item {
    public static final String name = "Torstol";

    public Torstol(double amount) {
        super(5500, name, amount, R.drawable.torstol);
    }

    public Torstol() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
