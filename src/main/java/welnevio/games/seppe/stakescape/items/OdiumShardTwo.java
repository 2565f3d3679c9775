/*
 * Defines the second odium shard, passing 3000000, its name and drawable to Item; the no-argument
 * constructor delegates with an amount of 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class OdiumShardTwo extends Item {
    public static final String name = "Odium shard 2";

    public OdiumShardTwo(final double amount) {
        super(3000000, name, amount, R.drawable.odiumshardtwo);
    }

    public OdiumShardTwo(){
        this(1);
    }

}
