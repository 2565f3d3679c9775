/*
 * Defines a stackable item that holds BA healer points, shown with the bapointsheal drawable.
 */
package welnevio.games.seppe.stakescape.items.minigames.ba;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class BaHealerPoints extends Item {
	
	public static final String name = "BA healer points";
	
	/**
	 * Passes 0, the fixed name, the amount and the bapointsheal drawable to Item.
	 */
	public BaHealerPoints(double amount) {
		super(0, name, amount, R.drawable.bapointsheal);
	}
	
	public BaHealerPoints() {
		// The no-argument form makes a stack of one point.
		this(1);
	}
	
	@Override
	public boolean isStackable() {
		return true;
	}
}
