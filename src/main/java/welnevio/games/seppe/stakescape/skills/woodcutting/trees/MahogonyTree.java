/*
 * Tree drawn with the mahogany tree image; each getLogs call returns a new MahoganyLogs, whose
 * level WoodCutting.canCutTree checks.
 */
package welnevio.games.seppe.stakescape.skills.woodcutting.trees;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.MahoganyLogs;
import welnevio.games.seppe.stakescape.skills.woodcutting.Logs;

public class MahogonyTree extends Tree{

	public MahogonyTree(){
		super(R.drawable.mahoganytree);
	}
	
	public Logs getLogs() {
		return new MahoganyLogs();
	}

}
