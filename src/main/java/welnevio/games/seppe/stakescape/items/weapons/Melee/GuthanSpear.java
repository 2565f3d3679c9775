/*
 * Melee weapon whose getHit also decides healing and stores it in heal, which getHealing returns.
 * getHealing therefore reflects only the most recent getHit call.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Healing;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class GuthanSpear extends Weapon implements Healing {

    private static int maxHit = 25;
    private static int maxHealing = maxHit;
    private int heal;
    public static final String name = "Guthan Spear";

    public GuthanSpear() {
        this(1);
    }

    public GuthanSpear(double amount) {
        super(8000000, name, amount,
                R.drawable.guthan4040, R.raw.guthanspearnormal, maxHit, WeaponClass.Melee);
    }

    @Override
    public int getHit() {
        int hit = 0;
        hit = Util.randInt(0, maxHit);
        // A positive hit gets a second draw; when it yields 1, heal equals the hit and 5 is added
        // to the damage, so 10 becomes 15 with 10 healed. A zero hit or any other draw heals
        // nothing.
        if (hit > 0) {
            int kans = Util.randInt(0, 2);
            System.out.println("de kans" + kans + "*******************");
            if (kans == 1) {
                heal = hit;
                hit = hit + 5;
            } else {
                heal = 0;
            }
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
