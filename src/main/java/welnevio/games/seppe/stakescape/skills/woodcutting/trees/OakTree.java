/*
 * Tree drawn with the oak tree image; each getLogs call returns a new OakLogs, whose level
 * WoodCutting.canCutTree checks.
 */
package welnevio.games.seppe.stakescape.skills.woodcutting.trees;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.OakLogs;
import welnevio.games.seppe.stakescape.skills.woodcutting.Logs;

public class OakTree extends Tree{

	public OakTree(){
		super(R.drawable.oaktree);
	}
	
	public Logs getLogs() {
		return new OakLogs();
	}

}
