/*
 * Burnt shrimps Item that RawShrimps.getFailedCooked returns, built with a first Item value of 0,
 * amount defaulting to 1, and isStackable true.
 */
package welnevio.games.seppe.stakescape.items.skills.fishing;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class BurntShrimps extends Item {

	public static final String name = "Burnt shrimps";
	
	public BurntShrimps(double amount) {
		super(0, name, amount, R.drawable.burntshrimps);
	}

	public BurntShrimps() {
		this(1);
	}
	
	@Override
	public boolean isStackable() {
		return true;
	}
}
