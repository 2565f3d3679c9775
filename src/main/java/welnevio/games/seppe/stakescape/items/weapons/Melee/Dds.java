/*
 * Describes a Melee-class weapon that implements both Special and DoubleHit, so besides the normal
 * roll it offers a second roll through getHit2, the second maximum through getMaxHit2, a special
 * roll, a special cost of 25 and the dds sound. Each roll runs from 0 to 20. The no-argument
 * constructor uses an amount of 1.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.DoubleHit;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class Dds extends Weapon implements Special, DoubleHit {

    public final static String name = "Dragon Dagger";
    private static int maxHit = 20;
    /**
     * Returned by getMaxHit2 and bounds getHit2 separately from maxHit.
     */
    private static int maxHit2 = 20;
    private static int maxHitSpecial = 20;
    private int decreaseSpec = 25;

    public Dds(double amount) {
        super(125000, name, amount, R.drawable.dds4040, R.raw.dscim, maxHitSpecial, WeaponClass.Melee);
    }

    public Dds() {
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
        return R.raw.dds;
    }

}
