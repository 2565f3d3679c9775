/*
 * Describes a Mage-class spell weapon with a maxHit of 3 that rolls each normal hit between 0 and
 * maxHit; the no-argument constructor uses an amount of 1.
 */
package welnevio.games.seppe.stakescape.items.weapons.Mage;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class WindStrike extends Weapon {

    public static final String name = "Wind strike";
    private static int maxHit = 3;

    public WindStrike(double amount) {
        super(5, name, amount, R.drawable.windstrike, R.raw.dscim, maxHit, WeaponClass.Mage);
    }

    public WindStrike(){
        this(1);
    }

    @Override
    public int getHit() {
        return Util.randInt(0, maxHit);
    }


}
