/*
 * Defines a 200 hp opponent whose hit cap is 0, so each attack roll is drawn from a range of 0 to
 * 0 before the player's reduction. Like the other Boss subclasses, it tracks hp through
 * decreaseHp, sets a death flag when hp reaches zero, and restores both through reset. giveLoot is
 * where this type differs: it credits the player with pest control points and returns a message
 * describing the reward. The caller decides when to call giveLoot, since this class does not check
 * isDood before granting it.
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

public class Portal extends Boss {

    private int hp = 200;
    /**
     * Copies the starting 200 because field initializers run top to bottom, and reset restores
     * this value.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.portal;
    private boolean isDood = false;
    private int maxHit = 0;

    public Portal(){
        super("Portal");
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
        // For example, 200 hp hit for 205 becomes -5, which is stored as 0 with the death flag
        // set.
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
        // With maxHit at 0, every branch draws from a range of 0 to 0, so the roll on random has
        // no effect on the range.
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
    public String giveLoot(Player player) {
        // The amount is credited as the double 3.0, and the returned text repeats the same figure,
        // so both must be changed together.
        player.addPestControlPoints(3.0);
        return "You received 3 pc points";
    }
}
