/*
 * Models one enemy as a Boss whose hit points and damage cap are constructor arguments. Damage
 * taken through decreaseHp is subtracted and clamped at zero, at which point the dead flag is set;
 * reset undoes both. doAttack rolls an attack, reduces the damage through the player, applies it
 * to the player and returns the applied amount.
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

public class PenanceRunner extends Boss{

    private int hp;
    /**
     * Starting hit points, kept so reset can restore them.
     */
    private int maxHp;
    private int imgResource;
    private boolean isDood;
    private int maxHit;

    public PenanceRunner(int hitpoints, int maxDmg){
        super("Penance runner");
        this.hp = hitpoints;
        this.maxHp = hp;
        this.imgResource = R.drawable.penancerunner;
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
        // For hp 2 and a hit of 5 the difference is -3, so hp is stored as 0 and the enemy counts
        // as dead.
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
        // The four r ranges (above 75, 51 to 75, 26 to 50, 25 or below) all lead to
        // Util.randInt(0, maxHit), so the branch taken does not change which values can be rolled.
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
        // Only hp and the dead flag are restored; maxHit and the image never change after
        // construction.
        this.hp = maxHp;
        this.isDood = false;
    }

    @Override
    public String giveLoot(Player p) {
        return null;
    }
}
