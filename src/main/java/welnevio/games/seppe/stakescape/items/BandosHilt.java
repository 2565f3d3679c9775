/*
 * Defines the "Bandos Hilt" item, passing 10,000,000 as Item's first constructor value with the
 * amount, 1 by default, and its drawable.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class BandosHilt extends Item {
    public static final String name = "Bandos Hilt";
        public BandosHilt(double amount) {
            super(10_000_000, name, amount, R.drawable.bandoshilt4040);
        }

        public BandosHilt() {
            this(1d);
        }
}
