/*
 * Builds a Mithril kiteshield as Armor of ArmorClass.Shield, passing Armor the fixed figures 2500
 * and 20 plus its name and drawable.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class MithrilKiteShield extends Armor {
	public static final String name = "Mithril kiteshield";
	public MithrilKiteShield(double amount) {
		super(2500D, MithrilKiteShield.name, amount, R.drawable.mithrilkiteshield, ArmorClass.Shield, 20);
	}
	/**
	 * The no-argument form yields an amount of 1.
	 */
	public MithrilKiteShield() {
		this(1D);
	}
}
