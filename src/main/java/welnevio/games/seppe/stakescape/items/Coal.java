/*
 * Defines the coal item with 150 as its first Item argument and a default amount of 1, and
 * overrides isStackable to return true.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class Coal extends Item {
    public static final String name = "Coal";

    public Coal(double amount) {
        super(150, name, amount, R.drawable.coal4040);

    }

    public Coal() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
