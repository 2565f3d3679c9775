/*
 * Defines "Verac's brassard" as an ArmorClass.Chest Armor with drawable veracchest, passing
 * 1500000, amount 1.0, 85, 20 and WeaponClass.Melee to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class VeracChest extends Armor {
    public static final String name = "Verac's brassard";
    public VeracChest() {
        super(1500000, name, 1.0, R.drawable.veracchest, ArmorClass.Chest, 85, 20, WeaponClass.Melee);
    }
}
