/*
 * Soul rune Item passing 80 and the soulrune drawable to Item; the no-argument constructor uses
 * amount 1, and isStackable returns true.
 */
package welnevio.games.seppe.stakescape.items.runes;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class SoulRune extends Item {

	public static final String name = "Soul rune";
	
	public SoulRune(double amount) {
		super(80, name, amount, R.drawable.soulrune);
	}

	public SoulRune() {
		this(1);
	}
	
	@Override
	public boolean isStackable() {
		return true;
	}
}
