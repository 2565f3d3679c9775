/*
 * Melee weapon with a single random hit and no special or healing behaviour.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class RuneBattleAxe extends Weapon {

    private static int maxHit = 20;
    public static final String name = "Rune battleaxe";

    public RuneBattleAxe() {
        // Delegates with an amount of 1.
        this(1);
    }

    public RuneBattleAxe(double amount) {
        super(65000, name, amount,
                R.drawable.runebattleaxe, R.raw.whip, maxHit, WeaponClass.Melee);
    }

    public int getHit() {
        // Each call makes one independent draw from 0 to maxHit 20, with no floor and no kept
        // state.
        return Util.randInt(0, maxHit);
    }
}
