/*
 * Defines a shield piece: each instance passes Armor 100000, the name constant, 1, its drawable,
 * ArmorClass.Shield and a final 40.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class GuthixKiteShield extends Armor {
	public static final String name = "Guthix kiteshield";
	public GuthixKiteShield() {
		super(100000D, GuthixKiteShield.name, 1D, R.drawable.guthixkiteshield, ArmorClass.Shield, 40);
	}
}
