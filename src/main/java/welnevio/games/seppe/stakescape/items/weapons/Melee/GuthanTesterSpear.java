/*
 * Melee weapon whose getHit draws a hit and sets the heal field, which getHealing returns for the
 * last hit.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Healing;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class GuthanTesterSpear extends Weapon implements Healing {
    private static int maxHit = 30;
    /**
     * getMaxHealing reports maxHit, 30, while heal adds a bonus of 1 to 5 to a positive hit.
     */
    private static int maxHealing = maxHit;
    private int heal;
    public static final String name = "Guthan Tester Spear";

    public GuthanTesterSpear() {
        this(1);
    }

    public GuthanTesterSpear(double amount) {
        super(0, name, amount,
                R.drawable.guthantest4040, R.raw.guthanspearnormal, maxHit, WeaponClass.Melee);
    }

    public int getHit() {
        int hit = 0;
        // Below 75 the hit has a floor of 5; otherwise 0 is possible.
        if (Util.randInt(0, 100) < 75) {
            hit = Util.randInt(5, maxHit);
        } else {
            hit = Util.randInt(0, maxHit);
        }

        // Smaller hits get larger bonuses: 6 heals 11, 10 heals 13, 20 heals 21, and a hit of 0
        // heals 0.
        if (hit > 0 && hit < 8) {
            heal = hit + 5;
        } else if (hit >= 8 && hit < 15) {
            heal = hit + 3;
        } else if (hit >= 15) {
            heal = hit + 1;
        } else {
            heal = 0;
        }


        return hit;
    }

    @Override
    public int getHealing() {
        return heal;
    }

    @Override
    public int getMaxHealing() {
        return maxHealing;
    }
}
