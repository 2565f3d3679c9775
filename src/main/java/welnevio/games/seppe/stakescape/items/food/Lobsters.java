/*
 * Food item that passes 300, its name, drawable and amount, and healing 12 to Food, and declares
 * itself stackable.
 */
package welnevio.games.seppe.stakescape.items.food;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Food;

public class Lobsters extends Food {
	public static final String name = "Lobsters";
	private static int healing = 12;
	public Lobsters() {
		this(1D);
	}
	public Lobsters(double amount) {
		super(300D, Lobsters.name, amount, R.drawable.lobster4040, healing);
	}	
	@Override
	public boolean isStackable() {
		return true;
	}
}
