/*
 * What Cooking reads from a cookable item: xp, required level, burning level and both result
 * items.
 */
package welnevio.games.seppe.stakescape.skills.cooking;

import welnevio.games.seppe.stakescape.pojo.Item;

public interface Cook {

	public int getCookingXp();

	public int getRequiredCookingLevel();

	public Item getFailedCooked();

	public Item getSuccesCooked();

	public int getBuringLevel();

}
