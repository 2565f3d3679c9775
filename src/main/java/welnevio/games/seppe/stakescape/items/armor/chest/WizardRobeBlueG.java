package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class WizardRobeBlueG extends Armor {
    public static final String name = "Blue wizard robe (g)";
    public WizardRobeBlueG() {
        // Same numbers as WizardRobeBlue; only the "(g)" name and the drawable differ.
        super(1500, name, 1.0, R.drawable.wizardrobeblueg, ArmorClass.Chest, 3, 8, WeaponClass.Mage);
    }
}
