/*
 * Models one enemy as a Boss whose starting hit points and damage cap come from the constructor.
 * decreaseHp lowers hp, clamps it at zero and sets the dead flag, and reset restores the starting
 * value so the same object can be fought again. doAttack picks one of four attacks, each passing
 * Util.randInt a different lower bound, and applies the player's reduced damage.
 */
package welnevio.games.seppe.stakescape.bosses.barbassault;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.bosses.Boss;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class PenanceFighter extends Boss{

    private int hp;
    /**
     * Starting hit points, copied in the constructor and read only by reset.
     */
    private int maxHp;
    private int imgResource;
    private boolean isDood;
    private int maxHit;

    public PenanceFighter(int hitpoints, int maxDmg){
        super("Penance fighter");
        this.hp = hitpoints;
        this.maxHp = hp;
        this.imgResource = R.drawable.penancefighter;
        this.isDood = false;
        this.maxHit = maxDmg;
        initLootTable(true);
    }

    @Override
    public void initLootTable(boolean t) {

    }

    @Override
    public List<Item> createLoot(Rarity r) {
        return null;
    }

    @Override
    public void decreaseHp(int hp) {
        this.hp = this.hp - hp;
        // Overkill clamps: with hp 5 and a hit of 8, hp would be -3, so it becomes 0 and isDood
        // turns true.
        if(this.hp <= 0){
            this.hp = 0;
            this.isDood = true;
        }
    }

    @Override
    public boolean isDood() {
        return isDood;
    }

    @Override
    public int doAttack(Player p) {
        // r picks the branch: above 75, 51 to 75, 26 to 50, and 25 or below for the last one.
        int r = Util.randInt(0, 100);
        int hit=0;
        //chooses one of four attacks, each with a different minimum hit
        if(r > 75){
            // Lower bounds passed to randInt are 0, 1, 2 and 3 in branch order, and every branch
            // returns the value after reduceDamage, which is the same amount subtracted from the
            // player.
            hit = p.reduceDamage(Util.randInt(0,maxHit), p);
            p.decreaseHp(hit);
        }else if(r <= 75 && r >50){
            int randomHit = Util.randInt(1,maxHit);
            hit = p.reduceDamage(randomHit, p);
            p.decreaseHp(hit);
        }else if(r <= 50 && r> 25){
            int randomHit = Util.randInt(2,maxHit);
            hit = p.reduceDamage(randomHit, p);
            p.decreaseHp(hit);
        }else{
            int randomHit = Util.randInt(3,maxHit);
            hit = p.reduceDamage(randomHit, p);
            p.decreaseHp(hit);
        }
        return hit;
    }

    @Override
    public int getHp() {
        return hp;
    }

    @Override
    public List<WeaponClass> getWeaknesses() {
        List<WeaponClass> l = new ArrayList<>();
        l.add(WeaponClass.Melee);
        l.add(WeaponClass.Range);
        l.add(WeaponClass.Mage);
        return l;
    }

    @Override
    public int getImgResource() {
        return imgResource;
    }

    @Override
    public void reset() {
        this.hp = maxHp;
        this.isDood = false;
    }

    @Override
    public String giveLoot(Player p) {
        return null;
    }
}
