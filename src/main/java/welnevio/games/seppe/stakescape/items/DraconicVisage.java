/*
 * Defines the draconic visage item, passing 50000000 as its first Item argument; the no-argument
 * constructor supplies an amount of 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class DraconicVisage extends Item {
    public static final String name = "Draconic visage";

    public DraconicVisage(double amount) {
        super(50000000, name, amount, R.drawable.draconicvisage);

    }

    public DraconicVisage() {
        this(1);
    }
}
