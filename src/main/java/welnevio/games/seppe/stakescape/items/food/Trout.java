/*
 * Food item that passes 35, its name, the trout drawable, the amount and healing 7 to Food;
 * stackable is always true.
 */
package welnevio.games.seppe.stakescape.items.food;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Food;

public class Trout extends Food {
	public static final String name = "Trout";
	private static int healing = 7;
	/**
	 * The default amount is 1.
	 */
	public Trout() {
		this(1D);
	}
	public Trout(double amount) {
		super(35D, Trout.name, amount, R.drawable.trout, healing);
	}	
	@Override
	public boolean isStackable() {
		return true;
	}
}
