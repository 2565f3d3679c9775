/*
 * Defines the "Armadyl pet" item with 0 as Item's first constructor value, an amount defaulting to
 * 1, and its drawable.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class ArmaPet extends Item {
    public static final String name = "Armadyl pet";
    public ArmaPet(double amount) {
        super(0d, name, amount, R.drawable.armadylpet);
    }

    public ArmaPet() {
        this(1d);
    }
}
