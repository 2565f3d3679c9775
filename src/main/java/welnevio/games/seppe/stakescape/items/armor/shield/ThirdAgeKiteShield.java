/*
 * Shield-class Armor that passes 35000000 and 60 with its name, drawable and amount.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class ThirdAgeKiteShield extends Armor {
	public static final String name = "3rd age kiteshield";
	public ThirdAgeKiteShield(double amount) {
		super(35000000D, ThirdAgeKiteShield.name, amount, R.drawable.thirdagekiteshield, ArmorClass.Shield, 60);
	}		
	/**
	 * The no-argument form builds one item through the amount constructor.
	 */
	public ThirdAgeKiteShield() {
		this(1D);
	}
}
