/*
 * Defines a ranged weapon item that hits twice, has a special attack and heals from its damage.
 * getHitSpecial and getHit2 store their rolls in heal1 and heal2, and getHealing returns the sum
 * of the two. getHit clears both, so getHealing covers only the rolls made since the last normal
 * hit and must be read before the next getHit.
 */
package welnevio.games.seppe.stakescape.items.weapons.Range;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.DoubleHit;
import welnevio.games.seppe.stakescape.pojo.Healing;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class ToxicBlowPipe extends Weapon implements Special, DoubleHit, Healing {
    public static final String name = "Toxic blowpipe";
    private static int maxHit = 30;
    private static int maxHit2 = 30;
    private static int maxHitSpecial = 30;
    private int hit1;
    private int hit2;
    private int heal1;
    private int heal2;
    private int decreaseSpec = 50;

    public ToxicBlowPipe(double amount) {
        super(10000000, name, amount, R.drawable.toxicblowpipe,
                R.raw.dscim, maxHitSpecial, WeaponClass.Range);
    }

    public ToxicBlowPipe() {
        this(1);
    }

    @Override
    public int getHit() {
        // a normal hit heals nothing, so clear healing left from special hits
        heal1 = 0;
        heal2 = 0;
        // This branch tests above 45 rather than below 75: a passing roll gives a floor of 10 and
        // a bound of 30, and otherwise the bound is 35.
        return Util.randInt(0, 100) > 45 ? Util.randInt(10, maxHit) : Util.randInt(0, maxHit + 5);
    }

    @Override
    public int getHit2() {
        hit2 = Util.randInt(0, maxHit2);
        heal2 = hit2;
        return hit2;
    }

    @Override
    public int getMaxHit2() {
        return maxHit2;
    }

    @Override
    public int getHitSpecial() {
        hit1 = Util.randInt(0, maxHitSpecial);
        heal1 = hit1;
        return hit1;
    }

    @Override
    public int getDecreaseSpec() {
        return decreaseSpec;
    }

    @Override
    public int getSpecSound() {
        return R.raw.dscim;
    }

    @Override
    public int getHealing() {
        // For example, a special roll of 12 followed by a second hit of 9 gives 21, while a getHit
        // with no later rolls leaves 0.
        return heal1 + heal2;
    }

    @Override
    public int getMaxHealing() {
        return 0;
    }
}
