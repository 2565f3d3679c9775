/*
 * Describes a Melee-class weapon that also implements Special, giving a normal roll, a separate
 * special-attack roll, a special cost of 50 and the ags sound. The Weapon constructor receives
 * maxHitSpecial, 70, while getHit rolls only up to maxHit, 45. The no-argument constructor uses an
 * amount of 1.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class Ags extends Weapon implements Special {

    public final static String name = "Armadyl Godsword";
    private static int maxHit = 45;
    private static int maxHitSpecial = 70;
    private int decreaseSpec = 50;

    public Ags(double amount) {
        super(100000000, name, amount, R.drawable.ags4040, R.raw.godswordnormal, maxHitSpecial, WeaponClass.Melee);
    }

    public Ags() {
        this(1);
    }

    @Override
    public int getHit() {
        return Util.randInt(0, maxHit);
    }

    @Override
    public int getHitSpecial() {
        int randInt;

        // A draw above 45 picks 10 to 65, which is maxHitSpecial - 5; otherwise 0 to 73, which is
        // maxHitSpecial + 3 and is the only path that can pass 70.
        if(Util.randInt(0, 100) > 45){
            return Util.randInt(10, maxHitSpecial - 5);
        }else{
            randInt = Util.randInt(0, maxHitSpecial + 3);
            return randInt;
        }
    }

    @Override
    public int getDecreaseSpec() {
        return decreaseSpec;
    }

    @Override
    public int getSpecSound() {
        return R.raw.ags;
    }

}
