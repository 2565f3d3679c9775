/*
 * Abstract base for trees: it keeps an image resource id fixed at construction, and each subclass
 * decides which Logs it yields.
 */
package welnevio.games.seppe.stakescape.skills.woodcutting.trees;

import welnevio.games.seppe.stakescape.skills.woodcutting.Logs;

public abstract class Tree {

	private int imageResource;

	public Tree(int imageRes) {
		this.imageResource = imageRes;
	}

	public int getImageResource() {
		return imageResource;
	}

	public abstract Logs getLogs();
}
