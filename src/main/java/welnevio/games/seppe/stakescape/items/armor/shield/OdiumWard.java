/*
 * Shield-class Armor that uses the longer Armor constructor: after 20000000 it passes two figures
 * of 40 and WeaponClass.Range.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class OdiumWard extends Armor {	
	public static final String name = "Odium ward";
	public OdiumWard(double amount) {
		super(20000000D, OdiumWard.name, amount, R.drawable.odiumwardshield, ArmorClass.Shield, 40,40, WeaponClass.Range);
	}	
	/**
	 * The amount defaults to 1 through the main constructor.
	 */
	public OdiumWard() {
		this(1D);
	}
}
