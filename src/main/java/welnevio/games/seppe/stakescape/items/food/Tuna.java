/*
 * Food item that passes 50, its name, drawable and amount, and healing 10 to Food, and always
 * reports itself stackable.
 */
package welnevio.games.seppe.stakescape.items.food;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Food;

public class Tuna extends Food {
	public static final String name = "Tuna";
	private static int healing = 10;
	/**
	 * Builds one item through the amount constructor.
	 */
	public Tuna() {
		this(1D);
	}
	public Tuna(double amount) {
		super(50D, Tuna.name, amount, R.drawable.tuna, healing);
	}	
	@Override
	public boolean isStackable() {
		return true;
	}
}
