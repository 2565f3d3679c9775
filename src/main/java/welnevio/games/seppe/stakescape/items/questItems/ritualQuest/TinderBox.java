/*
 * Tinderbox Item for the ritual quest package, passing 0 and its drawable to Item, defaulting to
 * one unit and always reporting itself as not stackable.
 */
package welnevio.games.seppe.stakescape.items.questItems.ritualQuest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class TinderBox extends Item {

	public static final String name = "tinderbox";

	public TinderBox(double amount) {
		super(0, name, amount, R.drawable.tinderbox);
	}

	public TinderBox() {
		this(1);
	}

	@Override
	public boolean isStackable() {
		return false;
	}
}
