/*
 * Scroll Item that also implements Clue; it takes the usual first Item value of 0, defaults to one
 * unit and is not stackable, and it supplies an ice blitz spell Item through getLoot.
 */
package welnevio.games.seppe.stakescape.items.questItems.jailQuest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.weapons.Mage.IceBlitzSpell;
import welnevio.games.seppe.stakescape.pojo.Clue;
import welnevio.games.seppe.stakescape.pojo.Item;

public class ScrollIceBlitzSpell extends Item implements Clue {

	public static final String name = "Scroll of blitz";

	public ScrollIceBlitzSpell(double amount) {
		super(0, name, amount, R.drawable.scrolliceblitzspell);
	}

	public ScrollIceBlitzSpell() {
		this(1);
	}

	@Override
	public boolean isStackable() {
		return false;
	}

	/**
	 * returns a ice blitz spell in the getLoot
	 */
	@Override
	public Item getLoot() {
		// A fresh IceBlitzSpell is built on every call, so separate callers never receive the same
		// spell instance.
		return new IceBlitzSpell();
	}
}
