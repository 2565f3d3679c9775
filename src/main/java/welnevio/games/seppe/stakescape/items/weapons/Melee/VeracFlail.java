/*
 * Plain melee weapon with no special: each hit is one Util.randInt roll between 0 and maxHit, and
 * the no-argument constructor builds it with an amount of 1.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class VeracFlail extends Weapon {

    public static final String name = "Verac's flail";

    /**
     * Bounds the hit roll and is also passed to the superclass constructor.
     */
    private static int maxHit = 25;

    public VeracFlail(double amount){
        super(150000,name, amount, R.drawable.veracflail, R.raw.rune2h, maxHit, WeaponClass.Melee);
    }

    public VeracFlail(){
        this(1);
    }

    @Override
    public int getHit() {
        return Util.randInt(0,maxHit);
    }

}
