/*
 * Law rune Item constructed with a first Item value of 90 and the lawrune drawable, defaulting to
 * one unit, with isStackable always true.
 */
package welnevio.games.seppe.stakescape.items.runes;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class LawRune extends Item {

	public static final String name = "Law rune";
	
	public LawRune(double amount) {
		super(90, name, amount, R.drawable.lawrune);
	}

	public LawRune() {
		this(1);
	}
	
	@Override
	public boolean isStackable() {
		return true;
	}
}
