/*
 * Defines dagganoth bones with 3750 as the first Item argument and a default amount of 1, and
 * overrides isStackable to return true.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class DagganothBones extends Item {
    public static final String name = "Dagganoth bones";

    public DagganothBones(double amount) {
        super(3750, name, amount, R.drawable.dagganothbones);

    }

    public DagganothBones() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
