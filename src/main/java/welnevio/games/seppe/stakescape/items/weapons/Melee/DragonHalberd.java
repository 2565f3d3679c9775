/*
 * Melee weapon with a special attack and three hits per attack. Each hit comes from its own fresh
 * random draw, and no state is kept between calls.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.pojo.TripleHit;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class DragonHalberd extends Weapon implements Special, TripleHit {

    private static int maxHit = 25;
    /**
     * Both follow-up caps equal maxHit, 25.
     */
    private static int maxHit2 = maxHit;
    private static int maxHit3 = maxHit;
    private static int maxHitSpecial = 30;
    private int decreaseSpec = 30;
    public static final String name = "Dragon Halbert";

    public DragonHalberd() {
        this(1);
    }

    public DragonHalberd(double amount) {
        super(125000, name, amount,
                R.drawable.dragonhalberd, R.raw.dscim, maxHit, WeaponClass.Melee);
    }

    public int getHit() {
        int hit = maxHit;
        // Below 75 the normal hit is drawn from 2 up to maxHit - 5, which is 20; otherwise from 0
        // up to 20, so it stays under maxHit.
        if (Util.randInt(0, 100) < 75) {
            hit = Util.randInt(2, maxHit - 5);
        } else {
            hit = Util.randInt(0, maxHit - 5);
        }
        return hit;
    }

    @Override
    public int getHitSpecial() {
        int hit = 0;
        // Below 75 the special draw starts at 3 instead of 0; both branches share the cap of 30.
        if (Util.randInt(0, 100) < 75) {
            hit = Util.randInt(3, maxHitSpecial);
        } else {
            new Util();
            hit = Util.randInt(0, maxHitSpecial);
        }
        return hit;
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
    public int getHit2() {
        // Drawn independently of getHit, so the second and third hits are bounded by 25 rather
        // than the first hit's 20.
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
