/*
 * Melee weapon whose hit takes two rolls, the first deciding whether low hits near 0 are possible.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class ThirdAgeLongSword extends Weapon {

    public static final String name = "3rd age longsword";

    private static int maxHit = 30;

    public ThirdAgeLongSword(double amount){
        super(175000,name, amount, R.drawable.thirdagelongsword, R.raw.runesword, maxHit, WeaponClass.Melee);
    }

    public ThirdAgeLongSword(){
        this(1);
    }

    @Override
    public int getHit() {
        int kans = Util.randInt(0, 100);
        // A first roll under 75 lifts the lower bound to 3; otherwise the hit may be as low as 0,
        // and both branches share the maxHit of 30 as upper bound.
        if(kans < 75){
            return Util.randInt(3,maxHit);
        }
        return Util.randInt(0, maxHit);
    }

}
