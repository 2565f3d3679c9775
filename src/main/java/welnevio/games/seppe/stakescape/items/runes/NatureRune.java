/*
 * Nature rune Item built with a first Item value of 200 and the naturerunes4040 drawable, one unit
 * by default, and isStackable always returning true.
 */
package welnevio.games.seppe.stakescape.items.runes;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class NatureRune extends Item {

	public static final String name = "Nature rune";
	
	public NatureRune(double amount) {
		super(200, name, amount, R.drawable.naturerunes4040);
	}

	public NatureRune() {
		this(1);
	}
	
	@Override
	public boolean isStackable() {
		return true;
	}
}
