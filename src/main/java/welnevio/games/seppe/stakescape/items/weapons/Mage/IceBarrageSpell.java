/*
 * Describes a Mage-class spell weapon whose normal hit picks one of two random ranges; the
 * no-argument constructor uses an amount of 1.
 */
package welnevio.games.seppe.stakescape.items.weapons.Mage;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class IceBarrageSpell extends Weapon {

    public static final String name = "Ice barrage";
    private static int maxHit = 40;

    public IceBarrageSpell(double amount) {
        super(12500000, name, amount, R.drawable.icebarragespell, R.raw.icebarrage, maxHit, WeaponClass.Mage);
    }

    public IceBarrageSpell(){
        this(1);
    }

    @Override
    public int getHit() {
        // A draw under 75 picks 5 to maxHit - 5, which is 5 to 35; otherwise the full 0 to 40
        // range is used.
        if(Util.randInt(0, 100) < 75){
            return Util.randInt(5, maxHit - 5);
        }else{
            return Util.randInt(0, maxHit);
        }

    }


}
