package welnevio.games.seppe.stakescape.skills.fishing;

/**
 * Interface of all fish
 * 
 */
public interface RawFish {

	public int getFishingXp();

	public int getRequiredFishingLevel();

}
