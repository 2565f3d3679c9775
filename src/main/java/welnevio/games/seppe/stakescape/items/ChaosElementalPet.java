/*
 * Defines the "Pet chaos elemental" item with 0 as Item's first constructor value, an amount
 * defaulting to 1, and its drawable.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class ChaosElementalPet extends Item {
    public static final String name = "Pet chaos elemental";

    public ChaosElementalPet(double amount) {
        super(0d, name, amount, R.drawable.petchaoselemental);
    }

    public ChaosElementalPet() {
        this(1d);
    }
}
