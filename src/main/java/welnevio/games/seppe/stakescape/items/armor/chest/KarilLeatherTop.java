/*
 * Defines "Karil's leathertop" as an ArmorClass.Chest Armor with drawable karilleathertop, passing
 * 1500000, amount 1.0, 50, 40 and WeaponClass.Range to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class KarilLeatherTop extends Armor {
    public static final String name = "Karil's leathertop";
    public KarilLeatherTop() {
        super(1500000, name, 1.0, R.drawable.karilleathertop, ArmorClass.Chest, 50, 40, WeaponClass.Range);
    }
}
