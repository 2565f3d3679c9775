/*
 * Cosmic rune Item handing Item a first value of 125 and the cosmicrune drawable; amount defaults
 * to 1 and isStackable returns true.
 */
package welnevio.games.seppe.stakescape.items.runes;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class CosmicRune extends Item {

	public static final String name = "Cosmic rune";
	
	public CosmicRune(double amount) {
		super(125, name, amount, R.drawable.cosmicrune);
	}

	public CosmicRune() {
		this(1);
	}
	
	@Override
	public boolean isStackable() {
		return true;
	}
}
