/*
 * Defines a shield piece whose constructor passes Armor a zero first value, its name, 1, its
 * drawable and ArmorClass.Shield, then 15 twice and WeaponClass.Melee.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class MithrilDefender extends Armor {
	public static final String name = "Mithril defender";
	public MithrilDefender() {
		super(0D, MithrilDefender.name, 1D, R.drawable.mithrildefender, ArmorClass.Shield, 15, 15, WeaponClass.Melee);
	}
}
