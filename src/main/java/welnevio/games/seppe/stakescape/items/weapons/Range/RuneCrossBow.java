/*
 * Defines a ranged weapon item with a max hit of 20 and a flat damage roll, with no special attack
 * and no floor on its hits.
 */
package welnevio.games.seppe.stakescape.items.weapons.Range;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class RuneCrossBow extends Weapon {
    public static final String name = "Rune crossbow";
    private static int maxHit = 20;
    public static final String style = "Range";

    public RuneCrossBow(double amount) {
        super(500000, name, amount, R.drawable.runecrossbow,
                R.raw.dscim, maxHit, WeaponClass.Range);
    }

    public RuneCrossBow() {
        this(1);
    }

    @Override
    public int getHit() {
        // There is no branch on a 0–100 roll, so every hit comes from a single draw bounded by 20.
        return Util.randInt(0, maxHit);
    }
}
