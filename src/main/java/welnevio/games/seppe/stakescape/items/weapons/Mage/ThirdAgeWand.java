/*
 * Describes a Mage-class weapon item that hands its fixed settings to the Weapon constructor and
 * rolls a normal hit at random; the no-argument constructor uses an amount of 1.
 */
package welnevio.games.seppe.stakescape.items.weapons.Mage;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class ThirdAgeWand extends Weapon {

    public static final String name = "3rd age wand";
    private static int maxHit = 30;

    public ThirdAgeWand(double amount) {
        super(175000, name, amount, R.drawable.thirdagewand, R.raw.dscim, maxHit, WeaponClass.Mage);
    }

    public ThirdAgeWand(){
        this(1);
    }

    @Override
    public int getHit() {
        // The roll starts at 7 rather than 0.
        return Util.randInt(7, maxHit);
    }


}
