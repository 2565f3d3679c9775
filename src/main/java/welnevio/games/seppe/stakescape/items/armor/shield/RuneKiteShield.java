/*
 * Shield-class Armor item that hands Armor 100000 and 40, together with its name, its drawable and
 * the amount.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class RuneKiteShield extends Armor {	
	public static final String name = "Rune kiteshield";
	public RuneKiteShield(double amount) {
		super(100000D, RuneKiteShield.name, amount, R.drawable.runekiteshield, ArmorClass.Shield, 40);
	}
	/**
	 * Defaults the amount to one item.
	 */
	public RuneKiteShield() {
		this(1D);
	}
}
