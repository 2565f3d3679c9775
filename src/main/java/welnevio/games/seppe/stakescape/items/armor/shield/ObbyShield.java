/*
 * Shield-class Armor item that passes 200000 and 40 to Armor, along with its name, its drawable
 * and the caller's amount.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class ObbyShield extends Armor {
	public static final String name = "Obby shield";
	public ObbyShield(double amount) {
		super(200000D, ObbyShield.name, amount, R.drawable.obbyshield, ArmorClass.Shield, 40);
	}		
	/**
	 * Defaults to a single item.
	 */
	public ObbyShield() {
		this(1D);
	}
}
