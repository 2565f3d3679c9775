/*
 * Defines "Dragon chainbody" as an ArmorClass.Chest Armor with drawable dragonchainbody, passing
 * 400000, the given amount and 85 to Armor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class DragonChainBody extends Armor {
    public static final String name = "Dragon chainbody";
    public DragonChainBody(double amount) {
        super(400000, name, amount, R.drawable.dragonchainbody, ArmorClass.Chest, 85);
    }
    /**
     * Calls the amount constructor with an amount of 1.0.
     */
    public DragonChainBody() {
        this(1.0);
    }
}
