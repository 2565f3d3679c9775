/*
 * Defines the long bone item, passing 100000, its name and drawable to Item; the no-argument form
 * delegates with amount 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class LongBone extends Item {
    public static final String name = "Long bone";

    public LongBone(final double amount) {
        super(100000, name, amount, R.drawable.longbone4040);
    }

    public LongBone(){
        this(1);
    }

}
