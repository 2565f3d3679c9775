/*
 * Arcane spirit shield, a Mage-class shield; its first value, 2147000000D, is the largest first
 * Armor argument in these files.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class ArcaneSpiritShield extends Armor {
	public static final String name = "Arcane spirit shield";
	public ArcaneSpiritShield() {
		super(2147000000D, ArcaneSpiritShield.name, 1D, R.drawable.arcanespiritshield, ArmorClass.Shield, 70, 60, WeaponClass.Mage);
	}
}
