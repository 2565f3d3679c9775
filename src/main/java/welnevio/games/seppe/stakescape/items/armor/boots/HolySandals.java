/*
 * Describes one boots item tagged WeaponClass.Mage, handing fixed numbers, its name and a drawable
 * to Armor.
 */
package welnevio.games.seppe.stakescape.items.armor.boots;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class HolySandals extends Armor
{
    public static final String name = "Holy sandals";
    public HolySandals(double amount)
    {
        // Passes 1 for both numbers after ArmorClass.Boots, the lowest such pair among these
        // boots.
        super(10000, name, amount, R.drawable.holysandals, ArmorClass.Boots, 1,1, WeaponClass.Mage);
    }

    public HolySandals()
    {
        this(1.0);
    }
}
