/*
 * Food item with the smallest figures among these foods: 6 and healing 3, passed to Food with its
 * name, drawable and amount.
 */
package welnevio.games.seppe.stakescape.items.food;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Food;

public class Shrimps extends Food {
	public static final String name = "Shrimps";
	private static int healing = 3;
	public Shrimps() {
		this(1D);
	}
	public Shrimps(double amount) {
		super(6D, Shrimps.name, amount, R.drawable.shrimps4040, healing);
	}	
	@Override
	public boolean isStackable() {
		return true;
	}
}
