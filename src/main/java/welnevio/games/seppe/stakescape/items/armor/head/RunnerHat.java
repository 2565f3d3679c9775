/*
 * Melee head piece passing 0 and the pair 20, 5; FighterHat also passes 0 and 20 with Melee but
 * has 15 second.
 */
package welnevio.games.seppe.stakescape.items.armor.head;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public class RunnerHat extends Armor {
    public static final String name = "Runner hat";
    public RunnerHat() {
        super(0, name, 1.0, R.drawable.runnerhat, ArmorClass.Head, 20, 5, WeaponClass.Melee);
    }
}
