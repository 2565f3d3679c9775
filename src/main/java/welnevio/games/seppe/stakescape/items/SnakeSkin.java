/*
 * Defines the snakeskin item. Both constructors pass 50, its display name and drawable to Item,
 * and it reports itself as stackable.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class SnakeSkin extends Item {
    public static final String name = "Snakeskin";

    public SnakeSkin(final double amount) {
        super(50, name, amount, R.drawable.snakeskin);
    }

    public SnakeSkin() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
