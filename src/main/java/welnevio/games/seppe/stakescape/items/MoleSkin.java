/*
 * Defines the mole skin item. Both constructors pass 2500, its display name and drawable to Item,
 * and it reports itself as stackable.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class MoleSkin extends Item {
    public static final String name = "Mole Skin";

    public MoleSkin(final double amount) {
        super(2500, name, amount, R.drawable.moleskin);
    }

    public MoleSkin(){
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }


}
