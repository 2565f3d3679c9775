/*
 * Defines the brine rat enemy. The constructor hands Boss its name and a loot table built from a
 * fresh Rarity, while the class itself tracks hit points and a death flag. Combat code calls
 * decreaseHp as the player deals damage, doAttack for the rat's turn, and reset to restore the
 * starting state for another fight.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.Bones;
import welnevio.games.seppe.stakescape.items.runes.AirRune;
import welnevio.games.seppe.stakescape.items.runes.BloodRune;
import welnevio.games.seppe.stakescape.items.runes.DeathRune;
import welnevio.games.seppe.stakescape.items.runes.EarthRune;
import welnevio.games.seppe.stakescape.items.runes.WaterRune;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawLobster;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawShark;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawSwordFish;
import welnevio.games.seppe.stakescape.items.weapons.Melee.BrineSabre;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class BrineRats extends  Boss
{
    private boolean seasonal;

    //stats
    private int hp = 50;
    /**
     * Copied from hp at construction so reset can restore 50 after a fight has lowered hp.
     */
    private int maxHp = hp;

    //img
    private int imgResource = R.drawable.brinerat;

    /**
     * Set only by decreaseHp when hp reaches zero, and cleared only by reset.
     */
    private boolean isDood = false;

    public BrineRats()
    {
        super("Brine rat");
        initLootTable(true);
    }

    /**
     * The Rarity object is created first and passed into createLoot, so each item's tier comes
     * from the same instance that is then stored on Boss. alwaysLoot is forwarded unchanged to
     * setAlwaysDrop.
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

        lootList.add(new Bones().setRarity(rarity.getAlways()));

        //RUNES

        lootList.add(new DeathRune(7.0).setRarity(rarity.getCommon()));

        lootList.add(new RawLobster(10.0).setRarity(rarity.getCommon()));
        lootList.add(new RawShark(5.0).setRarity(rarity.getUnCommon()));
        lootList.add(new RawSwordFish(9.0).setRarity(rarity.getUnCommon()));

        lootList.add(new AirRune(18.0).setRarity(rarity.getUnCommon()));
        lootList.add(new EarthRune(18.0).setRarity(rarity.getUnCommon()));
        lootList.add(new WaterRune(18.0).setRarity(rarity.getUnCommon()));
        lootList.add(new BloodRune(4.0).setRarity(rarity.getRare()));

        lootList.add(new BrineSabre().setRarity(rarity.getRare()));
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
     * Hp is clamped at 0, so getHp never reports a negative value. For example, 50 hp and a hit of
     * 60 leaves 0 and marks the rat dead.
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
        // The roll picks a max hit: above 75 uses up to 8, 51 to 75 up to 10, 26 to 50 up to 12,
        // and 25 or less up to 14, so lower rolls hit harder. For a roll of 60, a raw hit from
        // Util.randInt(0, 10), such as 7, goes through player.reduceDamage. The reduced amount is
        // both subtracted from the player and returned.
        int random = Util.randInt(0, 100);

        int damage = 0;
        if(random > 75){
            damage = player.reduceDamage(Util.randInt(0, 8), player);
            player.decreaseHp(damage);
        } else if(random <= 75 && random > 50){
            damage = player.reduceDamage(Util.randInt(0, 10), player);
            player.decreaseHp(damage);
        } else if(random <= 50 && random > 25){
            damage = player.reduceDamage(Util.randInt(0, 12), player);
            player.decreaseHp(damage);
        } else{
            damage = player.reduceDamage(Util.randInt(0, 14), player);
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
        // A new list per call holding all three weapon classes.
        List<WeaponClass> weakness = new ArrayList<>();
        weakness.add(WeaponClass.Melee);
        weakness.add(WeaponClass.Range);
        weakness.add(WeaponClass.Mage);
        return weakness;
    }

    /**
     * Returns the rat to 50 hp and alive, so the same instance can be fought again.
     */
    public void reset(){
        this.hp = this.maxHp;
        this.isDood = false;
    }

}
