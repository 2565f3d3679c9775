/*
 * Tree drawn with the redwood tree image; each getLogs call returns a new RedWoodLogs, whose level
 * WoodCutting.canCutTree checks.
 */
package welnevio.games.seppe.stakescape.skills.woodcutting.trees;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.RedWoodLogs;
import welnevio.games.seppe.stakescape.skills.woodcutting.Logs;

public class RedWoodTree extends Tree{

	public RedWoodTree(){
		super(R.drawable.redwoodtree);
	}
	
	public Logs getLogs() {
		return new RedWoodLogs();
	}

}
