/*
 * Tool contract whose canCatch list Fishing filters by the player's fishing level.
 */
package welnevio.games.seppe.stakescape.skills.fishing;

import java.util.List;

public interface FishingTool {

	public List<RawFish> canCatch();
}
