/*
 * Defines a stackable item: new GrimySnapDragon(amount) passes 7000, the name constant, the amount
 * and its drawable to Item, and new GrimySnapDragon() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.grimy;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class GrimySnapDragon extends Item {
    public static final String name = "Grimy snapdragon";

    public GrimySnapDragon(double amount) {
        super(7000, name, amount, R.drawable.grimysnapdragon);
    }

    public GrimySnapDragon() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
