/*
 * Melee weapon whose hit takes two rolls: the first picks a range and the second draws the damage
 * from it.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class WhipVolcanic extends Weapon {

    public static final String name = "Volcanic abyssal whip";

    private static int maxHit = 33;

    public WhipVolcanic(double amount){
        super(5000000,name, amount, R.drawable.volcanicwhip, R.raw.whip, maxHit, WeaponClass.Melee);
    }

    public WhipVolcanic(){
        this(1);
    }

    @Override
    public int getHit() {
        int kans = Util.randInt(0, 100);
        // Under 75 the range is 5 to maxHit (33); otherwise the upper bound is a fixed 25, so the
        // second branch allows both a lower minimum and a lower maximum.
        if(kans < 75){
            System.out.println("Whip kans 5-27");
            return Util.randInt(5,maxHit);
        }
        System.out.println("Whip kans 0-27");
        return Util.randInt(0, 25);
    }

}
