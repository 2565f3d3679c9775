/*
 * Food item that passes 500, its name, drawable and amount, and healing 20 to Food, and overrides
 * stackability to true.
 */
package welnevio.games.seppe.stakescape.items.food;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Food;

public class Shark extends Food {
	public static final String name = "Shark";
	private static int healing = 20;
	public Shark() {
		this(1D);
	}
	/**
	 * Only the amount varies; the 500 and the healing stay fixed.
	 */
	public Shark(double amount) {
		super(500D, Shark.name, amount, R.drawable.shark4040, healing);
	}	
	@Override
	public boolean isStackable() {
		return true;
	}
}
