/*
 * Melee weapon whose hit comes from two rolls: the first picks a range and the second draws the
 * damage from it.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class TentacleWhip extends Weapon {

    public static final String name = "Tentacle Whip";

    private static int maxHit = 40;

    public TentacleWhip(double amount){
        super(20000000,name, amount, R.drawable.tentaclewhip4040, R.raw.whip, maxHit, WeaponClass.Melee);
    }

    public TentacleWhip(){
        this(1);
    }

    @Override
    public int getHit() {
        int kans = Util.randInt(0, 100);
        // Under 75 the range is 6 to maxHit - 5 = 35; otherwise it is 0 to the full 40, so the top
        // values 36 to 40 are left to the second branch.
        if(kans < 75){
            System.out.println("Whip kans 6-30");
            return Util.randInt(6,maxHit - 5);
        }
        System.out.println("Whip kans 0-30");
        return Util.randInt(0, maxHit);
    }

}
