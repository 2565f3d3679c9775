/*
 * Defines a cheap ranged weapon item, priced at 5 with a max hit of 2, whose only behaviour is the
 * damage roll.
 */
package welnevio.games.seppe.stakescape.items.weapons.Range;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class ShortBow extends Weapon {
    public static final String name = "Shortbow";
    private static int maxHit = 2;
    public static final String style = "Range";

    public ShortBow(double amount) {
        super(5, name, amount, R.drawable.shortbow,
                R.raw.dscim, maxHit, WeaponClass.Range);
    }

    public ShortBow() {
        this(1);
    }

    @Override
    public int getHit() {
        // With maxHit at 2, the branch below 75 draws between 1 and 2, while the other branch can
        // also give 0.
        return Util.randInt(0, 100) < 75 ? Util.randInt(1, maxHit) : Util.randInt(0, maxHit);
    }
}
