/*
 * Defines a melee weapon item that also serves as a woodcutting tool. The constructors pass its
 * fixed price, sprite, sound and max hit of 25 to Weapon, getHit rolls each attack, and
 * getRequiredWoodcuttingLvl gives a level gate of 61.
 */
package welnevio.games.seppe.stakescape.items.weapons.Mining;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.skills.woodcutting.WoodCuttingTool;
import welnevio.games.seppe.stakescape.util.Util;

public class ThirdAgePickAxe extends Weapon implements WoodCuttingTool {
    public static final String name = "3rd age pickaxe";
    private static int maxHit = 25;

    public ThirdAgePickAxe(double amount) {
        super(125000, name, amount, R.drawable.thirdagepickaxe,
                R.raw.dds, maxHit, WeaponClass.Melee);
    }

    public ThirdAgePickAxe() {
        this(1);
    }

    @Override
    public int getHit() {
        // A roll below 75 on a 0–100 draw picks the branch with a floor of 1, and otherwise the
        // hit can be 0.
        return Util.randInt(0, 100) < 75 ? Util.randInt(1, maxHit) : Util.randInt(0, maxHit);
    }

    @Override
    public int getRequiredWoodcuttingLvl() {
        return 61;
    }
}
