/*
 * Shield-class Armor that passes 100000 and 40, the same figures as the Rune and Zamorak
 * kiteshields, with its own name and drawable.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class SaradominKiteShield extends Armor {
	public static final String name = "Saradomin kiteshield";
	public SaradominKiteShield(double amount) {
		super(100000D, SaradominKiteShield.name, amount, R.drawable.saradominkiteshield, ArmorClass.Shield, 40);
	}
	/**
	 * Builds a single item by default.
	 */
	public SaradominKiteShield() {
		this(1D);
	}
}
