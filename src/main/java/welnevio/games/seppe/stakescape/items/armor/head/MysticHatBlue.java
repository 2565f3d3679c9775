/*
 * Mage head piece passing 35000 and the pair 10, 30; MysticGlovesBlue uses the same 35000 with 8,
 * 25 and ArmorClass.Gloves.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class MysticHatBlue extends Armor {
    public static final String name = "Mystic hat(blue)";
    public MysticHatBlue() {
        super(35000, name, 1.0, R.drawable.mystichatblue, ArmorClass.Head, 10, 30, WeaponClass.Mage);
    }
}
