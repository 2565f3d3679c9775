package welnevio.games.seppe.stakescape.skills.cooking;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.skills.Skill;
import welnevio.games.seppe.stakescape.util.Util;

public class Cooking extends Skill {

	public Cooking() {
		super("Cooking", R.drawable.cookingicon);
	}

	public void addExpToItem(Item item) {
		Cook cook = (Cook) item;
		super.addExp(cook.getCookingXp());
	}

	/**
	 * Returns whether or not given cook is burned Depending on the Cooking
	 * level of the player.
	 * 
	 */
	public boolean isBurned(Cook cook) {
		boolean burned = true;
		int level = this.getLevel();
		int levelsToStopBurn = cook.getBuringLevel() - level;

		// 20 is maxamount of levels to stop burn item.
		if (levelsToStopBurn > 20) {
			levelsToStopBurn = 20;
		}
		int randomBurneC = Util.randInt(1, 34);
		if (randomBurneC <= levelsToStopBurn) {
			burned = true;
		} else {
			burned = false;
		}
		return burned;
	}

	/**
	 * Returns if the user can cook a given cook item
	 * 
	 */
	public boolean canCook(Cook cook) {
		boolean bool = false;
		if (this.getLevel() >= cook.getRequiredCookingLevel()) {
			bool = true;
		}
		return bool;
	}
}
