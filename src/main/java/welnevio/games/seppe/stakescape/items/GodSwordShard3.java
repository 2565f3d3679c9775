/*
 * Defines the third godsword shard, again with 250000 as the first Item argument, its own drawable
 * and a default amount of 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class GodSwordShard3 extends Item {
    public static final String name = "Godsword shard 3";

    public GodSwordShard3(double amount) {
        super(250000, name, amount, R.drawable.godswordshard34040);

    }

    public GodSwordShard3() {
        this(1);
    }
}
