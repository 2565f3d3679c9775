/*
 * Defines a stackable item: new SnapDragon(amount) passes 7500, the name constant, the amount and
 * its drawable to Item, and new SnapDragon() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.clean;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class SnapDragon extends Item {
    public static final String name = "Snapdragon";

    public SnapDragon(double amount) {
        super(7500, name, amount, R.drawable.snapdragon);
    }

    public SnapDragon() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
