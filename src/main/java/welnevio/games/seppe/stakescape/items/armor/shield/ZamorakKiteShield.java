/*
 * Shield-class Armor with 100000 and 40, the same figures as the Saradomin and Rune kiteshields,
 * plus its own name and drawable.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class ZamorakKiteShield extends Armor {
	public static final String name = "Zamorak kiteshield";
	public ZamorakKiteShield(double amount) {
		super(100000D, ZamorakKiteShield.name, amount, R.drawable.zamorakkiteshield, ArmorClass.Shield, 40);
	}
	/**
	 * Defaults to one item.
	 */
	public ZamorakKiteShield() {
		this(1D);
	}
}
