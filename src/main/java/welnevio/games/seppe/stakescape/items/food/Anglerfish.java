/*
 * Food item that hands Food 600, its name, drawable and amount, and a healing value of 22, and
 * reports itself as stackable.
 */
package welnevio.games.seppe.stakescape.items.food;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Food;

public class Anglerfish extends Food {
	public static final String name = "Anglerfish";
	/**
	 * Static, because an instance field could not be used as an argument to super.
	 */
	private static int healing = 22;
	public Anglerfish() {
		this(1D);
	}
	public Anglerfish(double amount) {
		super(600D, Anglerfish.name, amount, R.drawable.anglerfish4040, healing);
	}
	@Override
	public boolean isStackable() {
		return true;
	}
}
