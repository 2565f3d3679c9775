/*
 * Describes a Mage-class weapon item that hands its fixed settings to the Weapon constructor and
 * rolls a normal hit at random; the no-argument constructor uses an amount of 1.
 */
package welnevio.games.seppe.stakescape.items.weapons.Mage;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class StaffOfTheDead extends Weapon {

    public static final String name = "Staff of the dead";
    private static int maxHit = 35;

    public StaffOfTheDead(double amount) {
        super(25000000, name, amount, R.drawable.staffofthedead, R.raw.dscim, maxHit, WeaponClass.Mage);
    }

    public StaffOfTheDead(){
        this(1);
    }

    @Override
    public int getHit() {
        // The range starts at 2 instead of 0.
        return Util.randInt(2, maxHit);
    }


}
