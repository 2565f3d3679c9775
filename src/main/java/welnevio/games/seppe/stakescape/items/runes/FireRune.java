/*
 * Fire rune Item with a first Item value of 8 and the firerune drawable; the no-argument
 * constructor uses amount 1, and isStackable returns true.
 */
package welnevio.games.seppe.stakescape.items.runes;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class FireRune extends Item {

	public static final String name = "Fire rune";
	
	public FireRune(double amount) {
		super(8, name, amount, R.drawable.firerune);
	}

	public FireRune() {
		this(1);
	}
	
	@Override
	public boolean isStackable() {
		return true;
	}
}
