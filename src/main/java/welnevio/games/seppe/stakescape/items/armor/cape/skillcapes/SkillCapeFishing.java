/*
 * Defines "Fishing cape" as an ArmorClass.Cape Armor with drawable skillcapefishing, passing
 * 99000, amount 1.0 and 9 to the Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.cape.skillcapes;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class SkillCapeFishing extends Armor {
    public static final String name = "Fishing cape";
    public SkillCapeFishing() {
        super(99000, name, 1.0, R.drawable.skillcapefishing, ArmorClass.Cape, 9);
    }
}
