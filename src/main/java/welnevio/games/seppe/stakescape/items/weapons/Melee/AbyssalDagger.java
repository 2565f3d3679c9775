/*
 * Describes a Melee-class weapon whose normal hit picks one of two random ranges and prints a
 * console line for the chosen branch; the no-argument constructor uses an amount of 1.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class AbyssalDagger extends Weapon {

    public static final String name = "Abyssal dagger";
    private static int maxHit = 34;

    public AbyssalDagger(double amount) {
        super(20000000, name, amount, R.drawable.abyssaldagger, R.raw.whip, maxHit, WeaponClass.Melee);
    }

    public AbyssalDagger(){
        this(1);
    }

    @Override
    public int getHit() {
        // A draw under 75 rolls 5 to maxHit, which is 34; otherwise the upper bound is the literal
        // 26, not maxHit.
        if(Util.randInt(0, 100) < 75){
            System.out.println("Whip kans 5-27");
            return Util.randInt(5, maxHit);
        }else{
            System.out.println("Whip kans 0-27");
            return Util.randInt(0, 26);
        }

    }


}
