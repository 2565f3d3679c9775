/*
 * Defines a ranged weapon item priced at 0 that only rolls ordinary damage, with a max hit of 24
 * passed to Weapon.
 */
package welnevio.games.seppe.stakescape.items.weapons.Range;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class GhostlyShortBow extends Weapon {
    public static final String name = "Ghostly short bow";
    private static int maxHit = 24;
    public static final String style = "Range";

    public GhostlyShortBow(double amount) {
        super(0, name, amount, R.drawable.ghostlybow,
                R.raw.dscim, maxHit, WeaponClass.Range);
    }

    public GhostlyShortBow() {
        this(1);
    }

    @Override
    public int getHit() {
        // A roll below 75 picks a floor of 1 and a bound of maxHit + 2, 26, which is above the max
        // hit given to Weapon.
        return Util.randInt(0, 100) < 75 ? Util.randInt(1, maxHit + 2) : Util.randInt(0, maxHit);
    }
}
