/*
 * Describes a Melee-class weapon that also implements Special: normal hits roll 0 to 40, special
 * hits roll 4 to 45, and getDecreaseSpec and getSpecSound return the fixed cost 50 and the
 * saraswordspec sound. The no-argument constructor uses an amount of 1.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class BandosGodSword extends Weapon implements Special {

    public final static String name = "Bandos godsword";
    private static int maxHitSpecial = 45;
    private static int maxHit = 40;
    private int decreaseSpec = 50;

    public BandosGodSword(double amount) {
        super(25000000, name, amount, R.drawable.bandosgodsword, R.raw.godswordnormal, maxHit, WeaponClass.Melee);
    }

    public BandosGodSword() {
        this(1);
    }

    @Override
    public int getHit() {
        return Util.randInt(0, maxHit);
    }

    @Override
    public int getHitSpecial() {
        // The special roll has a floor of 4 and no branching.
        int randInt = Util.randInt(4, maxHitSpecial);
        return randInt;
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
