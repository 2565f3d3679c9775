/*
 * Describes one boots item tagged WeaponClass.Mage, passing fixed numbers, its name and its
 * drawable to the Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.boots;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class EternalBoots extends Armor
{
    public static final String name = "Eternal boots";
    public EternalBoots(double amount)
    {
        super(10000000, name, amount, R.drawable.eternalboots, ArmorClass.Boots, 60,60, WeaponClass.Mage);
    }


    public EternalBoots()
    {
        // Uses 1.0 as the amount when none is given.
        this(1.0);
    }
}
