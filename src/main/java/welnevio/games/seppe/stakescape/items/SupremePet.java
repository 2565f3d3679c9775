/*
 * Defines the dagannoth supreme pet item, passing 0, its name and drawable to Item; the
 * no-argument constructor delegates with amount 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class SupremePet extends Item {
    public static final String name = "Dagganoth supreme pet";

    public SupremePet(final double amount) {
        super(0, name, amount, R.drawable.petdagganothsupreme);
    }

    public SupremePet(){
        this(1);
    }

}
