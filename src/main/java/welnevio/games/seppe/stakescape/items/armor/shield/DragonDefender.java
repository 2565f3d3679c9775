/*
 * Dragon defender as a Melee-class shield passing 0D first, then 40 and 40, the largest numbers
 * among the defenders.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class DragonDefender extends Armor {
	public static final String name = "Dragon defender";
	public DragonDefender() {
		super(0D, DragonDefender.name, 1D, R.drawable.dragondefender, ArmorClass.Shield, 40, 40, WeaponClass.Melee);
	}
}
