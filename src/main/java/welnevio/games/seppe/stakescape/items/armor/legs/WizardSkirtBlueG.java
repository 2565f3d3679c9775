package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class WizardSkirtBlueG extends Armor {
    public static final String name = "Blue wizard skirt (g)";
    public WizardSkirtBlueG() {
        // Same numbers as WizardSkirtBlue; only the "(g)" name and the drawable differ.
        super(1000, name, 1.0, R.drawable.wizardskirtblueg, ArmorClass.Legs, 2, 6, WeaponClass.Mage);
    }
}
