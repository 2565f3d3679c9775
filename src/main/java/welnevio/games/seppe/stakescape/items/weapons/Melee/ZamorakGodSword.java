/*
 * Melee weapon whose normal and special hits are both one roll from 0 to 50, since maxHit and
 * maxHitSpecial are equal; the special differs in the decreaseSpec of 50 and the sound resource it
 * reports through Special.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class ZamorakGodSword extends Weapon implements Special {

    public static final String name = "Zamorak godsword";

    private static int maxHitSpecial = 50;
    private static int maxHit = 50;

    private int decreaseSpec = 50;

    public ZamorakGodSword(double amount){
        super(25000000, name, amount, R.drawable.zamorakgodsword, R.raw.godswordnormal, maxHit, WeaponClass.Melee);
    }

    public ZamorakGodSword(){
        this(1);
    }

    @Override
    public int getHit() {
        return Util.randInt(0,maxHit);
    }

    @Override
    public int getHitSpecial() {
        int hit = Util.randInt(0,maxHitSpecial);
        return hit;
    }

    @Override
    public int getDecreaseSpec() {
        return decreaseSpec;
    }

    @Override
    public int getSpecSound() {
        // Uses the same special sound resource as the Saradomin swords.
        return R.raw.saraswordspec;
    }

}
