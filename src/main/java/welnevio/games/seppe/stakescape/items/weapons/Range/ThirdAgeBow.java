/*
 * Defines a ranged weapon item with a max hit of 30 and no special attack, overriding only the
 * damage roll of Weapon.
 */
package welnevio.games.seppe.stakescape.items.weapons.Range;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class ThirdAgeBow extends Weapon {
    public static final String name = "3rd age bow";
    private static int maxHit = 30;
    public static final String style = "Range";

    public ThirdAgeBow(double amount) {
        super(175000, name, amount, R.drawable.thirdagebow,
                R.raw.dscim, maxHit, WeaponClass.Range);
    }

    public ThirdAgeBow() {
        this(1);
    }

    @Override
    public int getHit() {
        // A roll below 75 floors the hit at 3; otherwise the hit can drop to 0.
        return Util.randInt(0, 100) < 75 ? Util.randInt(3, maxHit) : Util.randInt(0, maxHit);
    }
}
