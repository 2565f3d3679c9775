/*
 * Melee weapon whose hit comes from one of two random draws capped by maxHit 25.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class DragonTwoHandSword extends Weapon {

    private static int maxHit = 25;
    public static final String name = "Dragon 2h sword";

    public DragonTwoHandSword() {
        // Delegates with an amount of 1.
        this(1);
    }

    public DragonTwoHandSword(double amount) {
        super(550000, name, amount,
                R.drawable.dragontwohandsword, R.raw.dds, maxHit, WeaponClass.Melee);
    }

    public int getHit() {
        // A roll below 75 picks the draw with a floor of 1; otherwise a hit of 0 is possible.
        return Util.randInt(0, 100) < 75 ? Util.randInt(1, maxHit) : Util.randInt(0, maxHit);
    }
}
