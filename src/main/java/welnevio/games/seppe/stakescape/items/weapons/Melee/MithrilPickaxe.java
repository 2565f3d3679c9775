/*
 * Melee weapon whose hit comes from one of two random draws capped by maxHit 12.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class MithrilPickaxe extends Weapon {

    private static int maxHit = 12;
    public static final String name = "Mithril pickaxe";

    public MithrilPickaxe() {
        // Delegates with an amount of 1.
        this(1);
    }

    public MithrilPickaxe(double amount) {
        super(5000, name, amount,
                R.drawable.mithrilpickaxe, R.raw.runesword, maxHit, WeaponClass.Melee);
    }

    public int getHit() {
        // A roll below 75 picks the draw with a floor of 1; otherwise a hit of 0 is possible.
        return Util.randInt(0, 100) < 75 ? Util.randInt(1, maxHit) : Util.randInt(0, maxHit);
    }
}
