/*
 * Defines the second godsword shard, sharing the 250000 first Item argument of the other shards
 * but with its own drawable.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class GodSwordShard2 extends Item {
    public static final String name = "Godsword shard 2";

    public GodSwordShard2(double amount) {
        super(250000, name, amount, R.drawable.godswordshard24040);

    }

    public GodSwordShard2() {
        this(1);
    }
}
