/*
 * Head piece with no WeaponClass argument; the double constructor forwards its value as the third
 * super argument, and the empty one delegates with 1.0.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class DragonMedHelm extends Armor {
    public static final String name = "Dragon med helm";
    public DragonMedHelm(double amount) {
        super(150000, name, amount, R.drawable.dragonmedhelm, ArmorClass.Head, 35);
    }
    public DragonMedHelm() {
        this(1.0);
    }
}
