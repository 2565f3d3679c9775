/*
 * Tree drawn with the willow tree image; each getLogs call returns a new WillowLogs, whose level
 * WoodCutting.canCutTree checks.
 */
package welnevio.games.seppe.stakescape.skills.woodcutting.trees;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.WillowLogs;
import welnevio.games.seppe.stakescape.skills.woodcutting.Logs;

public class WillowTree extends Tree{

	public WillowTree(){
		super(R.drawable.willowtree);
	}
	
	public Logs getLogs() {
	return new WillowLogs();
	}

}
