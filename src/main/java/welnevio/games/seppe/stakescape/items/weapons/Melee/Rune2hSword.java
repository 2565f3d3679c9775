/*
 * Melee weapon with a single random hit and no special or healing behaviour.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class Rune2hSword extends Weapon {

    private static int maxHit = 22;
    public static final String name = "Rune 2h sword";

    public Rune2hSword() {
        // Delegates with an amount of 1.
        this(1);
    }

    public Rune2hSword(double amount) {
        super(55000, name, amount,
                R.drawable.rune2h4040, R.raw.rune2h, maxHit, WeaponClass.Melee);
    }

    public int getHit() {
        // Each call makes one independent draw from 0 to maxHit 22, with no floor and no kept
        // state.
        return Util.randInt(0, maxHit);
    }
}
