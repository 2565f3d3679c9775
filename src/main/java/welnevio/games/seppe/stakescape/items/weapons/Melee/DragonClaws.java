/*
 * Melee weapon whose normal or special roll is kept in the hit field, which getHit2, getHit3 and
 * getHit4 divide into the later hits of a four-hit attack. A roll must come before those getters;
 * until then they return 0, because hit starts at 0.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.QuadrupleHit;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class DragonClaws extends Weapon implements Special, QuadrupleHit{

    private static int maxHit = 32;
    /**
     * With maxHit 32, integer division gives maxHit2 16 and both maxHit3 and maxHit4 8, the caps
     * for the follow-up hits.
     */
    private static int maxHit2 = maxHit / 2;
    private static int maxHit3 = maxHit / 4;
    private static int maxHit4 = maxHit / 4;
    private static int maxHitSpecial = 32;
    private int hit;

    private int decreaseSpec = 50;
    public static final String name = "Dragon Claws";

    public DragonClaws() {
        this(1);
    }

    public DragonClaws(double amount) {
        super(500000000, name, amount,
                R.drawable.dclaws4040, R.raw.dclawsnormal, maxHit, WeaponClass.Melee);
    }

    public int getHit() {
        hit = Util.randInt(0, maxHit);
        return hit;
    }

    @Override
    public int getHitSpecial() {
        // When this roll is below 60 the special hit has a floor of 5; otherwise it can be 0.
        int kans = Util.randInt(0, 100);
        if(kans < 60)
        {
            hit = Util.randInt(5, maxHitSpecial);
        }
        else
        {
            hit = Util.randInt(0, maxHitSpecial);
        }
        return  hit;
    }

    @Override
    public int getDecreaseSpec() {
        return decreaseSpec;
    }

    @Override
    public int getSpecSound() {
        return R.raw.dds;
    }

    @Override
    public int getHit2() {
        // Integer division of the last stored hit: a hit of 27 gives 13 here and 6 from each of
        // getHit3 and getHit4.
        return hit / 2;
    }

    @Override
    public int getHit3() {
        return hit / 4;
    }

    @Override
    public int getHit4() {
        return hit / 4;
    }

    @Override
    public int getMaxHit2() {
        return  maxHit2;
    }

    @Override
    public int getMaxHit3() {
        return  maxHit3;
    }

    @Override
    public int getMaxHit4() {
        return maxHit4;
    }
}
