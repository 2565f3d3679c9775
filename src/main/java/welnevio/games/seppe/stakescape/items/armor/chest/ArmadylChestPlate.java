/*
 * Defines "Armadyl Chestplate" as an ArmorClass.Chest Armor with drawable armadylchestplate,
 * passing 25000000, the given amount, 80, 70 and WeaponClass.Range to Armor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ArmadylChestPlate extends Armor {
    public static final String name = "Armadyl Chestplate";
    public ArmadylChestPlate(double amount) {
        super(25000000, name, amount, R.drawable.armadylchestplate, ArmorClass.Chest, 80, 70, WeaponClass.Range);
    }
    /**
     * Calls the amount constructor with 1.0, the amount every fixed-amount class here uses.
     */
    public ArmadylChestPlate() {
        this(1.0);
    }
}
