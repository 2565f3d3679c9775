package welnevio.games.seppe.stakescape.skills.woodcutting;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.skills.Skill;
import welnevio.games.seppe.stakescape.skills.woodcutting.trees.Tree;

public class WoodCutting extends Skill {

	public WoodCutting() {
		super("Woodcutting", R.drawable.woodcuttingicon);
	}

	public void addExpToItem(Item item) {
		Logs logs = (Logs) item;
		super.addExp(logs.getWoodCuttingXp());
	}

	/**
	 * Returns if the user can cut with the given axe.
	 * 
	 */
	public boolean canCutWithTool(WoodCuttingTool tool) {
		boolean bool = false;
		if (this.getLevel() >= tool.getRequiredWoodcuttingLvl()) {
			bool = true;
		}
		return bool;
	}

	/**
	 * Returns if the user can cut the given tree.
	 */
	public boolean canCutTree(Tree tree) {
		boolean bool = false;
		Logs logs = tree.getLogs();
		if (this.getLevel() >= logs.getRequiredWoodCuttingLevel()) {
			bool = true;
		}
		return bool;
	}

}
