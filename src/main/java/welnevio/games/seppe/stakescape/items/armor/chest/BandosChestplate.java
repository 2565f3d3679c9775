/*
 * Defines "Bandos Chestplate" as an ArmorClass.Chest Armor with drawable bandoschestplate, passing
 * 25000000, the given amount, 110, 50 and WeaponClass.Melee to Armor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class BandosChestplate extends Armor {
    public static final String name = "Bandos Chestplate";
    public BandosChestplate(double amount) {
        super(25000000, name, amount, R.drawable.bandoschestplate, ArmorClass.Chest, 110, 50, WeaponClass.Melee);
    }
    /**
     * Calls the amount constructor with 1.0, the amount every fixed-amount class here uses.
     */
    public BandosChestplate() {
        this(1.0);
    }
}
