/*
 * Defines a stackable item: new GrimyRanarrWeed(amount) passes 6000, the name constant, the amount
 * and its drawable to Item, and new GrimyRanarrWeed() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.grimy;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class GrimyRanarrWeed extends Item {
    public static final String name = "Grimy ranarrweed";

    public GrimyRanarrWeed(double amount) {
        super(6000, name, amount, R.drawable.grimyranarrweed);
    }

    public GrimyRanarrWeed() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
