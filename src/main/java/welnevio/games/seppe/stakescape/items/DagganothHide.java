/*
 * Defines dagganoth hide with 10000 as the first Item argument and a default amount of 1, and
 * overrides isStackable to return true.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class DagganothHide extends Item {
    public static final String name = "Dagganoth hide";

    public DagganothHide(double amount) {
        super(10000, name, amount, R.drawable.dagganothhide);

    }

    public DagganothHide() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
