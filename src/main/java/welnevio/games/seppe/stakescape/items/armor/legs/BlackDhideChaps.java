/*
 * Ranged leg piece passing 15000 and the pair 30, 20; unlike the plate legs and skirts, it uses
 * the eight-argument super form.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class BlackDhideChaps extends Armor {
    public static final String name = "Black dhide chaps";
    public BlackDhideChaps() {
        super(15000, name, 1.0, R.drawable.blackdhidechaps, ArmorClass.Legs, 30, 20, WeaponClass.Range);
    }
}
