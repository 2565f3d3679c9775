/*
 * Defines the "Armadyl Hilt" item, passing 50,000,000 as Item's first constructor value along with
 * the amount, 1 by default, and its drawable.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class ArmadylHilt extends Item {
    public static final String name = "Armadyl Hilt";
    public ArmadylHilt(double amount) {
        super(50_000_000, name, amount, R.drawable.armadylhilt);
    }

    public ArmadylHilt() {
        this(1d);
    }
}
