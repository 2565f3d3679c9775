/*
 * Defines dragon bones, passing 1000 as the first Item argument and a default amount of 1, and
 * overrides isStackable to return true.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class DragonBones extends Item {
    public static final String name = "Dragon bones";

    public DragonBones(double amount) {
        super(1000, name, amount, R.drawable.dragonbones);

    }

    public DragonBones() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
