/*
 * Melee weapon with one random hit whose range depends on a first roll.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class ObbyMaul extends Weapon {

    private static int maxHit = 20;
    public static final String name = "Obby Maul";

    public ObbyMaul() {
        this(1);
    }

    public ObbyMaul(double amount) {
        super(175000, name, amount,
                R.drawable.obbymaul4040, R.raw.obbymaul, maxHit, WeaponClass.Melee);
    }

    public int getHit() {
        // Below 70 the hit is drawn from 0 to maxHit 20; otherwise from 5 to maxHit + 2, which is
        // 22, so this branch can exceed the maxHit given to Weapon.
        return Util.randInt(0, 100) < 70 ? Util.randInt(0, maxHit) : Util.randInt(5, maxHit + 2);
    }
}
