/*
 * Defines the "Bandos Pet" item with 0 as Item's first constructor value, an amount defaulting to
 * 1, and its drawable.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class BandosPet extends Item {
    public static final String name = "Bandos Pet";

    public BandosPet(double amount) {
        super(0d, name, amount, R.drawable.bandospet4040);
    }

    public BandosPet() {
        this(1d);
    }
}
