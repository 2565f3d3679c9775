package welnevio.games.seppe.stakescape.skills.woodcutting;

/**
 * Interface of all logs
 * 
 */
public interface Logs {

	public int getWoodCuttingXp();

	public int getRequiredWoodCuttingLevel();

}
