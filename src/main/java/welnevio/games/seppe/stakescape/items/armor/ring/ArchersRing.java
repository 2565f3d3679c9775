/*
 * Archers ring as a Range-class ring whose amount the caller can give, or leave at 1.0 through the
 * no-argument constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.ring;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ArchersRing extends Armor {
    public static final String name = "Archers ring";
    /**
     * Any double, zero or negative included, reaches Armor unchanged, since nothing here checks
     * the amount.
     */
    public ArchersRing(double amount) {
        super(3000000, name, amount, R.drawable.archersring, ArmorClass.Ring, 5, 30, WeaponClass.Range);
    }
    public ArchersRing() {
        this(1.0);
    }
}
