/*
 * Describes a Melee-class weapon item that hands its fixed settings to the Weapon constructor and
 * rolls each normal hit between 0 and maxHit, 22; the no-argument constructor uses an amount of 1.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class BrineSabre extends Weapon {

    public static final String name = "Brine sabre";
    private static int maxHit = 22;

    public BrineSabre(double amount) {
        super(90000, name, amount, R.drawable.brinesabre, R.raw.whip, maxHit, WeaponClass.Melee);
    }

    public BrineSabre(){
        this(1);
    }

    @Override
    public int getHit() {
        return Util.randInt(0, maxHit);
    }


}
