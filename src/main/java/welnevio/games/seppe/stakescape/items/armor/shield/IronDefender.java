/*
 * Defines a shield piece whose constructor passes Armor a zero first value, its name, 1, its
 * drawable and ArmorClass.Shield, then 3 twice and WeaponClass.Melee.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class IronDefender extends Armor {
	public static final String name = "Iron defender";
	public IronDefender() {
		super(0D, IronDefender.name, 1D, R.drawable.irondefender, ArmorClass.Shield, 3, 3, WeaponClass.Melee);
	}
}
