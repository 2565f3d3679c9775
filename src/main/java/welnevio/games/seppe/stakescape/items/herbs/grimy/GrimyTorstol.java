/*
 * Defines a stackable item: new GrimyTorstol(amount) passes 5000, the name constant, the amount
 * and its drawable to Item, and new GrimyTorstol() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.grimy;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class GrimyTorstol extends Item {
    public static final String name = "Grimy torstol";

    public GrimyTorstol(double amount) {
        super(5000, name, amount, R.drawable.grimytorstol);
    }

    public GrimyTorstol() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
