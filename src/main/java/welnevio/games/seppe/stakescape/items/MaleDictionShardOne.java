/*
 * Defines the first malediction shard, passing 3000000, its name and drawable to Item; the
 * no-argument constructor delegates with an amount of 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class MaleDictionShardOne extends Item {
    public static final String name = "Malediction shard 1";

    public MaleDictionShardOne(final double amount) {
        super(3000000, name, amount, R.drawable.maledictionshardone);
    }

    public MaleDictionShardOne(){
        this(1);
    }

}
