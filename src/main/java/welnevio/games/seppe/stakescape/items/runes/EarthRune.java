/*
 * Earth rune Item passing 8 and the earthrune drawable to Item, the same first value as FireRune
 * and WaterRune; stackable, amount defaulting to 1.
 */
package welnevio.games.seppe.stakescape.items.runes;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class EarthRune extends Item {

	public static final String name = "Earth rune";
	
	public EarthRune(double amount) {
		super(8, name, amount, R.drawable.earthrune);
	}

	public EarthRune() {
		this(1);
	}
	
	@Override
	public boolean isStackable() {
		return true;
	}
}
