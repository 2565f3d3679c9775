/*
 * Defines "Void knight top" as an ArmorClass.Chest Armor with drawable voidknighttop, passing 250,
 * amount 1.0, 45, 15 and WeaponClass.Melee to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class VoidKnightTop extends Armor {
    public static final String name = "Void knight top";
    public VoidKnightTop() {
        super(250, name, 1.0, R.drawable.voidknighttop, ArmorClass.Chest, 45, 15, WeaponClass.Melee);
    }
}
