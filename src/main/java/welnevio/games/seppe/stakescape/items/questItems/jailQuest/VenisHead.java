/*
 * Venis head Item with a first Item value of 0 and a default amount of 1; it keeps whatever
 * isStackable behaviour Item defines, since it does not override it.
 */
package welnevio.games.seppe.stakescape.items.questItems.jailQuest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class VenisHead extends Item{

	public final static String name = "Venis head";
	
	public VenisHead(double amount) {
		super(0, name, amount, R.drawable.venishead);
	}
	
	public VenisHead(){
		this(1);
	}
	
}
