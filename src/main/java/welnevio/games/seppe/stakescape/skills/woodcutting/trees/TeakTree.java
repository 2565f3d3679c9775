/*
 * Tree drawn with the teak tree image; each getLogs call returns a new TeakLogs, whose level
 * WoodCutting.canCutTree checks.
 */
package welnevio.games.seppe.stakescape.skills.woodcutting.trees;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.TeakLogs;
import welnevio.games.seppe.stakescape.skills.woodcutting.Logs;

public class TeakTree extends Tree{

	public TeakTree(){
		super(R.drawable.teaktree);
	}
	
	public Logs getLogs() {
		return new TeakLogs();
	}

}
