package welnevio.games.seppe.stakescape.skills.woodcutting;

/**
 * Interface of all woodcuttingtools
 * 
 */
public interface WoodCuttingTool {

	public int getRequiredWoodcuttingLvl();
}
