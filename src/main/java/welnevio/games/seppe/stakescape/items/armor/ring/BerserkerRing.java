/*
 * Berserker ring as a Melee-class ring; it shares the first value and the 5 and 30 of ArchersRing,
 * differing in WeaponClass.
 */
package welnevio.games.seppe.stakescape.items.armor.ring;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class BerserkerRing extends Armor {
    public static final String name = "Berserker ring";
    public BerserkerRing(double amount) {
        super(3000000, name, amount, R.drawable.berserkerring, ArmorClass.Ring, 5, 30, WeaponClass.Melee);
    }
    /**
     * Delegates with 1.0, the same amount the fixed-amount pieces pass directly to Armor.
     */
    public BerserkerRing() {
        this(1.0);
    }
}
