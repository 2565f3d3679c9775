/*
 * Defines the jar of swamp item, passing 0, its name and drawable to Item; the no-argument form
 * creates an amount of 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class JarOfSwamp extends Item {
    public static final String name = "Jar of swamp";

    public JarOfSwamp(final double amount) {
        super(0, name, amount, R.drawable.jarofswamp);
    }

    public JarOfSwamp(){
        this(1);
    }

}
