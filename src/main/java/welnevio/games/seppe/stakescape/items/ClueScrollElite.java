/*
 * Resolves an elite clue into one reward item. Most rolls hand off to ClueScrollHard's getLoot, so
 * elite rewards include whatever the hard table yields. Only a rare high roll reaches a ten-way
 * table of third-age armor, weapons and tools.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.armor.chest.RangersTunic;
import welnevio.games.seppe.stakescape.items.armor.chest.ThirdAgePlateBody;
import welnevio.games.seppe.stakescape.items.armor.head.ThirdAgeFullHelm;
import welnevio.games.seppe.stakescape.items.armor.legs.ThirdAgePlateLegs;
import welnevio.games.seppe.stakescape.items.armor.shield.ThirdAgeKiteShield;
import welnevio.games.seppe.stakescape.items.weapons.Mage.ThirdAgeWand;
import welnevio.games.seppe.stakescape.items.weapons.Mining.ThirdAgePickAxe;
import welnevio.games.seppe.stakescape.items.weapons.Range.ThirdAgeBow;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.ThirdAgeAxe;
import welnevio.games.seppe.stakescape.pojo.Clue;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.util.Util;

public class ClueScrollElite extends Item implements Clue {
    public static final String name = "Elite Clue Scroll";
    public ClueScrollElite(double amount) {
        super(0d, name, amount, R.drawable.cluescroll4040);
    }

    public ClueScrollElite() {
        this(1d);
    }

    @Override
    public Item getLoot() {
        // Only totals of 998 and above skip the hard table; for example, 997 still returns
        // hard-clue loot.
        int total = Util.randInt(0,1000);
        if(total<998) {
            return new ClueScrollHard().getLoot();
        }else{
            // Values 8 and 9 both give the wand, so it has twice the chance of any other piece. A
            // value outside 1 to 10 returns hard-clue loot instead.
            int totalling = Util.randInt(1,10);
            if(totalling==1) return new ThirdAgeKiteShield();
            if(totalling==2) return new ThirdAgeFullHelm();
            if(totalling==3) return new ThirdAgePlateBody();
            if(totalling==4) return new ThirdAgePlateLegs();
            if(totalling==5) return new RangersTunic();
            if(totalling==6) return new ThirdAgeAxe();
            if(totalling==7) return new ThirdAgePickAxe();
            if(totalling==8) return new ThirdAgeWand();
            if(totalling==9) return new ThirdAgeWand();
            if(totalling==10) return new ThirdAgeBow();
            else return new ClueScrollHard().getLoot();
        }
    }
}
