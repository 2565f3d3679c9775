/*
 * Defines the giant mole pet, passing 0 as the first Item argument, as the clue scrolls do, with a
 * default amount of 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class GiantMolePet extends Item {
    public static final String name = "Giant mole pet";

    public GiantMolePet(double amount) {
        super(0, name, amount, R.drawable.giantmolepet);

    }

    public GiantMolePet() {
        this(1);
    }
}
