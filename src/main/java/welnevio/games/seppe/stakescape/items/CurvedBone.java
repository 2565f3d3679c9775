/*
 * Defines the curved bone item, passing 5000000 as its first Item argument; the no-argument
 * constructor uses an amount of 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class CurvedBone extends Item {
    public static final String name = "Curved Bone";

    public CurvedBone(double amount) {
        super(5000000, name, amount, R.drawable.curvedbone4040);

    }

    public CurvedBone() {
        this(1);
    }
}
