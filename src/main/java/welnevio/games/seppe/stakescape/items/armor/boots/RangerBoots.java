/*
 * Describes one boots item tagged WeaponClass.Range by passing fixed numbers, its name and its
 * drawable to Armor.
 */
package welnevio.games.seppe.stakescape.items.armor.boots;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class RangerBoots extends Armor {
    public static final String name = "Ranger boots";
    public RangerBoots(double amount) {
        // Matches WizardBoots in every number; the WeaponClass is Range here and Mage there.
        super(2000000, name, amount, R.drawable.rangerboots4040, ArmorClass.Boots,15,60, WeaponClass.Range);
    }
    public RangerBoots(){
        this(1.0);
    }
}
