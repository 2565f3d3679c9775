/*
 * Basic tree; getLogs returns a new item-package Logs, written fully qualified because the
 * imported skill interface has the same simple name.
 */
package welnevio.games.seppe.stakescape.skills.woodcutting.trees;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.skills.woodcutting.Logs;

public class NormalTree extends Tree {

	public NormalTree() {
		super(R.drawable.tree);
	}

	public Logs getLogs() {
		return new welnevio.games.seppe.stakescape.items.skills.woodcutting.Logs();
	}
}
