/*
 * Melee glove piece for Armor with first value 100000 and pair 12, 18; the Rune, Mithril, Steel
 * and Iron gloves all pass the same 1.0 third argument.
 */
package welnevio.games.seppe.stakescape.items.armor.gloves;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class RuneGloves extends Armor {
    public static final String name = "Rune gloves";
    public RuneGloves() {
        super(100000, name, 1.0, R.drawable.runegloves, ArmorClass.Gloves, 12, 18, WeaponClass.Melee);
    }
}
