/*
 * Models a boss with 225 hit points, a fixed loot table and a random four-band attack. The
 * constructor builds the loot list once through initLootTable and createLoot, then hands it and
 * its Rarity to the Boss superclass. During a fight, doAttack damages the player, and decreaseHp
 * lowers this boss's hp and sets the death flag at zero. reset restores both so the same instance
 * can be fought again.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.ChaosElementalPet;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.MaleDictionShardOne;
import welnevio.games.seppe.stakescape.items.OdiumShardOne;
import welnevio.games.seppe.stakescape.items.PureEssence;
import welnevio.games.seppe.stakescape.items.armor.chest.SplitBarkBody;
import welnevio.games.seppe.stakescape.items.armor.chest.ZamorakRobeTop;
import welnevio.games.seppe.stakescape.items.armor.legs.SplitBarkLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.ZamorakRobeBottom;
import welnevio.games.seppe.stakescape.items.food.Monkfish;
import welnevio.games.seppe.stakescape.items.food.Shark;
import welnevio.games.seppe.stakescape.items.runes.BloodRune;
import welnevio.games.seppe.stakescape.items.runes.ChaosRune;
import welnevio.games.seppe.stakescape.items.runes.DeathRune;
import welnevio.games.seppe.stakescape.items.runes.FireRune;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class ChaosFanatic extends Boss {

    private int hp = 225;
    /**
     * Field initializers run in textual order, so this copies the 225 above. Declaring it before
     * hp would leave it 0, and reset would then revive the boss with no hp.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.chaosfanatic;
    private boolean isDood = false;

    public ChaosFanatic() {
        super("Chaos fanatic");
        initLootTable(true);
    }

    /**
     * The ultra-rare value must be set before createLoot runs, because each item copies its rarity
     * value from the getter at the moment it is added to the list.
     */
    public void initLootTable(boolean alwaysLoot){
        Rarity rarity = new Rarity();
        rarity.setUltraRare(1000);
        List<Item> loot = createLoot(rarity);
        super.setLootList(loot);
        super.setRarity(rarity);
    }

    public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        // Quantities such as randInt(3,10) are rolled once, when the list is built. Every drop
        // from this list reuses that amount until createLoot runs again.
        lootList.add(new PureEssence(250.0).setRarity(rarity.getCommon()));
        lootList.add(new DeathRune(Util.randInt(3,10)).setRarity(rarity.getCommon()));
        lootList.add(new Monkfish(Util.randInt(3,10)).setRarity(rarity.getCommon()));
        lootList.add(new Shark(Util.randInt(3,10)).setRarity(rarity.getCommon()));
        lootList.add(new FireRune(250.0).setRarity(rarity.getUnCommon()));
        lootList.add(new ChaosRune(175.0).setRarity(rarity.getUnCommon()));
        lootList.add(new BloodRune(50.0).setRarity(rarity.getUnCommon()));
        lootList.add(new ZamorakRobeTop().setRarity(rarity.getUnCommon()));
        lootList.add(new ZamorakRobeBottom().setRarity(rarity.getUnCommon()));
        lootList.add(new SplitBarkBody().setRarity(rarity.getUnCommon()));
        lootList.add(new SplitBarkLegs().setRarity(rarity.getUnCommon()));
        lootList.add(new ClueScrollHard().setRarity(rarity.getRare()));
        lootList.add(new OdiumShardOne().setRarity(rarity.getVeryRare()));
        lootList.add(new MaleDictionShardOne().setRarity(rarity.getVeryRare()));
        lootList.add(new ChaosElementalPet().setRarity(rarity.getUltraRare()));
        return lootList;
    }

    /**
     * Clamps at 0 instead of going negative, and once set the death flag stays set until reset. A
     * negative argument raises hp, with no cap at maxHp.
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
        // The roll picks one of four bands: above 75 caps the raw hit at 16, 51 to 75 at 18, 26 to
        // 50 at 20, and 25 or below at 25. For a roll of 60, the raw hit is randInt(0,18); it
        // passes through player.reduceDamage before it is subtracted from the player and returned.
        int random = Util.randInt(0,100);
        int dmg;
        if(random > 75){
                int Rangedmg = player.reduceDamage(Util.randInt(0,16), player);
                player.decreaseHp(Rangedmg);
                dmg = Rangedmg;
        }
        else if(random <= 75 &&  random > 50){
                int meleeDmg = player.reduceDamage(Util.randInt(0,18), player);
                player.decreaseHp(meleeDmg);
                dmg = meleeDmg;
        }
        else if(random <= 50 &&  random > 25){
                int mageDmg = player.reduceDamage(Util.randInt(0,20), player);
                player.decreaseHp(mageDmg);
                dmg = mageDmg;
        }
        else {
                int Rangedmg = player.reduceDamage(Util.randInt(0,25), player);
                player.decreaseHp(Rangedmg);
                dmg = Rangedmg;
        }
        return dmg;
    }

    public int getHp(){
        return this.hp;
    }

    /**
     * A new list is built on each call, so a caller can change it without affecting later calls.
     */
    public List<WeaponClass> getWeaknesses(){
        List<WeaponClass> weakness = new ArrayList<>();
        weakness.add(WeaponClass.Range);
        return weakness;
    }

    public int getImgResource(){
        return imgResource;
    }

    /**
     * Restores the starting hp and clears the death flag. The loot list and its rolled quantities
     * are left as they were.
     */
    public void reset(){
        this.hp = maxHp;
        this.isDood = false;
    }
}
