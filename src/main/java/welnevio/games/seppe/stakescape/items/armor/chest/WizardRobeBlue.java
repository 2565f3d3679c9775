/*
 * Defines "Blue wizard robe" as an ArmorClass.Chest Armor with drawable wizardrobeblue, passing
 * 1500, amount 1.0, 3, 8 and WeaponClass.Mage to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class WizardRobeBlue extends Armor {
    public static final String name = "Blue wizard robe";
    public WizardRobeBlue() {
        super(1500, name, 1.0, R.drawable.wizardrobeblue, ArmorClass.Chest, 3, 8, WeaponClass.Mage);
    }
}
