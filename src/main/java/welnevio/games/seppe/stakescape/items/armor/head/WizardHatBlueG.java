package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class WizardHatBlueG extends Armor {
    public static final String name = "Blue wizard hat (g)";
    public WizardHatBlueG() {
        // Same numbers as WizardHatBlue; only the "(g)" name and the drawable differ.
        super(500, name, 1.0, R.drawable.wizardhatblueg, ArmorClass.Head, 1, 3, WeaponClass.Mage);
    }
}
