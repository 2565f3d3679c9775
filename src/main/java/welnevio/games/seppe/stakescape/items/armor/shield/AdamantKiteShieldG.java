package welnevio.games.seppe.stakescape.items.armor.shield;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class AdamantKiteShieldG extends Armor {
	public static final String name = "Adamant kiteshield (g)";
	public AdamantKiteShieldG() {
		// Same numbers as AdamantKiteShield; only the "(g)" name and the drawable differ.
		super(15000D, AdamantKiteShieldG.name, 1D, R.drawable.adamantkiteshieldg, ArmorClass.Shield, 30);
	}
}
