/*
 * Uses the same figures as the plain Mithril kiteshield, 2500 and 20, but with its own name and
 * the mithrilkiteshieldg drawable.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class MithrilKiteShieldG extends Armor {
	public static final String name = "Mithril kiteshield (g)";
	public MithrilKiteShieldG(double amount) {
		super(2500D, MithrilKiteShieldG.name, amount, R.drawable.mithrilkiteshieldg, ArmorClass.Shield, 20);
	}	
	/**
	 * Delegates with amount 1, so the super call is written only once.
	 */
	public MithrilKiteShieldG() {
		this(1D);
	}
}
