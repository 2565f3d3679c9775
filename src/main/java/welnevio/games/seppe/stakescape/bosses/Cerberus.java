/*
 * Defines Cerberus, a 600 hp enemy whose constructor registers its name with Boss and installs a
 * loot table. The object keeps its own hp and death flag: decreaseHp lowers hp toward zero,
 * doAttack rolls the counter-hit against the player, and reset restores both.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.BigBones;
import welnevio.games.seppe.stakescape.items.ClueScrollEasy;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.Coal;
import welnevio.games.seppe.stakescape.items.PureEssence;
import welnevio.games.seppe.stakescape.items.RuneOre;
import welnevio.games.seppe.stakescape.items.armor.boots.EternalBoots;
import welnevio.games.seppe.stakescape.items.armor.boots.PegasianBoots;
import welnevio.games.seppe.stakescape.items.armor.boots.PrimordialBoots;
import welnevio.games.seppe.stakescape.items.armor.chest.RunePlatebody;
import welnevio.games.seppe.stakescape.items.armor.head.RuneFullHelm;
import welnevio.games.seppe.stakescape.items.runes.DeathRune;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Cerberus extends Boss
{
    //stats
    private int hp = 600;
    /**
     * Captured after hp is initialized, so it holds 600 for reset.
     */
    private int maxHp = hp;

    //img
    private int imgResource = R.drawable.cerberus;

    /**
     * Becomes true the moment hp hits zero and stays true until reset.
     */
    private boolean isDood = false;

    public Cerberus()
    {
        super("Cerberus");
        initLootTable(true);
    }

    /**
     * createLoot must run with the same Rarity later given to setRarity, because each item is
     * tagged with a tier value read from it.
     */
    public void initLootTable(boolean alwaysLoot)
    {
        Rarity rarity = new Rarity();
        List<Item> loot = createLoot(rarity);
        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(loot);
        super.setRarity(rarity);
    }

    public List<Item> createLoot(Rarity rarity)
    {
        List<Item> lootList = new ArrayList<>();

        //BONES

        lootList.add(new BigBones(3.0).setRarity(rarity.getAlways()));

        //CLUES

        lootList.add(new ClueScrollEasy().setRarity(rarity.getCommon()));

        //RUNES

        lootList.add(new DeathRune(50.0).setRarity(rarity.getCommon()));


        //RESOURCES
        lootList.add(new PureEssence(300.0).setRarity(rarity.getCommon()));
        lootList.add(new Coal(20.0).setRarity(rarity.getCommon()));
        lootList.add(new RuneOre(50.0).setRarity(rarity.getCommon()));


        //WEARABLES
        lootList.add(new RuneFullHelm().setRarity(rarity.getUnCommon()));
        lootList.add(new RunePlatebody().setRarity(rarity.getUnCommon()));

        //CLUES
        lootList.add(new ClueScrollHard().setRarity(rarity.getRare()));

        // The three boots share the very rare tier, the highest tier used in this table.
        lootList.add(new PrimordialBoots().setRarity(rarity.getVeryRare()));
        lootList.add(new EternalBoots().setRarity(rarity.getVeryRare()));
        lootList.add(new PegasianBoots().setRarity(rarity.getVeryRare()));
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
     * Amounts larger than the remaining hp clamp to 0. Starting from 600, a total of 610 damage
     * ends at 0 with isDood set.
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
        // Four equal-width bands of the roll map to max hits of 15, 20, 25 and 30, with the
        // largest for rolls of 25 or below. For a roll of 80, the raw hit comes from
        // Util.randInt(0, 15). A result of 12 is passed to player.reduceDamage, and whatever it
        // returns is subtracted from the player and returned to the caller.
        int random = Util.randInt(0, 100);

        int damage = 0;
        if(random > 75){
            damage = player.reduceDamage(Util.randInt(0, 15), player);
            player.decreaseHp(damage);
        } else if(random <= 75 && random > 50){
            damage = player.reduceDamage(Util.randInt(0, 20), player);
            player.decreaseHp(damage);
        } else if(random <= 50 && random > 25){
            damage = player.reduceDamage(Util.randInt(0, 25), player);
            player.decreaseHp(damage);
        } else{
            damage = player.reduceDamage(Util.randInt(0, 30), player);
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
        // Only melee is listed, in a list built fresh for each call.
        List<WeaponClass> weakness = new ArrayList<>();
        weakness.add(WeaponClass.Melee);
        return weakness;
    }

    /**
     * Needed before reusing this instance, since hp and isDood otherwise keep the last fight's
     * values.
     */
    public void reset(){
        this.hp = this.maxHp;
        this.isDood = false;
    }

}
