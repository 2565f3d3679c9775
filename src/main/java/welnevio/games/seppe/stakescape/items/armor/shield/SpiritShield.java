/*
 * Shield-class Armor that passes 100000 and 40 with its name, its drawable and the caller's
 * amount.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class SpiritShield extends Armor {
	public static final String name = "Spirit shield";
	public SpiritShield(double amount) {
		super(100000D, SpiritShield.name, amount, R.drawable.spiritshield, ArmorClass.Shield, 40);
	}
	/**
	 * The default is one item.
	 */
	public SpiritShield() {
		this(1D);
	}
}
