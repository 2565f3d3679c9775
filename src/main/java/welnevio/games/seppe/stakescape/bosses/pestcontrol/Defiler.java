/*
 * Defines a combat opponent with 97 hit points and a hit cap of 15, built on the Boss base class.
 * decreaseHp lowers hp, and at zero or below it pins hp to zero and sets the death flag that
 * isDood returns. doAttack rolls raw damage, lets the player's reduceDamage adjust it, subtracts
 * the result from the player and returns it. reset puts hp back to the stored maximum and clears
 * the flag, so one instance can be reused across fights.
 */
package welnevio.games.seppe.stakescape.bosses.pestcontrol;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.bosses.Boss;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Defiler extends Boss {

    private int hp = 97;
    /**
     * Initialized after hp, so it holds the starting 97, which reset restores.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.defiler;
    private boolean isDood = false;
    private int maxHit = 15;

    public Defiler(){
        super("Defiler");
        this.initLootTable(true);
    }

    @Override
    public void initLootTable(boolean always) {

    }

    @Override
    public List<Item> createLoot(Rarity rarity) {return null;}

    @Override
    public void decreaseHp(int amount) {
        this.hp -= amount;
        // For example, 97 hp taking 100 damage becomes -3, which is then set to 0 and flagged as
        // dead.
        if(hp <= 0){
            hp = 0;
            isDood = true;
        }
    }

    @Override
    public boolean isDood() {
        return this.isDood;
    }

    @Override
    public int doAttack(Player player) {
        int dmg = 0;
        // Every branch rolls the same 0 to maxHit range, so the damage spread is 0 to 15 whatever
        // the value of random.
        int random = Util.randInt(0,100);
        if (random > 75) {
            dmg = player.reduceDamage(Util.randInt(0, this.maxHit), player);
            player.decreaseHp(dmg);

        } else if( random <= 75 && random > 50){
            dmg = player.reduceDamage(Util.randInt(0, this.maxHit), player);
            player.decreaseHp(dmg);

        } else if( random <= 50 && random > 25){
            dmg = player.reduceDamage(Util.randInt(0, this.maxHit), player);
            player.decreaseHp(dmg);

        } else{
            dmg = player.reduceDamage(Util.randInt(0, this.maxHit), player);
            player.decreaseHp(dmg);
        }
        return dmg;
    }

    @Override
    public int getHp() {
        return this.hp;
    }

    @Override
    public List<WeaponClass> getWeaknesses() {
        // A fresh list is built per call, naming all three weapon classes.
        List<WeaponClass> weakness = new ArrayList<>();
        weakness.add(WeaponClass.Melee);
        weakness.add(WeaponClass.Range);
        weakness.add(WeaponClass.Mage);
        return weakness;
    }

    @Override
    public int getImgResource() {
        return this.imgResource;
    }

    @Override
    public void reset() {
        this.hp = maxHp;
        isDood = false;
    }

    @Override
    public String giveLoot(Player player) {return null;}
}
