/*
 * Defines feathers with 10 as the first Item argument and a default amount of 1, and overrides
 * isStackable to return true.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class Feathers extends Item {
    public static final String name = "Feathers";

    public Feathers(double amount) {
        super(10, name, amount, R.drawable.feathers);

    }

    public Feathers() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
