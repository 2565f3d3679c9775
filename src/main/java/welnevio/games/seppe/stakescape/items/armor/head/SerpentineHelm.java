/*
 * Melee head piece passing 5000000 and the pair 45, 25; its double constructor feeds super's third
 * argument, while the no-argument one delegates with 1.0.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class SerpentineHelm extends Armor {
    public static final String name = "Serpentine helm";
    public SerpentineHelm(double amount) {
        super(5000000, name, amount, R.drawable.serpentinehelm, ArmorClass.Head, 45, 25, WeaponClass.Melee);
    }
    public SerpentineHelm() {
        this(1.0);
    }
}
