/*
 * Describes a Mage-class weapon item that hands its fixed settings to the Weapon constructor and
 * rolls a normal hit at random; the no-argument constructor creates it with an amount of 1.
 */
package welnevio.games.seppe.stakescape.items.weapons.Mage;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class AhrimStaff extends Weapon {

    public static final String name = "Ahrim's staff";
    private static int maxHit = 22;

    public AhrimStaff(double amount) {
        super(200000, name, amount, R.drawable.ahrimstaff, R.raw.dscim, maxHit, WeaponClass.Mage);
    }

    public AhrimStaff(){
        this(1);
    }

    @Override
    public int getHit() {
        // The roll starts at 7 rather than 0.
        return Util.randInt(7, maxHit);
    }


}
