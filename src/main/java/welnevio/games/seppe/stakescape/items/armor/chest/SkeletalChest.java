/*
 * Defines "Skeletal top" as an ArmorClass.Chest Armor with drawable skeletalchest, passing 100000,
 * the given amount, 45, 25 and WeaponClass.Mage to Armor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class SkeletalChest extends Armor {
    public static final String name = "Skeletal top";
    public SkeletalChest(double amount) {
        super(100000, name, amount, R.drawable.skeletalchest, ArmorClass.Chest, 45, 25, WeaponClass.Mage);
    }
    /**
     * Calls the amount constructor with 1.0, the amount every fixed-amount class here uses.
     */
    public SkeletalChest() {
        this(1.0);
    }
}
