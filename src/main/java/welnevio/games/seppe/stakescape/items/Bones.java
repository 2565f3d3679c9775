/*
 * Defines the stackable "Bones" item with 25 as Item's first constructor value, an amount
 * defaulting to 1, and its drawable.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class Bones extends Item {
    public static final String name = "Bones";

    public Bones(double amount) {
        super(25d, name, amount, R.drawable.bones);
    }

    public Bones() {
        this(1d);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
