/*
 * Raw shark Item implementing RawFish and Cook; constant methods report fishing and cooking
 * requirements and xp, while the cooked and failed methods build a fresh Shark or BurntShark each
 * time.
 */
package welnevio.games.seppe.stakescape.items.skills.fishing;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.food.Shark;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.skills.cooking.Cook;
import welnevio.games.seppe.stakescape.skills.fishing.RawFish;

public class RawShark extends Item implements RawFish, Cook {

	public static final String name = "Raw shark";
	
	public RawShark(double amount) {
		super(900, name, amount, R.drawable.rawshark);
	}

	public RawShark() {
		this(1);
	}
	
	@Override
	public boolean isStackable() {
		return true;
	}

	@Override
	public int getFishingXp() {
		return 110;
	}

	@Override
	public int getRequiredFishingLevel() {
		return 76;
	}

	@Override
	public int getCookingXp() {
		return 210;
	}

	@Override
	public int getRequiredCookingLevel() {
		// Cooking needs level 80, four above the fishing requirement of 76.
		return 80;
	}

	@Override
	public Item getSuccesCooked() {
		return new Shark();
	}

	@Override
	public Item getFailedCooked() {
		return new BurntShark();
	}

	@Override
	public int getBuringLevel() {
		return 99;
	}

}
