package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class BronzeKiteShieldG extends Armor {
	public static final String name = "Bronze kiteshield (g)";
	public BronzeKiteShieldG() {
		// Same numbers as BronzeKiteShield; only the "(g)" name and the drawable differ.
		super(800D, BronzeKiteShieldG.name, 1D, R.drawable.bronzekiteshieldg, ArmorClass.Shield, 1);
	}
}
