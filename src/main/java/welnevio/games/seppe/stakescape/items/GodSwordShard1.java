/*
 * Defines the first godsword shard with 250000 as its first Item argument, its own drawable and a
 * default amount of 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class GodSwordShard1 extends Item {
    public static final String name = "Godsword shard 1";

    public GodSwordShard1(double amount) {
        super(250000, name, amount, R.drawable.godswordshard14040);

    }

    public GodSwordShard1() {
        this(1);
    }
}
