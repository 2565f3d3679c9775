/*
 * Defines a stackable item: new GrimyIrit(amount) passes 700, the name constant, the amount and
 * its drawable to Item, and new GrimyIrit() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.grimy;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class GrimyIrit extends Item {
    public static final String name = "Grimy irit";

    public GrimyIrit(double amount) {
        super(700, name, amount, R.drawable.grimyirit);
    }

    public GrimyIrit() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
