/*
 * Blessed spirit shield, a shield piece through the six-argument Armor call, which carries no
 * WeaponClass, with 50 after ArmorClass.Shield.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class BlessedSpiritShield extends Armor {
	public static final String name = "Blessed spirit shield";
	public BlessedSpiritShield() {
		super(1000000D, BlessedSpiritShield.name, 1D, R.drawable.blessedspiritshield, ArmorClass.Shield, 50);
	}
}
