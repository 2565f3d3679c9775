/*
 * Models an enemy as a Boss with fixed stats, 1000 hit points and a damage cap of 10, set by field
 * initializers rather than constructor arguments. decreaseHp lowers hp, clamps it at zero and sets
 * the dead flag, and reset restores the starting value. doAttack rolls an attack, applies the
 * player's reduced damage and returns that amount.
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

public class PenanceQueen extends Boss{

    private int hp = 1000;
    /**
     * Field initializers run in declaration order after super returns, so maxHp takes hp's value
     * of 1000.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.penancequeen;
    private boolean isDood = false;
    private int maxHit = 10;

    public PenanceQueen(){
        super("Penance queen");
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
        // With hp 3 and a hit of 10, hp would be -7; it is set to 0 and isDood becomes true.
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
        // All four branches make the same Util.randInt(0, maxHit) call, so with maxHit 10 the roll
        // does not depend on which branch r selects.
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
