/*
 * Shield-class Armor that uses the longer Armor constructor, with 0 as its first figure, then two
 * figures of 30 and WeaponClass.Melee.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class RuneDefender extends Armor {	
	public static final String name = "Rune defender";
	public RuneDefender(double amount) {
		super(0D, RuneDefender.name, amount, R.drawable.runedefender, ArmorClass.Shield, 30,30, WeaponClass.Melee);
	}	
	/**
	 * Builds one item through the amount constructor.
	 */
	public RuneDefender() {
		this(1D);
	}
}
