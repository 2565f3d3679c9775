/*
 * Tree drawn with the magic tree image; each getLogs call returns a new MagicLogs, whose level
 * WoodCutting.canCutTree checks.
 */
package welnevio.games.seppe.stakescape.skills.woodcutting.trees;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.MagicLogs;
import welnevio.games.seppe.stakescape.skills.woodcutting.Logs;

public class MagicTree extends Tree{

	public MagicTree(){
		super(R.drawable.magictree);
	}
	
	public Logs getLogs() {
		return new MagicLogs();
	}

}
