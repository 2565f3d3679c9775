/*
 * Describes a Mage-class spell weapon whose normal hit picks one of two random ranges; the
 * no-argument constructor uses an amount of 1.
 */
package welnevio.games.seppe.stakescape.items.weapons.Mage;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class IceBlitzSpell extends Weapon {

    public static final String name = "Ice blitz";
    private static int maxHit = 24;

    public IceBlitzSpell(double amount) {
        super(0, name, amount, R.drawable.iceblitzspell, R.raw.iceblitz, maxHit, WeaponClass.Mage);
    }

    public IceBlitzSpell(){
        this(1);
    }

    @Override
    public int getHit() {
        // A draw under 75 picks 3 to 24; otherwise the range widens to start at 0.
        if(Util.randInt(0, 100) < 75){
            return Util.randInt(3, maxHit);
        }else{
            return Util.randInt(0, maxHit);
        }

    }


}
