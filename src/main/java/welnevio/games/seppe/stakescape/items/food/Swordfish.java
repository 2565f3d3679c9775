/*
 * Food item that passes 350, its name, drawable and amount, and healing 14 to Food, and reports
 * itself stackable.
 */
package welnevio.games.seppe.stakescape.items.food;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Food;

public class Swordfish extends Food {
	public static final String name = "Swordfish";
	/**
	 * Static because super arguments cannot refer to instance fields; since it is not final, a
	 * write to it would change every Swordfish built afterwards.
	 */
	private static int healing = 14;
	public Swordfish() {
		this(1D);
	}
	public Swordfish(double amount) {
		super(350D, Swordfish.name, amount, R.drawable.swordfish4040, healing);
	}
	@Override
	public boolean isStackable() {
		return true;
	}
}
