/*
 * Describes one boots item tagged WeaponClass.Mage by passing fixed numbers, its name and its
 * drawable to Armor.
 */
package welnevio.games.seppe.stakescape.items.armor.boots;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

/**
 * Package name: welnevio.games.seppe.stakescape.items.armor.boots
 *
 * Purpose: To represent wizard boots
 */
public class WizardBoots extends Armor {
    /**
     * Public and static, so callers can read the name without an instance; the same constant is
     * passed to Armor.
     */
    public static final String name = "Wizard boots";
    public WizardBoots(double amount) {
        super(2000000, name, amount, R.drawable.wizardboots, ArmorClass.Boots,15,60, WeaponClass.Mage);
    }
    public WizardBoots(){
        this(1.0);
    }
}
