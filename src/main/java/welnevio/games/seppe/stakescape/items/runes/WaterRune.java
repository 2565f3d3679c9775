/*
 * Water rune Item with a first Item value of 8 and the waterrune drawable, matching EarthRune and
 * FireRune; amounts default to 1 and it stacks.
 */
package welnevio.games.seppe.stakescape.items.runes;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class WaterRune extends Item {

	public static final String name = "Water rune";
	
	public WaterRune(double amount) {
		super(8, name, amount, R.drawable.waterrune);
	}

	public WaterRune() {
		this(1);
	}
	
	@Override
	public boolean isStackable() {
		return true;
	}
}
