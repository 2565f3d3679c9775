/*
 * Defines the tanzanite mutagen item, passing 0, its name and drawable to Item; the no-argument
 * constructor delegates with amount 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class TanzeniteMutagen extends Item {
    public static final String name = "Tanzenite mutagen";

    public TanzeniteMutagen(final double amount) {
        super(0, name, amount, R.drawable.tanzenitemutagen);
    }

    public TanzeniteMutagen(){
        this(1);
    }

}
