/*
 * Defines the gold ore item. Both constructors pass 200, its display name and drawable to Item,
 * and it reports itself as stackable.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class GoldOre extends Item {
    public static final String name = "Gold ore";

    public GoldOre(final double amount) {
        super(200, name, amount, R.drawable.goldore);
    }

    public GoldOre(){
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
