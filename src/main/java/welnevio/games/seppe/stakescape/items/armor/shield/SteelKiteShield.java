/*
 * Shield-class Armor that passes 2500 and 5 with its name, drawable and amount; its (g) variant
 * uses the same figures.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class SteelKiteShield extends Armor {
	public static final String name = "Steel kiteshield";
	public SteelKiteShield(double amount) {
		super(2500D, SteelKiteShield.name, amount, R.drawable.steelkiteshield, ArmorClass.Shield, 5);
	}
	/**
	 * Builds a single item.
	 */
	public SteelKiteShield() {
		this(1D);
	}
}
