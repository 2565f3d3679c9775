/*
 * Occult necklace, a Mage-class neck piece passing 5 and 40 after ArmorClass.Neck; it is the only
 * neck piece here with WeaponClass.Mage.
 */
package welnevio.games.seppe.stakescape.items.armor.neck;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class OccultNecklace extends Armor {
    public static final String name = "Occult necklace";
    public OccultNecklace() {
        super(1000000, name, 1.0, R.drawable.occultnecklace, ArmorClass.Neck, 5, 40, WeaponClass.Mage);
    }
}
