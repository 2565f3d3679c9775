/*
 * Describes a Mage-class weapon whose normal hit picks one of two random ranges and prints a
 * console line for the chosen branch; the no-argument constructor uses an amount of 1.
 */
package welnevio.games.seppe.stakescape.items.weapons.Mage;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class ToxicTrident extends Weapon {

    public static final String name = "Toxic trident";
    private static int maxHit = 30;

    public ToxicTrident(double amount) {
        super(1000000000, name, amount, R.drawable.toxictrident, R.raw.trident, maxHit, WeaponClass.Mage);
    }

    public ToxicTrident(){
        this(1);
    }

    @Override
    public int getHit() {
        // A draw under 90 picks 10 to 30; otherwise 5 to 30, so both branches keep a raised floor.
        if(Util.randInt(0, 100) < 90){
            System.out.println("Very accurate hit");
            return Util.randInt(10, maxHit);
        }else{
            System.out.println("Whip kans 0-27");
            return Util.randInt(5, maxHit);
        }
    }


}
