/*
 * Describes a Melee-class weapon that also implements Special, with a normal roll up to 30, a
 * special roll up to 42, a special cost of 50 from getDecreaseSpec and the anchorsound resource
 * for both the Weapon sound and getSpecSound. The no-argument constructor uses an amount of 1.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class Anchor extends Weapon implements Special{

    public final static String name = "Barrelchest Anchor";
    private static int maxHit = 30;
    private static int maxHitSpecial = 42;
    private int decreaseSpec = 50;

    public Anchor(double amount) {
        super(500000, name, amount, R.drawable.anchor4040, R.raw.anchorsound, maxHit, WeaponClass.Melee);
    }

    public Anchor(){
        this(1);
    }

    @Override
    public int getHit() {
        return Util.randInt(0, maxHit);
    }

    @Override
    public int getHitSpecial() {
        // A draw under 60 picks 20 to 42; otherwise 0 to 42.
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
        return R.raw.anchorsound;
    }

}
