/*
 * Death rune Item built with a first Item value of 250 and the deathrune drawable, one unit by
 * default, always reported as stackable.
 */
package welnevio.games.seppe.stakescape.items.runes;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class DeathRune extends Item {

	public static final String name = "Death rune";
	
	public DeathRune(double amount) {
		super(250, name, amount, R.drawable.deathrune);
	}

	public DeathRune() {
		this(1);
	}
	
	@Override
	public boolean isStackable() {
		return true;
	}
}
