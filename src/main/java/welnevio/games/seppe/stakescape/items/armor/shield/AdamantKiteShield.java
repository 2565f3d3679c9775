/*
 * Adamant kiteshield as a six-argument shield piece; AdamantKiteShieldG repeats these values, so
 * both must change together.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class AdamantKiteShield extends Armor {
	public static final String name = "Adamant kiteshield";
	public AdamantKiteShield() {
		super(15000D, AdamantKiteShield.name, 1D, R.drawable.adamantkiteshield, ArmorClass.Shield, 30);
	}
}
