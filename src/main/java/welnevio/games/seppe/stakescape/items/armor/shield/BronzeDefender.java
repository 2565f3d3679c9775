/*
 * Bronze defender as a Melee-class shield; its 1 and 1 after ArmorClass.Shield are the smallest
 * numbers among the defenders here.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class BronzeDefender extends Armor {
	public static final String name = "Bronze defender";
	public BronzeDefender() {
		super(0D, BronzeDefender.name, 1D, R.drawable.bronzedefender, ArmorClass.Shield, 1, 1, WeaponClass.Melee);
	}
}
