/*
 * Shield-class Armor built with the same constructor shape as the Rune defender: 0 first, then two
 * figures of 5 and WeaponClass.Melee.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class SteelDefender extends Armor {	
	public static final String name = "Steel defender";
	public SteelDefender(double amount) {
		super(0D, SteelDefender.name, amount, R.drawable.steeldefender, ArmorClass.Shield, 5,5, WeaponClass.Melee);
	}	
	/**
	 * The amount defaults to 1.
	 */
	public SteelDefender() {
		this(1D);
	}
}
