/*
 * Mage head piece mirroring ArcherHelm: the same 50000 and 20, 20, an amount-taking constructor
 * feeding super's third slot and a 1.0 default, differing in WeaponClass.Mage.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class FarseerHelm extends Armor {
    public static final String name = "Farseer helm";
    public FarseerHelm(double amount) {
        super(50000, name, amount, R.drawable.farseerhelm, ArmorClass.Head, 20, 20, WeaponClass.Mage);
    }
    public FarseerHelm() {
        this(1.0);
    }
}
