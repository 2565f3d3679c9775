/*
 * Defines a combat opponent with 143 hit points and a hit cap of 17, plugged into the game through
 * the Boss base class. Damage dealt to it through decreaseHp lowers hp and sets the death flag
 * once hp reaches zero, and isDood reports that flag. Each doAttack rolls a damage value, passes
 * it through the player's reduction and applies the result to that player. reset restores full
 * health and clears the flag, so the same instance can be fought again.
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

public class Brawler extends Boss{

    private int hp = 143;
    /**
     * Field initializers run in declaration order, so this captures the starting hp of 143, which
     * reset later restores.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.brawler;
    private boolean isDood = false;
    private int maxHit = 17;

    public Brawler(){
        super("Brawler");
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
        // Clamps at zero and marks death; for example, 143 hp hit for 150 gives -7, which is
        // stored as 0 with isDood set to true.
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
        // All four branches draw from the same range of 0 to maxHit, so which branch is taken does
        // not change the damage.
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
        // A new list holding all three weapon classes is built on each call.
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
