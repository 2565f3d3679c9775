/*
 * Skeletal bottoms, a Mage-class leg piece; one constructor takes the amount, and the other
 * defaults it to 1.0 by chaining.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class SkeletalLegs extends Armor {
    public static final String name = "Skeletal bottoms";
    /**
     * There is no check here, so any amount, including zero or a negative value, reaches Armor as
     * given.
     */
    public SkeletalLegs(double amount) {
        super(80000, name, amount, R.drawable.skeletallegs, ArmorClass.Legs, 35, 15, WeaponClass.Mage);
    }
    public SkeletalLegs() {
        this(1.0);
    }
}
