/*
 * Defines the Crazy archeologist boss with 225 hit points, weaknesses to magic, melee and stab
 * melee, and a nine-item loot table. The constructor builds a default Rarity, creates the loot
 * list from it and stores both in the Boss superclass. doAttack rolls one of four damage bands
 * against the player. decreaseHp lowers this boss's hp to a floor of 0 and marks it dead, and
 * reset restores full hp and clears the flag.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.AdamantiteOre;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.MaleDictionShardTwo;
import welnevio.games.seppe.stakescape.items.OdiumShardTwo;
import welnevio.games.seppe.stakescape.items.armor.chest.RedDhideBody;
import welnevio.games.seppe.stakescape.items.armor.neck.AmuletofPower;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyKwuarm;
import welnevio.games.seppe.stakescape.items.runes.DeathRune;
import welnevio.games.seppe.stakescape.items.weapons.Range.RuneCrossBow;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class CrazyArcheologist extends Boss {

    private int hp = 225;
    /**
     * Field initializers run in order, so this copies the 225 that reset restores.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.crazyarcheologist;
    private boolean isDood = false;

    public CrazyArcheologist() {
        super("Crazy archeologist");
        initLootTable(true);
    }

    /**
     * No tier values are overridden here, so every item takes the defaults of a fresh Rarity.
     */
    public void initLootTable(boolean alwaysLoot){
        Rarity rarity = new Rarity();
        List<Item> loot = createLoot(rarity);
        super.setLootList(loot);
        super.setRarity(rarity);
    }

    public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();
        lootList.add(new AmuletofPower().setRarity(rarity.getCommon()));
        // The ore and rune amounts are rolled once, when the list is built. Repeated drops from
        // the same list give the same quantity until createLoot runs again.
        lootList.add(new AdamantiteOre(Util.randInt(3,10)).setRarity(rarity.getCommon()));
        lootList.add(new DeathRune(Util.randInt(20,50)).setRarity(rarity.getCommon()));

        lootList.add(new RedDhideBody().setRarity(rarity.getUnCommon()));
        lootList.add(new RuneCrossBow(2.0).setRarity(rarity.getUnCommon()));
        lootList.add(new GrimyKwuarm(4.0).setRarity(rarity.getUnCommon()));

        lootList.add(new ClueScrollHard().setRarity(rarity.getRare()));

        lootList.add(new OdiumShardTwo().setRarity(rarity.getVeryRare()));
        lootList.add(new MaleDictionShardTwo().setRarity(rarity.getVeryRare()));
        return lootList;
    }

    /**
     * Clamps hp at 0 and sets the death flag, which only reset clears. A negative argument raises
     * hp above maxHp.
     */
    public void decreaseHp(int hp) {
        this.hp -= hp;
        if(this.hp <= 0){
            this.hp = 0;
            isDood = true;
        }

    }

    public boolean isDood(){
        return isDood;
    }


    public int doAttack(Player player){
        // The roll chooses the cap on the raw hit: above 75 gives up to 16, 51 to 75 up to 18, 26
        // to 50 up to 20, and 25 or below up to 25. For example, a roll of 76 takes the first
        // branch, while a roll of 75 falls to the second. Each hit passes through
        // player.reduceDamage before it is applied and returned.
        int random = Util.randInt(0,100);
        int damage;
        if(random > 75){
                int rangeDamage = player.reduceDamage(Util.randInt(0,16), player);
                player.decreaseHp(rangeDamage);
                damage = rangeDamage;
        }
        else if(random <= 75 &&  random > 50){
                int meleeDamage = player.reduceDamage(Util.randInt(0,18), player);
                player.decreaseHp(meleeDamage);
                damage = meleeDamage;
        }
        else if(random <= 50 &&  random > 25){
                int mageDamage = player.reduceDamage(Util.randInt(0,20), player);
                player.decreaseHp(mageDamage);
                damage = mageDamage;
        }
        else {
                int rangeDamage = player.reduceDamage(Util.randInt(0,25), player);
                player.decreaseHp(rangeDamage);
                damage = rangeDamage;
        }
        return damage;
    }

    public int getHp(){
        return this.hp;
    }

    /**
     * A new list is built on each call, so changes made by a caller do not carry over.
     */
    public List<WeaponClass> getWeaknesses(){
        List<WeaponClass> weakness = new ArrayList<>();
        weakness.add(WeaponClass.Mage);
        weakness.add(WeaponClass.Melee);
        weakness.add(WeaponClass.MeleeStab);
        return weakness;
    }

    public int getImgResource(){
        return imgResource;
    }

    /**
     * Restores the starting hp and clears the death flag for another fight.
     */
    public void reset(){
        this.hp = maxHp;
        this.isDood = false;
    }
}
