/*
 * Mind rune Item handing Item a first value of 10 and the mindrune drawable; amount defaults to 1
 * and the rune is reported stackable.
 */
package welnevio.games.seppe.stakescape.items.runes;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class MindRune extends Item {

	public static final String name = "Mind rune";
	
	public MindRune(double amount) {
		super(10, name, amount, R.drawable.mindrune);
	}

	public MindRune() {
		this(1);
	}
	
	@Override
	public boolean isStackable() {
		return true;
	}
}
