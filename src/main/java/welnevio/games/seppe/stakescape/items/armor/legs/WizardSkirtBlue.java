/*
 * Blue wizard skirt as a Mage-class leg piece; WizardSkirtBlueG copies its values, so edits to
 * these numbers belong in both files.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class WizardSkirtBlue extends Armor {
    public static final String name = "Blue wizard skirt";
    public WizardSkirtBlue() {
        super(1000, name, 1.0, R.drawable.wizardskirtblue, ArmorClass.Legs, 2, 6, WeaponClass.Mage);
    }
}
