/*
 * Defines the dragon pet item with a first Item argument of 0; the no-argument constructor
 * delegates with an amount of 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class KbdPet extends Item {
    public static final String name = "Prince black dragon";

    public KbdPet(final double amount) {
        super(0, name, amount, R.drawable.kbdpet);
    }

    public KbdPet(){
        this(1);
    }

}
