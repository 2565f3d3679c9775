/*
 * Defines the uncut onyx item, passing 3000000, its name and drawable to Item; the no-argument
 * form delegates with amount 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class UncutOnyx extends Item {
    public static final String name = "Uncut onyx";

    public UncutOnyx(final double amount) {
        super(3000000, name, amount, R.drawable.uncutonyx);
    }

    public UncutOnyx(){
        this(1);
    }

}
