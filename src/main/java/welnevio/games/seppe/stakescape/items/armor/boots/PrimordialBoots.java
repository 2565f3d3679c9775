/*
 * Describes one boots item tagged WeaponClass.Melee, passing fixed numbers, its name and its
 * drawable to the Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.boots;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class PrimordialBoots extends Armor
{
    public static final String name = "Primordial boots";
    public PrimordialBoots(double amount)
    {
        super(10000000, name, amount, R.drawable.primordialboots, ArmorClass.Boots, 60,60, WeaponClass.Melee);
    }


    public PrimordialBoots()
    {
        // Falls back to amount 1.0, so the one-argument constructor holds the only super call.
        this(1.0);
    }
}
