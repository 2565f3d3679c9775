/*
 * Dragon platelegs go through the six-argument Armor call, which carries no WeaponClass, with 65
 * after ArmorClass.Legs and the amount fixed at 1.0.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class DragonPlateLegs extends Armor {
    public static final String name = "Dragon platelegs";
    public DragonPlateLegs() {
        super(400000, name, 1.0, R.drawable.dragonplatelegs, ArmorClass.Legs, 65);
    }
}
