/*
 * Defines the runite ore item. Both constructors pass 10500, its display name and drawable to
 * Item, and it reports itself as stackable.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class RuneOre extends Item {
    public static final String name = "Runite ore";

    public RuneOre(final double amount) {
        super(10500, name, amount, R.drawable.runeore);
    }

    public RuneOre(){
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }

}
