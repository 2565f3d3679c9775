/*
 * Models a Boss with 10 hit points that hits a Player on each doAttack call. The fields hp, maxHp
 * and isDood are shared state: decreaseHp lowers hp and may set isDood, reset restores both, and
 * getHp and isDood report them.
 */
package welnevio.games.seppe.stakescape.bosses.firecave;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.bosses.Boss;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class TzKih extends Boss {

    private int hp = 10;
    /**
     * Copies hp as set just above, so hp must stay declared first; reset restores hp from this
     * value.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.tzkih;
    private boolean isDood = false;
    private int maxHit = 4;

    public TzKih() {
        super("Tz-Kih");
        initLootTable(true);
    }

    @Override
    public void initLootTable(boolean test) {

    }

    @Override
    public List<Item> createLoot(Rarity rarity) {
        return null;
    }

    @Override
    public void decreaseHp(int hpDecrease) {
        hp -= hpDecrease;
        // Reaching zero or below clamps hp to 0 and marks the boss dead; e.g. 10 minus 15 leaves
        // 0, not -5, and later hits keep it at 0.
        if(hp <= 0){
            this.hp = 0;
            isDood = true;
        }
    }

    @Override
    public boolean isDood() {
        return isDood;
    }

    @Override
    public int doAttack(Player player) {
        int random = Util.randInt(0,100);
        int maxHit;
        int doDmg;
        // The roll splits at 75, 50 and 25: a roll of 60 lands in the second branch, capped at
        // maxHit 4, and 40 lands in the third, capped at the fixed 54.
        if(random > 75) {//range
            doDmg = player.reduceDamage(Util.randInt(0, this.maxHit), player);
            player.decreaseHp(doDmg);
        } else if(random <= 75 && random > 50){//melee
            maxHit = this.maxHit;
            doDmg = player.reduceDamage(Util.randInt(0, maxHit), player);
            player.decreaseHp(doDmg);
        } else if(random <= 50 && random > 25){//mage
            doDmg = player.reduceDamage(Util.randInt(0,54), player);
            player.decreaseHp(doDmg);
        }else{//range
            doDmg = player.reduceDamage(Util.randInt(0,this.maxHit), player);
            player.decreaseHp(doDmg);
        }
        // Returns the amount after player.reduceDamage, the same amount passed to
        // player.decreaseHp.
        return doDmg;

    }

    @Override
    public int getHp() {
        return hp;
    }

    @Override
    public List<WeaponClass> getWeaknesses() {
        // Built fresh on each call, holding only Range.
        List<WeaponClass> weaknesses = new ArrayList<>();
        weaknesses.add(WeaponClass.Range);
        return weaknesses;
    }

    @Override
    public int getImgResource() {
        return imgResource;
    }

    @Override
    public void reset() {
        hp = maxHp;
        isDood = false;
    }

    @Override
    public String giveLoot(Player player) {
        return null;
    }
}
