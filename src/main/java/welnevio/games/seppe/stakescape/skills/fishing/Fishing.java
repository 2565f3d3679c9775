package welnevio.games.seppe.stakescape.skills.fishing;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.skills.Skill;

import java.util.ArrayList;
import java.util.List;

public class Fishing extends Skill {

	public Fishing() {
		super("Fishing",R.drawable.fishingicon);
	}

	public void addExpToItem(Item item) {
		RawFish fish = (RawFish) item;
		super.addExp(fish.getFishingXp());
	}

	/**
	 * Returns all fish the player can catch with the given tool.
	 */
	public List<RawFish> getFishForFishTool(FishingTool tool) {
		List<RawFish> fish = new ArrayList<RawFish>();
		List<RawFish> correctfishes = new ArrayList<RawFish>();
		fish = tool.canCatch();
		for (RawFish f : fish) {
			if (this.getLevel() >= f.getRequiredFishingLevel()) {
				correctfishes.add(f);
			}
		}
		return correctfishes;
	}

	/**
	 * Returns whether or not the player can use the given tool. (Not whether it
	 * has the tool, but whether the user can use it according to the level)
	 */
	public boolean canCatchWithTool(FishingTool tool) {

		boolean bool = false;
		List<RawFish> fishes = getFishForFishTool(tool);
		if (fishes.size() > 0) {
			bool = true;
		}
		return bool;
	}

}
