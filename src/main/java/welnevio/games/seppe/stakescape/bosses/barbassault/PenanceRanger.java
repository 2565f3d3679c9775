/*
 * Models one enemy as a Boss with hit points and a damage cap given to the constructor and the
 * penanceranger drawable as its image. decreaseHp subtracts damage, clamps at zero and sets the
 * dead flag; reset restores the starting hit points and clears the flag so the object can be
 * reused. doAttack rolls an attack, runs the damage through the player's reduceDamage, subtracts
 * it from the player and returns it.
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

public class PenanceRanger extends Boss {

    private int hp;
    /**
     * Holds the constructor's hitpoints for reset.
     */
    private int maxHp;
    private int imgResource;
    private boolean isDood;
    private int maxHit;

    public PenanceRanger(int hitpoints, int maxDmg) {
        super("Penance ranger");
        this.hp = hitpoints;
        maxHp = hp;
        this.isDood = false;
        this.maxHit = maxDmg;
        imgResource = R.drawable.penanceranger;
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
        // Clamp example: hp 4 minus 6 gives -2, stored as 0 with isDood true.
        if (this.hp <= 0) {
            this.hp = 0;
            isDood = true;
        }
    }

    @Override
    public boolean isDood() {
        return isDood;
    }

    @Override
    public int doAttack(Player p) {
        // r chooses among four branches (above 75, 51 to 75, 26 to 50, 25 or below) that all make
        // the same Util.randInt(0, maxHit) call.
        int r = Util.randInt(0, 100);
        int hit=0;
        //chooses one of four attacks
        if (r > 75) {
            hit = p.reduceDamage(Util.randInt(0, maxHit), p);
            p.decreaseHp(hit);
        } else if (r <= 75 && r > 50) {
            int randomHit = Util.randInt(0, maxHit);
            hit = p.reduceDamage(randomHit, p);
            p.decreaseHp(hit);
        } else if (r <= 50 && r > 25) {
            int randomHit = Util.randInt(0, maxHit);
            hit = p.reduceDamage(randomHit, p);
            p.decreaseHp(hit);
        } else {
            int randomHit = Util.randInt(0, maxHit);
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
        hp = maxHp;
        this.isDood = false;
    }

    @Override
    public String giveLoot(Player p) {
        return null;
    }
}
