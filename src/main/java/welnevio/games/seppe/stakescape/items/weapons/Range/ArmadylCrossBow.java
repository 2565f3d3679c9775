/*
 * Defines a ranged weapon item with a special attack. getHit rolls ordinary damage, while
 * getHitSpecial, getDecreaseSpec and getSpecSound give the special's damage, its cost of 40 and
 * its sound through the Special interface.
 */
package welnevio.games.seppe.stakescape.items.weapons.Range;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class ArmadylCrossBow extends Weapon implements Special {
    public static final String name = "Armadyl crossbow";
    private static int maxHit = 40;
    private static int maxHitSpecial = 45;
    private int decreaseSpec = 40;


    public ArmadylCrossBow(double amount) {
        // Weapon receives maxHitSpecial, 45, as its max hit rather than maxHit, 40.
        super(200000000, name, amount, R.drawable.armadylcrossbow,
                R.raw.dscim, maxHitSpecial, WeaponClass.Range);
    }

    public ArmadylCrossBow() {
        this(1);
    }

    @Override
    public int getHit() {
        // Below 75 the hit starts at 2 and is bounded by 40; otherwise the bound is maxHit + 5,
        // 45, the same as the special's bound.
        return Util.randInt(0, 100) < 75 ? Util.randInt(2, maxHit) : Util.randInt(0, maxHit + 5);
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
        return R.raw.armacbow;
    }
}
