/*
 * Seers ring, a Mage-class ring with an optional amount; its 5 and 30 match ArchersRing and
 * BerserkerRing.
 */
package welnevio.games.seppe.stakescape.items.armor.ring;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class SeersRing extends Armor {
    public static final String name = "Seers ring";
    /**
     * No check on the amount here, so zero or a negative value reaches Armor as given.
     */
    public SeersRing(double amount) {
        super(500000, name, amount, R.drawable.seersring, ArmorClass.Ring, 5, 30, WeaponClass.Mage);
    }
    public SeersRing() {
        this(1.0);
    }
}
