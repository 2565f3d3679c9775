/*
 * Melee weapon of class MeleeStab whose hit takes two rolls, the first picking a range.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class ZamorakianSpear extends Weapon {

    public static final String name = "Zamorakian spear";

    private static int maxHit = 40;

    public ZamorakianSpear(double amount){
        super(100000000,name, amount, R.drawable.zamorakianspear, R.raw.dscim, maxHit, WeaponClass.MeleeStab);
    }

    public ZamorakianSpear(){
        this(1);
    }

    @Override
    public int getHit() {
        int kans = Util.randInt(0, 100);
        // Under 75 the hit is 10 to maxHit (40); otherwise the bound is maxHit + 5 = 45, so this
        // branch can go past the maxHit given to the superclass.
        if(kans < 75){
            return Util.randInt(10,maxHit);
        }
        return Util.randInt(0, maxHit + 5);
    }

}
