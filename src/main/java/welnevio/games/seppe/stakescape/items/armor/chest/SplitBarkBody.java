/*
 * Defines "Splitbark body" as an ArmorClass.Chest Armor with drawable splitbarkbody, passing
 * 50000, amount 1.0, 30, 20 and WeaponClass.Mage to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class SplitBarkBody extends Armor {
    public static final String name = "Splitbark body";
    public SplitBarkBody() {
        super(50000, name, 1.0, R.drawable.splitbarkbody, ArmorClass.Chest, 30, 20, WeaponClass.Mage);
    }
}
