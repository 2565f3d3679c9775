/*
 * Mithril axe as a melee Weapon and a WoodCuttingTool: the constructors pass its name, max hit 10
 * and image and sound resources to Weapon, getHit rolls damage, and woodcutting with it needs
 * level 21.
 */
package welnevio.games.seppe.stakescape.items.weapons.WoodCutting;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.skills.woodcutting.WoodCuttingTool;
import welnevio.games.seppe.stakescape.util.Util;

public class MithrilAxe extends Weapon implements WoodCuttingTool{

    public final static String name = "Mithril axe";


    private static int maxHit = 10;

    public MithrilAxe(double amount){
        super(3500,name,amount, R.drawable.mithrilaxe,R.raw.dds, maxHit, WeaponClass.Melee);
    }
    public MithrilAxe(){
        this(1);
    }

    @Override
    public int getHit() {
        // A first draw under 75 uses a floor of 1, so a zero hit can only come from the other
        // branch.
        if(Util.randInt(0,100) < 75){
            return Util.randInt(1,maxHit);
        }
        return Util.randInt(0,maxHit);
    }

    @Override
    public int getRequiredWoodcuttingLvl() {
        return 21;
    }
}
