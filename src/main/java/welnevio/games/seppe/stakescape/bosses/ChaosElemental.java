/*
 * Defines the chaos elemental enemy with 250 hp. Construction names it via Boss and builds a loot
 * table whose ultra-rare tier is set before items are tagged. The instance then tracks its own hp
 * and death flag across decreaseHp calls, rolls its retaliation in doAttack, and returns to full
 * health with reset. Its table mixes runes, bones, herbs with random counts, weapons, a clue and a
 * pet.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.BigBones;
import welnevio.games.seppe.stakescape.items.Bones;
import welnevio.games.seppe.stakescape.items.ChaosElementalPet;
import welnevio.games.seppe.stakescape.items.ClueScrollElite;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyAvantoe;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyCadantine;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyDwarfWeed;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyGuamLeaf;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyHarralander;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyIrit;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyKwuarm;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyLantadyme;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyMarentill;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyRanarrWeed;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyTarromin;
import welnevio.games.seppe.stakescape.items.runes.BloodRune;
import welnevio.games.seppe.stakescape.items.runes.ChaosRune;
import welnevio.games.seppe.stakescape.items.runes.FireRune;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DragonPickAxe;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DragonTwoHandSword;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class ChaosElemental extends Boss
{
    //stats
    private int hp = 250;
    /**
     * Holds 250 for reset, copied from hp when the object is created.
     */
    private int maxHp = hp;

    //img
    private int imgResource = R.drawable.chaoselemental;

    private boolean isDood = false;

    public ChaosElemental()
    {
        super("Chaos elemental");
        initLootTable(true);
    }

    /**
     * setAlwaysDrop is not called here, so the alwaysLoot argument never reaches Boss.
     */
    public void initLootTable(boolean alwaysLoot)
    {
        Rarity rarity = new Rarity();
        // Has to run before createLoot, which reads getUltraRare for the pet. If set afterward,
        // the pet would already carry the Rarity's prior ultra-rare value.
        rarity.setUltraRare(1000);
        List<Item> loot = createLoot(rarity);
        super.setLootList(loot);
        super.setRarity(rarity);
    }

    public List<Item> createLoot(Rarity rarity)
    {
        List<Item> lootList = new ArrayList<>();

        //BONES

        lootList.add(new Bones(4.0).setRarity(rarity.getCommon()));
        lootList.add(new BigBones(3.0).setRarity(rarity.getCommon()));

        //RUNES

        lootList.add(new FireRune(250.0).setRarity(rarity.getCommon()));
        lootList.add(new ChaosRune(175.0).setRarity(rarity.getCommon()));
        lootList.add(new BloodRune(50.0).setRarity(rarity.getCommon()));

        //HERBS
        lootList.add(new GrimyGuamLeaf(Util.randInt(1,5)).setRarity(rarity.getCommon()));
        lootList.add(new GrimyMarentill(Util.randInt(1,5)).setRarity(rarity.getCommon()));
        lootList.add(new GrimyTarromin(Util.randInt(1,5)).setRarity(rarity.getCommon()));
        lootList.add(new GrimyHarralander(Util.randInt(1,5)).setRarity(rarity.getUnCommon()));
        lootList.add(new GrimyRanarrWeed(Util.randInt(1,5)).setRarity(rarity.getUnCommon()));
        lootList.add(new GrimyIrit(Util.randInt(1,5)).setRarity(rarity.getUnCommon()));
        lootList.add(new GrimyAvantoe(Util.randInt(1,5)).setRarity(rarity.getUnCommon()));
        lootList.add(new GrimyKwuarm(Util.randInt(1,5)).setRarity(rarity.getUnCommon()));

        //Clue and weapons
        lootList.add(new ClueScrollElite().setRarity(rarity.getRare()));
        lootList.add(new DragonPickAxe().setRarity(rarity.getRare()));
        lootList.add(new DragonTwoHandSword().setRarity(rarity.getRare()));

        lootList.add(new GrimyCadantine(Util.randInt(1,5)).setRarity(rarity.getRare()));
        lootList.add(new GrimyLantadyme(Util.randInt(1,5)).setRarity(rarity.getRare()));
        lootList.add(new GrimyDwarfWeed(Util.randInt(1,5)).setRarity(rarity.getRare()));

        // The sole entry on the ultra-rare tier set in initLootTable.
        lootList.add(new ChaosElementalPet().setRarity(rarity.getUltraRare()));

        return lootList;
    }
    public int getImgResource()
    {
        return this.imgResource;
    }

    public boolean isDood()
    {
        return isDood;
    }

    /**
     * Clamps to 0 so overkill never shows negative hp. For example, 250 hp minus a 300 hit gives 0
     * and sets isDood.
     */
    public void decreaseHp(int amount)
    {
        hp -= amount;
        if(hp <= 0){
            hp = 0;
            isDood = true;
        }

    }

    @Override
    public int doAttack(Player player) {
        // Uses the same four roll bands as the other enemies, but with max hits of 25, 30, 35 and
        // 40. A roll of 10 falls in the last band and draws from Util.randInt(0, 40). Only the
        // amount left after player.reduceDamage is taken from the player and returned.
        int random = Util.randInt(0, 100);

        int damage = 0;
        if(random > 75){
            damage = player.reduceDamage(Util.randInt(0, 25), player);
            player.decreaseHp(damage);
        } else if(random <= 75 && random > 50){
            damage = player.reduceDamage(Util.randInt(0, 30), player);
            player.decreaseHp(damage);
        } else if(random <= 50 && random > 25){
            damage = player.reduceDamage(Util.randInt(0, 35), player);
            player.decreaseHp(damage);
        } else{
            damage = player.reduceDamage(Util.randInt(0, 40), player);
            player.decreaseHp(damage);
        }
        return damage;
    }

    public int getHp()
    {
        return hp;
    }

    @Override
    public List<WeaponClass> getWeaknesses()
    {
        // Melee is the only weakness returned.
        List<WeaponClass> weakness = new ArrayList<>();
        weakness.add(WeaponClass.Melee);
        return weakness;
    }

    /**
     * Restores 250 hp and clears the death flag so the same instance can fight again.
     */
    public void reset(){
        this.hp = this.maxHp;
        this.isDood = false;
    }

}
