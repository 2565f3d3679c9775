/*
 * Melee head piece for Armor passing 50000 and the pair 25, 20, the same first value as ArcherHelm
 * and FarseerHelm but with a single constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class BerserkerHelm extends Armor {
    public static final String name = "Berserker helm";
    public BerserkerHelm() {
        super(50000, name, 1.0, R.drawable.berserkerhelm, ArmorClass.Head, 25, 20, WeaponClass.Melee);
    }
}
