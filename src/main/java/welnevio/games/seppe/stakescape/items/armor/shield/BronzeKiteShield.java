/*
 * Bronze kiteshield, a six-argument shield piece; BronzeKiteShieldG copies its 800D and 1, so
 * edits belong in both files.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class BronzeKiteShield extends Armor {
	public static final String name = "Bronze kiteshield";
	public BronzeKiteShield() {
		super(800D, BronzeKiteShield.name, 1D, R.drawable.bronzekiteshield, ArmorClass.Shield, 1);
	}
}
