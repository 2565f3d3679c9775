/*
 * Defines a shield piece: each instance hands Armor 2147000000, the name constant, 1, its
 * drawable, ArmorClass.Shield and a final 100.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class ElysianSpiritShield extends Armor {
	public static final String name = "Elysian spirit shield";
	public ElysianSpiritShield() {
		super(2147000000D, ElysianSpiritShield.name, 1D, R.drawable.elysianspiritshield, ArmorClass.Shield, 100);
	}
}
