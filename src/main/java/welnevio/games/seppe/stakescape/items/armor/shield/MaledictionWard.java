/*
 * Defines a shield piece whose constructor passes Armor 20000000, its name, 1, its drawable and
 * ArmorClass.Shield, followed by 40 twice and WeaponClass.Mage.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class MaledictionWard extends Armor {
	public static final String name = "Malediction ward";
	public MaledictionWard() {
		super(20000000D, MaledictionWard.name, 1D, R.drawable.maledictionward, ArmorClass.Shield, 40, 40, WeaponClass.Mage);
	}
}
