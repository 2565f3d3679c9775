/*
 * Melee weapon with a single random hit and no special or healing behaviour.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class RuneSword extends Weapon {

    private static int maxHit = 15;
    public static final String name = "Rune sword";

    public RuneSword() {
        // Delegates with an amount of 1.
        this(1);
    }

    public RuneSword(double amount) {
        super(18500, name, amount,
                R.drawable.runesword4040, R.raw.runesword, maxHit, WeaponClass.Melee);
    }

    public int getHit() {
        // Each call makes one independent draw from 0 to maxHit 15, with no floor and no kept
        // state.
        return Util.randInt(0, maxHit);
    }
}
