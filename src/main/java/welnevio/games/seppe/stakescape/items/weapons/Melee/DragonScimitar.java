/*
 * Melee weapon with a single random hit capped by maxHit 25.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class DragonScimitar extends Weapon {

    private static int maxHit = 25;
    public static final String name = "Dragon Scimitar";
    public DragonScimitar() {
        // Delegates with an amount of 1.
        this(1);
    }

    public DragonScimitar(double amount) {
        super(125000, name, amount,
                R.drawable.dscim4040, R.raw.dscim, maxHit, WeaponClass.Melee);
    }

    public int getHit() {
        // When the first roll is below 75 the hit is drawn starting at 10; otherwise its floor is
        // 0.
        return Util.randInt(0, 100) < 75 ? Util.randInt(10, maxHit) : Util.randInt(0, maxHit);
    }
}
