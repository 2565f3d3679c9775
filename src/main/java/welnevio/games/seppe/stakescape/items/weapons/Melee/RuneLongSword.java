/*
 * Melee weapon with a single random hit and no special or healing behaviour.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class RuneLongSword extends Weapon {

    private static int maxHit = 18;
    public static final String name = "Rune longsword";

    public RuneLongSword() {
        // Delegates with an amount of 1.
        this(1);
    }

    public RuneLongSword(double amount) {
        super(45000, name, amount,
                R.drawable.runelongsword4040, R.raw.whip, maxHit, WeaponClass.Melee);
    }

    public int getHit() {
        // Each call makes one independent draw from 0 to maxHit 18, with no floor and no kept
        // state between calls.
        return Util.randInt(0, maxHit);
    }
}
