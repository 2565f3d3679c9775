/*
 * Black defender as a Melee-class shield piece, passing 0D first and 10 and 10 after
 * ArmorClass.Shield, with a fixed 1D amount.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class BlackDefender extends Armor {
	public static final String name = "Black defender";
	public BlackDefender() {
		super(0D, BlackDefender.name, 1D, R.drawable.blackdefender, ArmorClass.Shield, 10, 10, WeaponClass.Melee);
	}
}
