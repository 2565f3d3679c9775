/*
 * Defines "Woodcutting cape" as an ArmorClass.Cape Armor with drawable skillcapewoodcutting,
 * passing 99000, amount 1.0 and 9 to the Armor constructor.
 */
package welnevio.games.seppe.stakescape.items.armor.cape.skillcapes;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class SkillCapeWoodCutting extends Armor {
    public static final String name = "Woodcutting cape";
    public SkillCapeWoodCutting() {
        super(99000, name, 1.0, R.drawable.skillcapewoodcutting, ArmorClass.Cape, 9);
    }
}
