/*
 * Matches the Rune kiteshield's figures, 100000 and 40, and differs only in its name and drawable.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class RuneKiteShieldG extends Armor {	
	public static final String name = "Rune kiteshield (g)";
	/**
	 * Only the amount varies between instances; every other argument is fixed.
	 */
	public RuneKiteShieldG(double amount) {
		super(100000D, RuneKiteShieldG.name, amount, R.drawable.runekiteshieldg, ArmorClass.Shield, 40);
	}	
	public RuneKiteShieldG() {
		this(1D);
	}
}
