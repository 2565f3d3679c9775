/*
 * Raw monkfish Item implementing RawFish and Cook; it returns constant fishing and cooking levels
 * and xp, and builds a new Monkfish or BurntMonkFish whenever either cooking result is requested.
 */
package welnevio.games.seppe.stakescape.items.skills.fishing;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.food.Monkfish;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.skills.cooking.Cook;
import welnevio.games.seppe.stakescape.skills.fishing.RawFish;

public class RawMonkFish extends Item implements RawFish, Cook {

	public static final String name= "Raw monkfish";
	
	public RawMonkFish(double amount) {
		super(350, name, amount, R.drawable.rawmonkfish);
	}

	public RawMonkFish() {
		this(1);
	}
	
	@Override
	public boolean isStackable() {
		return true;
	}

		@Override
	public int getFishingXp() {
		return 120;
	}

	@Override
	public int getRequiredFishingLevel() {
		// Level 62 is required for both fishing and cooking it.
		return 62;
	}

	@Override
	public int getCookingXp() {
		return 150;
	}

	@Override
	public int getRequiredCookingLevel() {
		return 62;
	}

	@Override
	public Item getSuccesCooked() {
		return new Monkfish();
	}

	@Override
	public Item getFailedCooked() {
		return new BurntMonkFish();
	}

	@Override
	public int getBuringLevel() {
		// 92, below the 99 returned by RawShark and RawAnglerFish.
		return 92;
	}

}
