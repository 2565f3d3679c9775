/*
 * Blood rune Item built with a first Item value of 300 and the bloodrune drawable, one unit by
 * default, with isStackable returning true.
 */
package welnevio.games.seppe.stakescape.items.runes;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class BloodRune extends Item {

	public static final String name = "Blood rune";
	
	public BloodRune(double amount) {
		super(300, name, amount, R.drawable.bloodrune);
	}

	public BloodRune() {
		this(1);
	}
	
	@Override
	public boolean isStackable() {
		return true;
	}
}
