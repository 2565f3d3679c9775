/*
 * Defines dragon bolt tips with 1300 as the first Item argument and isStackable returning true;
 * ClueScrollMedium hands out 14 at a time.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class DragonBoltTips extends Item {
    public static final String name = "Dragon bolt tips";

    public DragonBoltTips(double amount) {
        super(1300, name, amount, R.drawable.dragonbolttips);

    }

    public DragonBoltTips() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
