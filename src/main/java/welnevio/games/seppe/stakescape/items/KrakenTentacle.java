/*
 * Defines the kraken tentacle item, passing 10000000, its name and drawable to Item; the
 * no-argument constructor delegates with an amount of 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class KrakenTentacle extends Item {
    public static final String name = "Kraken tentacle";

    public KrakenTentacle(final double amount) {
        super(10000000, name, amount, R.drawable.krakententacle);
    }

    public KrakenTentacle(){
        this(1);
    }

}
