/*
 * Melee weapon whose hit takes two rolls: the first picks a range and the second draws the damage
 * from it.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class ToragHammer extends Weapon {

    public static final String name = "Torag's hammers";

    private static int maxHit = 22;

    public ToragHammer(double amount){
        super(75000,name, amount, R.drawable.toraghammers, R.raw.whip, maxHit, WeaponClass.Melee);
    }

    public ToragHammer(){
        this(1);
    }

    @Override
    public int getHit() {
        int kans = Util.randInt(0, 100);
        // Under 75 the hit is drawn from 8 to maxHit (22), otherwise from 0 to 22; the printed
        // messages only log which branch ran.
        if(kans < 75){
            System.out.println("Whip kans 5-27");
            return Util.randInt(8,maxHit);
        }
        System.out.println("Whip kans 0-27");
        return Util.randInt(0, maxHit);
    }

}
