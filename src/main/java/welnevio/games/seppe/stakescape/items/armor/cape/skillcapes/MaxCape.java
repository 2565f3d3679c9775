/*
 * Defines "Max cape" as an ArmorClass.Cape Armor with drawable maxcape, passing 2277000, amount
 * 1.0 and 15 to the Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.cape.skillcapes;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class MaxCape extends Armor {
    public static final String name = "Max cape";
    public MaxCape() {
        super(2277000, name, 1.0, R.drawable.maxcape, ArmorClass.Cape, 15);
    }
}
