/*
 * Defines the Saradomin hilt item, passing 100000000, its name and drawable to Item; the
 * no-argument constructor delegates with an amount of 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class SaradominHilt extends Item {
    public static final String name = "Saradomin Hilt";

    public SaradominHilt(final double amount) {
        super(100000000, name, amount, R.drawable.saradominhilt);
    }

    public SaradominHilt(){
        this(1);
    }

}
