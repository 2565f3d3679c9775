/*
 * Uses the same figures as the Steel kiteshield, 2500 and 5, and differs only in its name and the
 * steelkiteshieldg drawable.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class SteelKiteShieldG extends Armor {
	public static final String name = "Steel kiteshield (g)";
	public SteelKiteShieldG(double amount) {
		super(2500D, SteelKiteShieldG.name, amount, R.drawable.steelkiteshieldg, ArmorClass.Shield, 5);
	}
	/**
	 * Delegates with amount 1, so the super call sits in one place.
	 */
	public SteelKiteShieldG() {
		this(1D);
	}
}
