/*
 * Raw shrimps Item implementing RawFish and Cook, the entry-level fish here; fixed methods give
 * its levels and xp, and each cooking-result call builds a new Shrimps or BurntShrimps.
 */
package welnevio.games.seppe.stakescape.items.skills.fishing;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.food.Shrimps;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.skills.cooking.Cook;
import welnevio.games.seppe.stakescape.skills.fishing.RawFish;

public class RawShrimps extends Item implements RawFish, Cook {

	public static final String name = "Raw shrimps";
	
	public RawShrimps(double amount) {
		super(4, name, amount, R.drawable.rawshrimps);
	}

	public RawShrimps() {
		this(1);
	}

	@Override
	public boolean isStackable() {
		return true;
	}

	@Override
	public int getFishingXp() {
		return 10;
	}

	@Override
	public int getRequiredFishingLevel() {
		return 1;
	}

	@Override
	public int getCookingXp() {
		return 10;
	}

	@Override
	public int getBuringLevel() {
		// At 33, the lowest getBuringLevel value among the raw fish shown, while both level
		// requirements are 1.
		return 33;
	}

	@Override
	public int getRequiredCookingLevel() {
		return 1;
	}

	@Override
	public Item getSuccesCooked() {
		return new Shrimps();
	}

	@Override
	public Item getFailedCooked() {
		return new BurntShrimps();
	}
}
