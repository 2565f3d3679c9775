/*
 * Defines a stackable item that holds BA collector points, shown with the bapointscol drawable.
 */
package welnevio.games.seppe.stakescape.items.minigames.ba;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class BaCollectorPoints extends Item {
	
	public static final String name = "BA collector points";
	
	/**
	 * Passes 0, the fixed name, the amount and the bapointscol drawable to Item.
	 */
	public BaCollectorPoints(double amount) {
		super(0, name, amount, R.drawable.bapointscol);
	}
	
	public BaCollectorPoints() {
		// The no-argument form makes a stack of one point.
		this(1);
	}
	
	@Override
	public boolean isStackable() {
		return true;
	}
}
