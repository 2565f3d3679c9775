/*
 * Defines a ranged weapon item that fires twice and has a special attack. getHit and getHit2 roll
 * the two arrows separately, bounded by 25 and 45, and getMaxHit2 exposes the second bound. The
 * Special methods give the special's roll, its cost of 55 and its sound.
 */
package welnevio.games.seppe.stakescape.items.weapons.Range;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.DoubleHit;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class DarkBow extends Weapon implements Special, DoubleHit {
    public static final String name = "Dark bow";
    private static int maxHit = 25;
    private static int maxHit2 = 45;
    private static int maxHitSpecial = 45;
    private int decreaseSpec = 55;

    public DarkBow(double amount) {
        // Weapon is given maxHitSpecial, 45, rather than maxHit, so its stored max hit equals the
        // bound of the second arrow and of the special.
        super(2000000, name, amount, R.drawable.darkbow,
                R.raw.dscim, maxHitSpecial, WeaponClass.Range);
    }

    public DarkBow() {
        this(1);
    }

    @Override
    public int getHit() {
        return Util.randInt(0, maxHit);
    }

    @Override
    public int getHit2() {
        return Util.randInt(0, maxHit2);
    }

    @Override
    public int getMaxHit2() {
        return maxHit2;
    }

    @Override
    public int getHitSpecial() {
        return Util.randInt(0, maxHitSpecial);
    }

    @Override
    public int getDecreaseSpec() {
        return decreaseSpec;
    }

    @Override
    public int getSpecSound() {
        return R.raw.dscim;
    }
}
