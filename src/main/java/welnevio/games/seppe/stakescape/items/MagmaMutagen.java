/*
 * Defines the magma mutagen item, passing 0, its name and drawable to Item; the no-argument form
 * delegates with amount 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class MagmaMutagen extends Item {
    public static final String name = "Magma mutagen";

    public MagmaMutagen(final double amount) {
        super(0, name, amount, R.drawable.magmamutagen);
    }

    public MagmaMutagen(){
        this(1);
    }

}
