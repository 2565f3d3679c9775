/*
 * Melee weapon whose normal and special hits are random rolls, and whose special hit also sets a
 * healing amount. getHitSpecial stores a reduced copy of its damage in the heal field and getHit
 * clears it, so getHealing reflects only a special hit made since the last normal hit.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Healing;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class SaradominGodSword extends Weapon implements Healing, Special {

    public static final String name = "Saradomin godsword";

    private static int maxHitSpecial = 65;
    private static int maxHit = 45;
    /**
     * Copies maxHit when the class loads; this works because maxHit is declared above it, since
     * static fields initialize in textual order and moving this line up would leave it 0.
     */
    private static int maxHealing = maxHit;

    private int heal;
    private int decreaseSpec = 50;

    public SaradominGodSword(double amount){
        super(2000000 * 100, name, amount, R.drawable.saradomingodsword, R.raw.godswordnormal, maxHit, WeaponClass.Melee);
    }

    public SaradominGodSword(){
        this(1);
    }

    @Override
    public int getHit() {
        heal = 0;
        int kans = 0;
        kans = Util.randInt(0,100);
        // A first roll under 75 limits the hit to 0 to 30; otherwise the bound is maxHit - 10 =
        // 35, still below the 45 passed to the superclass.
        if(kans < 75){
            System.out.println("lage hit");
            kans = Util.randInt(0,30);
        }else{
            System.out.println("hoge hit");
            kans = Util.randInt(0, maxHit - 10);
        }
        return kans;
    }

    @Override
    public int getHealing() {
        return heal;
    }

    @Override
    public int getMaxHealing() {
        return maxHealing;
    }

    @Override
    public int getHitSpecial() {
        int kans = Util.randInt(0,1);
        int hit = 0;
        if(kans == 0){
            hit = Util.randInt(0, maxHitSpecial);
        }else{
            // 65 / 2 is integer division, giving a bound of 32.
            hit = Util.randInt(0, maxHitSpecial / 2);
        }
        heal = hit;
        //heering
        if(heal > 40){
            heal -= 12;
        }else if(heal > 30){
            heal -= 7;
        }else if(heal > 10){
            heal -= 3;
        }
        return hit;
    }

    @Override
    public int getDecreaseSpec() {
        return decreaseSpec;
    }

    @Override
    public int getSpecSound() {
        return R.raw.saraswordspec;
    }

}
