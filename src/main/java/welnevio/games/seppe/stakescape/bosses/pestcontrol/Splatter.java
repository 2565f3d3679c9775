/*
 * Defines a low-hp opponent, with 53 hit points, whose attack strength depends on a first roll:
 * only one band of that roll uses the full cap of 35. Like the other Boss subclasses, decreaseHp
 * clamps hp at zero and sets the death flag reported by isDood, and reset restores both. doAttack
 * picks a branch from the first roll, draws raw damage from that branch's range, passes it through
 * the player's reduceDamage, applies it to the player and returns it.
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

public class Splatter extends Boss {

    private int hp = 53;
    /**
     * Initialized after hp, so it holds the starting 53, which reset restores.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.splatter;
    private boolean isDood = false;
    private int maxHit = 35;

    public Splatter(){
        super("Splatter");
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
        // For example, 53 hp taking 60 damage becomes -7, which is then set to 0 and marked dead.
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
        // Rolls of 51 to 75 use the full cap of 35, while every other roll uses maxHit-25, giving
        // a range of 0 to 10. For example, a roll of 60 draws from 0 to 35, and a roll of 80 draws
        // from 0 to 10. Changing maxHit moves both ranges.
        int random = Util.randInt(0,100);
        if (random > 75) {
            dmg = player.reduceDamage(Util.randInt(0, this.maxHit-25), player);
            player.decreaseHp(dmg);

        } else if( random <= 75 && random > 50){
            dmg = player.reduceDamage(Util.randInt(0, this.maxHit), player);
            player.decreaseHp(dmg);

        } else if( random <= 50 && random > 25){
            dmg = player.reduceDamage(Util.randInt(0, this.maxHit-25), player);
            player.decreaseHp(dmg);

        } else{
            dmg = player.reduceDamage(Util.randInt(0, this.maxHit-25), player);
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
        // A new list naming all three weapon classes is built per call.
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
