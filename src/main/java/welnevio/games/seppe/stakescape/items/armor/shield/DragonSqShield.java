/*
 * Dragon sq shield, a shield piece through the six-argument Armor call, with a first value of
 * 500000D and 45 after ArmorClass.Shield.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class DragonSqShield extends Armor {
	public static final String name = "Dragon sq shield";
	public DragonSqShield() {
		super(500000D, DragonSqShield.name, 1D, R.drawable.dragonsqshield, ArmorClass.Shield, 45);
	}
}
