/*
 * Adamant defender, a Melee-class shield piece with 0 as the first Armor value, as in every
 * defender here, and 20 and 20.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class AdamantDefender extends Armor {
	public static final String name = "Adamant defender";
	public AdamantDefender() {
		super(0D, AdamantDefender.name, 1D, R.drawable.adamantdefender, ArmorClass.Shield, 20, 20, WeaponClass.Melee);
	}
}
