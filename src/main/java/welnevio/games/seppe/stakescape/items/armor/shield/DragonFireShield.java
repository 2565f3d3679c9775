/*
 * Dragonfire shield, a six-argument shield piece; its 80 after ArmorClass.Shield is the highest
 * such value among the shields.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class DragonFireShield extends Armor {
	public static final String name = "Dragonfire Shield";
	public DragonFireShield() {
		super(55000000D, DragonFireShield.name, 1D, R.drawable.dragonfireshield, ArmorClass.Shield, 80);
	}
}
