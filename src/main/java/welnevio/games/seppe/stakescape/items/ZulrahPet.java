/*
 * Defines the Zulrah pet item, passing 0, its name and drawable to Item; the no-argument form
 * delegates with amount 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class ZulrahPet extends Item {
    public static final String name = "Zulrah pet";

    public ZulrahPet(final double amount) {
        super(0, name, amount, R.drawable.zulrahpet);
    }

    public ZulrahPet(){
        this(1);
    }

}
