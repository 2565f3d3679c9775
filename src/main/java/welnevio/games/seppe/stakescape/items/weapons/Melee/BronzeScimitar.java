/*
 * Describes a Melee-class weapon with a maxHit of 5 whose normal hit picks one of two random
 * ranges; the no-argument constructor uses an amount of 1.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class BronzeScimitar extends Weapon {

    public static final String name = "Bronze scimitar";
    private static int maxHit = 5;

    public BronzeScimitar(double amount) {
        super(5, name, amount, R.drawable.bronzescimitar, R.raw.runesword, maxHit, WeaponClass.Melee);
    }

    public BronzeScimitar(){
        this(1);
    }

    @Override
    public int getHit() {
        // A draw under 75 picks 1 to 5; otherwise the range starts at 0.
        if(Util.randInt(0, 100) < 75){
            return Util.randInt(1, maxHit);
        }else{
            return Util.randInt(0, maxHit);
        }

    }


}
