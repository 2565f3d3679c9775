/*
 * Defines a ranged weapon item with a max hit of 20 and no special attack; getHit is its only
 * behaviour beyond what Weapon provides.
 */
package welnevio.games.seppe.stakescape.items.weapons.Range;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class SeerCull extends Weapon {
    public static final String name = "Seercull";
    private static int maxHit = 20;
    public static final String style = "Range";

    public SeerCull(double amount) {
        super(175000, name, amount, R.drawable.seercrull,
                R.raw.dscim, maxHit, WeaponClass.Range);
    }

    public SeerCull() {
        this(1);
    }

    @Override
    public int getHit() {
        // A roll below 75 gives a hit from 3 up to 20; otherwise 0 is possible.
        return Util.randInt(0, 100) < 75 ? Util.randInt(3, maxHit) : Util.randInt(0, maxHit);
    }
}
