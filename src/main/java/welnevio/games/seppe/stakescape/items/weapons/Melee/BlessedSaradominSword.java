/*
 * Describes a Melee-class weapon that also implements Special: normal hits roll 0 to 39, special
 * hits pick one of two ranges up to 50, each special costs 65 through getDecreaseSpec and plays
 * the saraswordspec sound. The no-argument constructor uses an amount of 1.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class BlessedSaradominSword extends Weapon implements Special{

    public final static String name = "Saradomins Blessed Sword";
    private static int maxHit = 39;
    private static int maxHitSpecial = 50;
    private int decreaseSpec = 65;

    public BlessedSaradominSword(double amount) {
        super(5000000, name, amount, R.drawable.blessedss4040, R.raw.whip, maxHit, WeaponClass.Melee);
    }

    public BlessedSaradominSword(){
        this(1);
    }

    @Override
    public int getHit() {
            return Util.randInt(0, maxHit);
    }

    @Override
    public int getHitSpecial() {
        // A draw under 60 picks 20 to 50; otherwise 0 to 50.
        if(Util.randInt(0, 100) < 60){
            return Util.randInt(20, maxHitSpecial);
        }else{
            return Util.randInt(0, maxHitSpecial);
        }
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
