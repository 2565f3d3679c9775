/*
 * Melee weapon whose hit comes from one of two random draws capped by maxHit 23.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class DragonPickAxe extends Weapon {

    private static int maxHit = 23;
    public static final String name = "Dragon pickaxe";

    public DragonPickAxe() {
        // Delegates with an amount of 1.
        this(1);
    }

    public DragonPickAxe(double amount) {
        super(3000000, name, amount,
                R.drawable.dragonpickaxe, R.raw.dds, maxHit, WeaponClass.Melee);
    }

    public int getHit() {
        // A roll below 75 picks the draw with a floor of 1; otherwise a hit of 0 is possible.
        return Util.randInt(0, 100) < 75 ? Util.randInt(1, maxHit) : Util.randInt(0, maxHit);
    }
}
