/*
 * Tree drawn with the maple tree image; each getLogs call returns a new MapleLogs, whose level
 * WoodCutting.canCutTree checks.
 */
package welnevio.games.seppe.stakescape.skills.woodcutting.trees;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.MapleLogs;
import welnevio.games.seppe.stakescape.skills.woodcutting.Logs;

public class MapleTree extends Tree{

	public MapleTree(){
		super(R.drawable.mapletree);
	}

	public Logs getLogs() {
		return new MapleLogs();
	}
	
}
