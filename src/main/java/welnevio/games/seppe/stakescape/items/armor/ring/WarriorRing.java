/*
 * Warrior ring as a Melee-class ring passing 5 and 20, with an amount set by the caller or 1.0 by
 * default.
 */
package welnevio.games.seppe.stakescape.items.armor.ring;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class WarriorRing extends Armor {
    public static final String name = "Warrior ring";
    public WarriorRing(double amount) {
        super(150000, name, amount, R.drawable.warriorring, ArmorClass.Ring, 5, 20, WeaponClass.Melee);
    }
    /**
     * Chains to the amount constructor so both paths share the one super call.
     */
    public WarriorRing() {
        this(1.0);
    }
}
