/*
 * Describes a Melee-class weapon with a maxHit of 2 whose normal hit picks one of two random
 * ranges; the no-argument constructor uses an amount of 1.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class BronzeDagger extends Weapon {

    public static final String name = "Bronze dagger";
    private static int maxHit = 2;

    public BronzeDagger(double amount) {
        super(5, name, amount, R.drawable.bronzedagger, R.raw.runesword, maxHit, WeaponClass.Melee);
    }

    public BronzeDagger(){
        this(1);
    }

    @Override
    public int getHit() {
        // A draw under 75 picks 1 to 2; otherwise the range starts at 0.
        if(Util.randInt(0, 100) < 75){
            return Util.randInt(1, maxHit);
        }else{
            return Util.randInt(0, maxHit);
        }

    }


}
