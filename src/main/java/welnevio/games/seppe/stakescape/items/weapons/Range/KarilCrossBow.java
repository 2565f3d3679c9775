/*
 * Defines a ranged weapon item with no special attack whose only behaviour is the damage roll in
 * getHit, with a max hit of 28 passed to Weapon.
 */
package welnevio.games.seppe.stakescape.items.weapons.Range;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class KarilCrossBow extends Weapon {
    public static final String name = "Karil's crossbow";
    private static int maxHit = 28;
    public static final String style = "Range";

    public KarilCrossBow(double amount) {
        super(400000, name, amount, R.drawable.karilscrossbow,
                R.raw.dscim, maxHit, WeaponClass.Range);
    }

    public KarilCrossBow() {
        this(1);
    }

    @Override
    public int getHit() {
        // A roll below 75 on the 0–100 draw sets the floor to 3; otherwise a hit of 0 is possible.
        return Util.randInt(0, 100) < 75 ? Util.randInt(3, maxHit) : Util.randInt(0, maxHit);
    }
}
