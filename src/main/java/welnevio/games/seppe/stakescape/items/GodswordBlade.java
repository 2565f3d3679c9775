/*
 * Defines the godsword blade, passing the same 250000 first Item argument as the shards and a
 * default amount of 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class GodswordBlade extends Item {
    public static final String name = "Godsword Blade";

    public GodswordBlade(double amount) {
        super(250000, name, amount, R.drawable.godswordblade);

    }

    public GodswordBlade() {
        this(1);
    }
}
