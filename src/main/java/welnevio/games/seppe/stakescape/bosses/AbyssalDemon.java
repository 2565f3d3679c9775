/*
 * Defines a 150-hp boss with an optional seasonal loot variant chosen at construction. The boolean
 * constructor stores the seasonal flag and then builds the loot table. Building it raises two
 * Rarity tiers, lists the items and hands them, with the drop flag, to the Boss setters. During a
 * fight, decreaseHp clamps hp at zero and sets the dead flag, and doAttack damages the player and
 * returns the amount. reset restores hp for another fight.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.Ashes;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.Coal;
import welnevio.games.seppe.stakescape.items.food.Lobsters;
import welnevio.games.seppe.stakescape.items.runes.BloodRune;
import welnevio.games.seppe.stakescape.items.runes.ChaosRune;
import welnevio.games.seppe.stakescape.items.runes.LawRune;
import welnevio.games.seppe.stakescape.items.weapons.Melee.AbyssalDagger;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Rune2hSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneLongSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.SteelBattleAxe;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Whip;
import welnevio.games.seppe.stakescape.items.weapons.Melee.WhipFrozen;
import welnevio.games.seppe.stakescape.items.weapons.Melee.WhipVolcanic;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class AbyssalDemon extends Boss{
    private int hp = 150;
    private int maxHp = hp;
    private int imgResource = R.drawable.abyssaldemon;
    private boolean isDood = false;
    private boolean seasonal;

    public AbyssalDemon(boolean seasonal) {
        super("Abyssal demon");
        // Must be set before initLootTable, because createLoot reads it to choose the whip items;
        // assigning it afterwards would always build the plain table.
        this.seasonal = seasonal;
        initLootTable(true);
    }

    public AbyssalDemon() {
        // The no-argument form builds the non-seasonal table.
        this(false);
    }

    @Override public void initLootTable(boolean alwaysLoot) {
        Rarity rarity = new Rarity();
        // Changed before createLoot runs, so the very rare and ultra rare items take these values
        // rather than the Rarity defaults.
        rarity.setVeryRare(1000);
        rarity.setUltraRare(32760);

        List<Item> loot = createLoot(rarity);

        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(loot);
        super.setRarity(rarity);
    }

    @Override public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        lootList.add(new Ashes().setRarity(rarity.getAlways()));

        lootList.add(new SteelBattleAxe().setRarity(rarity.getCommon()));

        lootList.add(new Coal(3.0).setRarity(rarity.getCommon()));

        lootList.add(new Lobsters(1.0).setRarity(rarity.getCommon()));

        lootList.add(new ChaosRune(10.0).setRarity(rarity.getCommon()));
        lootList.add(new BloodRune(7.0).setRarity(rarity.getCommon()));

        lootList.add(new RuneLongSword().setRarity(rarity.getUnCommon()));

        lootList.add(new LawRune(3.0).setRarity(rarity.getUnCommon()));

        lootList.add(new Rune2hSword().setRarity(rarity.getRare()));

        lootList.add(new ClueScrollHard().setRarity(rarity.getRare()));

        // A seasonal demon lists two whip variants at the very rare tier in place of the single
        // plain whip, so its table holds one more item.
        if(seasonal){
            lootList.add(new WhipVolcanic().setRarity(rarity.getVeryRare()));
            lootList.add(new WhipFrozen().setRarity(rarity.getVeryRare()));
        } else {
            lootList.add(new Whip().setRarity(rarity.getVeryRare()));
        }

        lootList.add(new AbyssalDagger().setRarity(rarity.getUltraRare()));

        return lootList;
    }

    @Override public void decreaseHp(int amount) {
        // Overkill is clamped: hp 20 hit for 35 gives -15, which becomes 0 with the dead flag set.
        // Later hits keep hp at 0.
        hp -= amount;

        if (hp <= 0) {
            hp = 0;
            isDood = true;
        }
    }

    @Override public boolean isDood() {
        return isDood;
    }

    @Override public int doAttack(Player player) {
        int damage;

        // The same four bands apply here: a roll above 75 caps raw damage at 19, then 22, then 25,
        // and a roll of 25 or less caps it at 30. The player's reduceDamage result is both applied
        // and returned.
        int random = Util.randInt(0,100);

        if (random > 75) {
            damage = player.reduceDamage(Util.randInt(0,19), player);
            player.decreaseHp(damage);
        } else if(random <= 75 && random > 50){
            damage = player.reduceDamage(Util.randInt(0,22), player);
            player.decreaseHp(damage);
        } else if(random <= 50 && random > 25){
            damage = player.reduceDamage(Util.randInt(0,25), player);
            player.decreaseHp(damage);
        } else {
            damage = player.reduceDamage(Util.randInt(0,30), player);
            player.decreaseHp(damage);
        }
        return damage;
    }

    @Override public int getHp() {
        return hp;
    }

    @Override public int getImgResource() {
        return imgResource;
    }

    @Override public void reset() {
        // The seasonal flag and the loot table are untouched; only hp and the dead flag are reset.
        hp = maxHp;
        isDood = false;
    }
    
}
