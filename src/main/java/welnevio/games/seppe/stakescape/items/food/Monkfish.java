/*
 * Food item that gives Food 425, its name, drawable and amount, and healing 16; stackable is fixed
 * at true.
 */
package welnevio.games.seppe.stakescape.items.food;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Food;

public class Monkfish extends Food {
	public static final String name = "Monkfish";
	/**
	 * Must be static to be usable in the super call.
	 */
	private static int healing = 16;
	public Monkfish() {
		this(1D);
	}
	public Monkfish(double amount) {
		super(425D, Monkfish.name, amount, R.drawable.monkfish4040, healing);
	}	
	@Override
	public boolean isStackable() {
		return true;
	}
}
