/*
 * Burnt shark Item returned from RawShark.getFailedCooked; it hands Item 0 and the burntsharks
 * drawable, defaults to one unit, and stacks.
 */
package welnevio.games.seppe.stakescape.items.skills.fishing;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class BurntShark extends Item {

	public static final String name = "Burnt shark";
	
	public BurntShark(double amount) {
		super(0, name, amount, R.drawable.burntsharks);
	}

	public BurntShark() {
		this(1);
	}
	
	@Override
	public boolean isStackable() {
		return true;
	}
}
