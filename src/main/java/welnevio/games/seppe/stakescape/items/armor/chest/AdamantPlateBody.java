/*
 * Defines "Adamant platebody" as an ArmorClass.Chest Armor with drawable adamantplatebody, passing
 * 25000, amount 1.0 and 55 to the Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class AdamantPlateBody extends Armor {
    public static final String name = "Adamant platebody";
    public AdamantPlateBody() {
        super(25000, name, 1.0, R.drawable.adamantplatebody, ArmorClass.Chest, 55);
    }
}
