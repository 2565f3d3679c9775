/*
 * Defines the stackable "Black dragonhide" item with 1,500 as Item's first constructor value, an
 * amount defaulting to 1, and its drawable.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class BlackDragonHide extends Item {
    public static final String name = "Black dragonhide";
    public BlackDragonHide(double amount) {
        super(1_500d, name, amount, R.drawable.blackdhide);
    }

    public BlackDragonHide() {
        this(1d);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
