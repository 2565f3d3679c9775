/*
 * Melee weapon with a uniform normal hit up to maxHit (36) and a special hit up to 50 that leans
 * upward, reporting a decreaseSpec of 65 through the Special interface.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class SaradominSword extends Weapon implements Special {

    public static final String name = "Saradomin Sword";

    private static int maxHit = 36;
    private static int maxHitSpecial = 50;

    private int decreaseSpec = 65;

    public SaradominSword(double amount){
        super(1250000, name, amount, R.drawable.ss4040, R.raw.godswordnormal, maxHit, WeaponClass.Melee);
    }

    public SaradominSword(){
        this(1);
    }

    @Override
    public int getHit() {
        return Util.randInt(0,maxHit);
    }

    @Override
    public int getHitSpecial() {
        int kans = Util.randInt(0,100);
        // A first roll under 60 raises the special's lower bound from 0 to 20; otherwise the full
        // 0 to 50 range is used.
        if(kans < 60){
            return Util.randInt(20,maxHitSpecial);
        }
        return Util.randInt(0, maxHitSpecial);
    }

    @Override
    public int getDecreaseSpec() {
        return decreaseSpec;
    }

    @Override
    public int getSpecSound() {
        return R.raw.saraswordspec;
    }

}
