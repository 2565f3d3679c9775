/*
 * Jail key loop Item built like the jail key: a first Item value of 0, an amount that defaults to
 * 1, and isStackable answering false.
 */
package welnevio.games.seppe.stakescape.items.questItems.jailQuest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class JailKeyLoop extends Item {
	
	public static final String name = "Jail key loop";
	
	public JailKeyLoop(double amount) {
		super(0, name, amount, R.drawable.loopjailkey);
	}

	public JailKeyLoop() {
		this(1);
	}

	@Override
	public boolean isStackable() {
		return false;
	}
}
