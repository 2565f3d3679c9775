/*
 * Melee leg piece passing 30000000 and the pair 90, 40; one constructor forwards a caller's double
 * as super's third argument, the other supplies 1.0.
 */
package welnevio.games.seppe.stakescape.items.armor.legs;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class BandosTassets extends Armor {
    public static final String name = "Bandos Tassets";
    public BandosTassets(double amount) {
        super(30000000, name, amount, R.drawable.bandostassets, ArmorClass.Legs, 90, 40, WeaponClass.Melee);
    }
    public BandosTassets() {
        this(1.0);
    }
}
