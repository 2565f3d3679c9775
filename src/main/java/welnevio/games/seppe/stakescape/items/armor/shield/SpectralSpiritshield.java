/*
 * Shield-class Armor with the largest figures among these shields, 2147000000 and 90, passed with
 * its name, drawable and amount.
 */
package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class SpectralSpiritshield extends Armor {
	public static final String name = "Spectral spirit shield";
	public SpectralSpiritshield(double amount) {
		// Only the amount varies per instance.
		super(2147000000D, SpectralSpiritshield.name, amount, R.drawable.spectralspiritshield, ArmorClass.Shield, 90);
	}
	public SpectralSpiritshield() {
		this(1D);
	}
}
