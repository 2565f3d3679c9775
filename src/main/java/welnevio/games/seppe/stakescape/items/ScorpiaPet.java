/*
 * Defines the Scorpia offspring pet item, passing 0, its name and drawable to Item; the
 * no-argument form uses amount 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class ScorpiaPet extends Item {
    public static final String name = "Scorpia's offspring";

    public ScorpiaPet(final double amount) {
        super(0, name, amount, R.drawable.scorpiapet);
    }

    public ScorpiaPet(){
        this(1);
    }

}
