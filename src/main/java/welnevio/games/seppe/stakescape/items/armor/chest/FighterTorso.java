/*
 * Defines "Fighter torso" as an ArmorClass.Chest Armor with drawable fightertorso, passing 0,
 * amount 1.0, 60, 30 and WeaponClass.Melee to the longer Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.chest;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class FighterTorso extends Armor {
    public static final String name = "Fighter torso";
    public FighterTorso() {
        super(0, name, 1.0, R.drawable.fightertorso, ArmorClass.Chest, 60, 30, WeaponClass.Melee);
    }
}
