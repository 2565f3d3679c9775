/*
 * Defines a shield piece: each instance passes Armor 1000000, the name constant, 1, its drawable,
 * ArmorClass.Shield and a final 40.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class GildedKiteShield extends Armor {
	public static final String name = "Gilded kiteshield";
	public GildedKiteShield() {
		super(1000000D, GildedKiteShield.name, 1D, R.drawable.gildedkiteshield, ArmorClass.Shield, 40);
	}
}
