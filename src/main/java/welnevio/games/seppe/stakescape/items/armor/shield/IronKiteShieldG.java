package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class IronKiteShieldG extends Armor {
	public static final String name = "Iron kiteshield (g)";
	public IronKiteShieldG() {
		// No plain IronKiteShield class exists; the numbers are those of its tier's other pieces.
		super(1200D, IronKiteShieldG.name, 1D, R.drawable.ironkiteshieldg, ArmorClass.Shield, 3);
	}
}
