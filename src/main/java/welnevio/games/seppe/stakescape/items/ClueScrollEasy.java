/*
 * Turns an easy clue into a single reward item by chained random rolls. getLoot first rolls a main
 * table of fixed rewards. A roll that matches none of them leads to a second roll that picks a set
 * of trimmed armor, then a third roll that picks one piece from that set. Any path that returns
 * nothing drops its rolls and calls getLoot on a fresh ClueScrollEasy, so the method only ends by
 * returning an item.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.armor.chest.BlackPlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.BronzePlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.IronPlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.MithrilPlatebody;
import welnevio.games.seppe.stakescape.items.armor.chest.SteelPlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.WizardRobeBlueG;
import welnevio.games.seppe.stakescape.items.armor.head.BlackFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.BronzeFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.IronFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.MithrilFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.SteelFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.WizardHatBlueG;
import welnevio.games.seppe.stakescape.items.armor.legs.BlackPlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.BlackPlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.BronzePlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.BronzePlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.IronPlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.IronPlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.MithrilPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.SteelPlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.SteelPlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.WizardSkirtBlueG;
import welnevio.games.seppe.stakescape.items.armor.shield.BlackKiteShieldG;
import welnevio.games.seppe.stakescape.items.armor.shield.BronzeKiteShieldG;
import welnevio.games.seppe.stakescape.items.armor.shield.IronKiteShieldG;
import welnevio.games.seppe.stakescape.items.armor.shield.MithrilKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.SteelKiteShieldG;
import welnevio.games.seppe.stakescape.items.runes.LawRune;
import welnevio.games.seppe.stakescape.items.runes.NatureRune;
import welnevio.games.seppe.stakescape.items.weapons.Melee.MithrilWarhammer;
import welnevio.games.seppe.stakescape.pojo.Clue;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.util.Util;

/**
 * Built with 0 as Item's first constructor value and the same clue drawable that the elite clue
 * uses.
 */
public class ClueScrollEasy extends Item implements Clue{
    public static final String name = "Easy Clue Scroll";
    public ClueScrollEasy(double amount) {
        super(0d, name, amount, R.drawable.cluescroll4040);
    }

    public ClueScrollEasy() {
        this(1d);
    }

    @Override
    public Item getLoot() {
        // Each main-table value maps to one reward, but the mithril pieces and the warhammer each
        // appear twice (platebody at 5 and 10, legs at 7 and 11, shield at 8 and 12, helm at 9 and
        // 13, warhammer at 1 and 14), so each of them gets two values against one for the other
        // rewards. Value 6 has no branch, so, like any value above 14, it goes on to the second
        // roll.
        int total = Util.randInt(0,15);
        // Rewards built with a number, such as BigBones(5), pass that number as the amount to
        // their constructor.
        if(total==0) return new BigBones(5);
        if(total==1) return new MithrilWarhammer();
        if(total==2) return new RuneOre();
        if(total==3) return new LawRune(25);
        if(total==4) return new NatureRune(25);
        if(total==5) return new MithrilPlatebody();
        if(total==7) return new MithrilPlateLegs();
        if(total==8) return new MithrilKiteShield();
        if(total==9) return new MithrilFullHelm();
        if(total==10) return new MithrilPlatebody();
        if(total==11) return new MithrilPlateLegs();
        if(total==12) return new MithrilKiteShield();
        if(total==13) return new MithrilFullHelm();
        if(total==14) return new MithrilWarhammer();
        // In the second roll, values 0 to 3 pick a metal set and 4 picks the blue wizard set. Any
        // other value matches no branch here and leads to a full re-roll; for example, a 7 skips
        // every block and reaches the final return.
        int total2 = Util.randInt(0,10);
        if(total2==0){
            // Within a metal set, the third roll picks one of five pieces. Only values 0 to 4
            // return, and anything else falls out of the block into the full re-roll.
            int total3 = Util.randInt(0,4);
            if(total3==0) return new BronzePlateLegsG();
            if(total3==1) return new BronzePlateBodyG();
            if(total3==2) return new BronzeFullHelmG();
            if(total3==3) return new BronzeKiteShieldG();
            if(total3==4) return new BronzePlateSkirtG();
        }else if(total2==1) {
            int total3 = Util.randInt(0, 4);
            if (total3 == 0) return new IronPlateLegsG();
            if (total3 == 1) return new IronPlateBodyG();
            if (total3 == 2) return new IronFullHelmG();
            if (total3 == 3) return new IronKiteShieldG();
            if (total3 == 4) return new IronPlateSkirtG();
        }else if(total2==2) {
            int total3 = Util.randInt(0,4);
            if(total3==0) return new SteelPlateLegsG();
            if(total3==1) return new SteelPlateBodyG();
            if(total3==2) return new SteelFullHelmG();
            if(total3==3) return new SteelKiteShieldG();
            if(total3==4) return new SteelPlateSkirtG();
        }else if(total2==3) {
            int total3 = Util.randInt(0,4);
            if(total3==0) return new BlackPlateLegsG();
            if(total3==1) return new BlackPlateBodyG();
            if(total3==2) return new BlackFullHelmG();
            if(total3==3) return new BlackKiteShieldG();
            if(total3==4) return new BlackPlateSkirtG();
        }else if(total2==4) {
            // The wizard set has only three pieces, so this roll uses 0 to 2 instead of 0 to 4.
            int total3 = Util.randInt(0,2);
            if(total3==0) return new WizardHatBlueG();
            if(total3==1) return new WizardRobeBlueG();
            if(total3==2) return new WizardSkirtBlueG();
        }
        // Any roll without a reward rolls the whole table again
        return new ClueScrollEasy().getLoot();
    }
}
