/*
 * Raw lobster Item implementing RawFish and Cook; its methods return fixed fishing and cooking
 * numbers, and the cooking outcome is either Lobsters or BurntLobster, each newly built on every
 * call.
 */
package welnevio.games.seppe.stakescape.items.skills.fishing;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.food.Lobsters;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.skills.cooking.Cook;
import welnevio.games.seppe.stakescape.skills.fishing.RawFish;

public class RawLobster extends Item implements RawFish, Cook {

	public static final String name = "Raw lobster";
	
	public RawLobster(double amount) {
		super(250, name, amount, R.drawable.rawlobster);
	}

	public RawLobster() {
		this(1);
	}
	
	@Override
	public boolean isStackable() {
		return true;
	}

	@Override
	public int getFishingXp() {
		return 90;
	}

	@Override
	public int getRequiredFishingLevel() {
		// Fishing and cooking both require level 40 for this fish.
		return 40;
	}

	@Override
	public int getCookingXp() {
		return 120;
	}

	@Override
	public int getRequiredCookingLevel() {
		return 40;
	}

	@Override
	public Item getSuccesCooked() {
		return new Lobsters();
	}

	@Override
	public Item getFailedCooked() {
		return new BurntLobster();
	}

	@Override
	public int getBuringLevel() {
		// The getBuringLevel value of 74 sits between RawShrimps at 33 and RawMonkFish at 92.
		return 74;
	}
}
