/*
 * Defines the pure essence item. Both constructors pass 70, its display name and drawable to Item,
 * and it reports itself as stackable.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class PureEssence extends Item {
    public static final String name = "Pure essence";

    public PureEssence(final double amount) {
        super(70, name, amount, R.drawable.pureessence);
    }

    public PureEssence(){
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
