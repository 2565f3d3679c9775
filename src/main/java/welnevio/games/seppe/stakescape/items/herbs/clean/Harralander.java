/*
 * Defines a stackable item: new Harralander(amount) passes 200, the name constant, the amount and
 * its drawable to Item, and new Harralander() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.clean;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class Harralander extends Item {
    public static final String name = "Harralander";

    public Harralander(double amount) {
        super(200, name, amount, R.drawable.harralander);
    }

    public Harralander() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
