/*
 * Describes a Mage-class weapon item that hands its fixed settings to the Weapon constructor and
 * rolls a normal hit at random; the no-argument constructor uses an amount of 1.
 */
package welnevio.games.seppe.stakescape.items.weapons.Mage;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class MudBattleStaff extends Weapon {

    public static final String name = "Mud battlestaff";
    private static int maxHit = 24;

    public MudBattleStaff(double amount) {
        super(200000, name, amount, R.drawable.mudbattlestaff, R.raw.dscim, maxHit, WeaponClass.Mage);
    }

    public MudBattleStaff(){
        this(1);
    }

    @Override
    public int getHit() {
        // The range starts at 1 instead of 0.
        return Util.randInt(1, maxHit);
    }


}
