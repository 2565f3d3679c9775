/*
 * Burnt tuna Item handing Item 0 and the burnttuna drawable; amount defaults to 1, and the item
 * always reports itself as stackable.
 */
package welnevio.games.seppe.stakescape.items.skills.fishing;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class BurntTuna extends Item {

	public static final String name = "Burnt tuna";
	
	public BurntTuna(double amount) {
		super(0, name, amount, R.drawable.burnttuna);
	}

	public BurntTuna() {
		this(1);
	}
	
	@Override
	public boolean isStackable() {
		return true;
	}
}
