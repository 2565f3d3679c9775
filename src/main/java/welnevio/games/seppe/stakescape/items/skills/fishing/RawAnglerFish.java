/*
 * Raw anglerfish Item that acts as both a RawFish catch and a Cook input; the fishing methods
 * return its required level and xp, and the cooking methods return its level, xp and two possible
 * results, each a new object per call.
 */
package welnevio.games.seppe.stakescape.items.skills.fishing;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.food.Anglerfish;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.skills.cooking.Cook;
import welnevio.games.seppe.stakescape.skills.fishing.RawFish;

public class RawAnglerFish extends Item implements RawFish, Cook {

	public static final String name= "Raw anglerfish";
	
	public RawAnglerFish(double amount) {
		super(2000, name, amount, R.drawable.rawanglerfish);
	}

	public RawAnglerFish() {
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
		return 82;
	}

	@Override
	public int getCookingXp() {
		return 230;
	}

	@Override
	public int getRequiredCookingLevel() {
		return 84;
	}

	@Override
	public Item getSuccesCooked() {
		return new Anglerfish();
	}

	@Override
	public Item getFailedCooked() {
		return new BurntAnglerFish();
	}

	@Override
	public int getBuringLevel() {
		// Returns 99, the same getBuringLevel value as RawShark and the highest among the raw fish
		// here.
		return 99;
	}
}
