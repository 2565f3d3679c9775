/*
 * Defines the dagannoth prime pet item, passing 0, its name and drawable to Item; the no-argument
 * form uses amount 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class PrimePet extends Item {
    public static final String name = "Dagganoth prime pet";

    public PrimePet(final double amount) {
        super(0, name, amount, R.drawable.petdagganothprime);
    }

    public PrimePet(){
        this(1);
    }

}
