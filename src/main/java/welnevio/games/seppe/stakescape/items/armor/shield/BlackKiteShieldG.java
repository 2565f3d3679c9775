package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class BlackKiteShieldG extends Armor {
	public static final String name = "Black kiteshield (g)";
	public BlackKiteShieldG() {
		// No plain BlackKiteShield class exists; the numbers are those of its tier's other pieces.
		super(2000D, BlackKiteShieldG.name, 1D, R.drawable.blackkiteshieldg, ArmorClass.Shield, 8);
	}
}
