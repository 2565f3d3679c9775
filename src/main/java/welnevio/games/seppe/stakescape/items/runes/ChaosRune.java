/*
 * Chaos rune Item constructed with a first Item value of 100 and the chaosrune drawable,
 * defaulting to one unit, with isStackable always true.
 */
package welnevio.games.seppe.stakescape.items.runes;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class ChaosRune extends Item {

	public static final String name = "Chaos rune";
	
	public ChaosRune(double amount) {
		super(100, name, amount, R.drawable.chaosrune);
	}

	public ChaosRune() {
		this(1);
	}
	
	@Override
	public boolean isStackable() {
		return true;
	}
}
