/*
 * Models one enemy as a Boss whose starting hit points and damage cap come from the constructor.
 * decreaseHp lowers hp, clamps it at zero and sets the dead flag, and reset brings back the
 * starting value and clears the flag for a fresh fight. doAttack rolls an attack, passes the
 * damage through the player's reduceDamage, subtracts it from the player and returns it.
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

public class PenanceHealer extends Boss{

    private int hp;
    /**
     * Snapshot of the constructor's hitpoints; reset copies it back into hp.
     */
    private int maxHp;
    private int imgResource;
    private boolean isDood;
    private int maxHit;

    public PenanceHealer(int hitpoints, int maxDmg){
        super("Penance healer");
        this.hp = hitpoints;
        this.maxHp = hp;
        this.imgResource = R.drawable.penancehealer;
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
        // A hit of 8 against hp 5 gives -3, which is clamped to 0 and marks the enemy dead.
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
        // Branches split r as above 75, 51 to 75, 26 to 50, and 25 or below, but all four roll
        // Util.randInt(0, maxHit), so the choice does not change the damage range.
        int r = Util.randInt(0, 100);
        int hit=0;
        //chooses one of four attacks
        if(r > 75){
            hit = p.reduceDamage(Util.randInt(0,maxHit), p);
            p.decreaseHp(hit);
        }else if(r <= 75 && r >50){
            int randomHit = Util.randInt(0,maxHit);
            hit = p.reduceDamage(randomHit, p);
            p.decreaseHp(hit);
        }else if(r <= 50 && r> 25){
            int randomHit = Util.randInt(0,maxHit);
            hit = p.reduceDamage(randomHit, p);
            p.decreaseHp(hit);
        }else{
            int randomHit = Util.randInt(0,maxHit);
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
        // A new list is built on every call, naming all three weapon classes.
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
