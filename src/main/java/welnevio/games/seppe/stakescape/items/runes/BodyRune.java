/*
 * Body rune Item passing 5 and the bodyrune drawable to Item; the no-argument constructor uses
 * amount 1, and the rune reports itself stackable.
 */
package welnevio.games.seppe.stakescape.items.runes;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class BodyRune extends Item {

	public static final String name = "Body rune";
	
	public BodyRune(double amount) {
		super(5, name, amount, R.drawable.bodyrune);
	}

	public BodyRune() {
		this(1);
	}
	
	@Override
	public boolean isStackable() {
		return true;
	}
}
