/*
 * Describes a Mage-class spell weapon that passes its fixed settings to the Weapon constructor and
 * rolls each normal hit at random; the no-argument constructor uses an amount of 1.
 */
package welnevio.games.seppe.stakescape.items.weapons.Mage;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class IbanBlastSpell extends Weapon {

    public static final String name = "Iban blast";
    private static int maxHit = 20;

    public IbanBlastSpell(double amount) {
        super(175000, name, amount, R.drawable.ibanblastspell, R.raw.dscim, maxHit, WeaponClass.Mage);
    }

    public IbanBlastSpell(){
        this(1);
    }

    @Override
    public int getHit() {
        // The range starts at 0, with no raised floor.
        return Util.randInt(0, maxHit);
    }


}
