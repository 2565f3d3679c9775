/*
 * Tree drawn with the yew tree image; each getLogs call returns a new YewLogs, whose level
 * WoodCutting.canCutTree checks.
 */
package welnevio.games.seppe.stakescape.skills.woodcutting.trees;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.YewLogs;
import welnevio.games.seppe.stakescape.skills.woodcutting.Logs;

public class YewTree extends Tree {

	public YewTree() {
		super(R.drawable.yewtree);
	}

	public Logs getLogs() {
		return new YewLogs();
	}

}
