/*
 * Melee weapon with a special attack and three hits per attack, each drawn independently with no
 * state kept between calls. getDecreaseSpec reports 100 for the special.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.pojo.TripleHit;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class GraniteMaul extends Weapon implements Special, TripleHit {

    private static int maxHit = 25;
    private static int maxHit2 = maxHit;
    private static int maxHit3 = maxHit;
    private static int maxHitSpecial = 24;
    private int decreaseSpec = 100;
    public static final String name = "Granite Maul";

    public GraniteMaul() {
        this(1);
    }

    public GraniteMaul(double amount) {
        // The Weapon constructor receives maxHitSpecial, 24, while getHit draws up to maxHit, 25.
        super(5000000, name, amount,
                R.drawable.gmaul4040, R.raw.gmaulnormalhit, maxHitSpecial, WeaponClass.Melee);
    }

    public int getHit() {
        int hit = 0;
        hit = Util.randInt(0, maxHit);
        return hit;
    }

    @Override
    public int getHitSpecial() {
        int hit = 0;
        // The special draw is capped at 24, one lower than the normal cap of 25.
        hit = Util.randInt(0, maxHitSpecial);
        return hit;
    }

    @Override
    public int getDecreaseSpec() {
        return decreaseSpec;
    }

    @Override
    public int getSpecSound() {
        return R.raw.gmaulspec;
    }

    @Override
    public int getHit2() {
        // The second and third hits use caps equal to maxHit, 25, and ignore the first roll.
        return Util.randInt(0, maxHit2);
    }

    @Override
    public int getHit3() {
        return Util.randInt(0, maxHit3);
    }

    @Override
    public int getMaxHit2() {
        return maxHit2;
    }

    @Override
    public int getMaxHit3() {
        return maxHit3;
    }
}
