/*
 * Defines flax with 5 as the first Item argument and a default amount of 1, and overrides
 * isStackable to return true.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class Flax extends Item {
    public static final String name = "Flax";

    public Flax(double amount) {
        super(5, name, amount, R.drawable.flax);

    }

    public Flax() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
