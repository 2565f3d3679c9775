/*
 * Defines the mole claw item. Both constructors pass 2500, its display name and drawable to Item,
 * and it reports itself as stackable.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class MoleClaw extends Item {
    public static final String name = "Mole Claw";

    public MoleClaw(final double amount) {
        super(2500, name, amount, R.drawable.moleclaw);
    }

    public MoleClaw(){
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }


}
