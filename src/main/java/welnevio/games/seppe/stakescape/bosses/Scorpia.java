/*
 * Defines the Scorpia boss: 200 HP, a loot table built once at construction, a four-band random
 * attack, and Mage as its only weakness. initLootTable creates a Rarity, lets createLoot tag each
 * item with one of its tiers, and passes both the list and that Rarity to Boss. decreaseHp,
 * doAttack and reset share the hp and isDood fields, and reset returns them to their starting
 * values.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.AdamantiteOre;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.MaleDictionShardThree;
import welnevio.games.seppe.stakescape.items.OdiumShardThree;
import welnevio.games.seppe.stakescape.items.ScorpiaPet;
import welnevio.games.seppe.stakescape.items.armor.chest.RunePlatebody;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyKwuarm;
import welnevio.games.seppe.stakescape.items.runes.DeathRune;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Rune2hSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RunePickaxe;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneScimitar;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneSword;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Scorpia extends Boss {
    private int hp = 200;
    /**
     * Copies hp, so it relies on hp being declared first. With the two lines swapped it would be
     * 0.
     */
    private int maxHp = hp;
    private boolean isDood = false;
    private int imgResource = R.drawable.scorpia;

    public Scorpia() {
        super("Scorpia");
        this.initLootTable(true);
    }

    @Override
    public void initLootTable(boolean alwaysLoot) {
        Rarity rarity = new Rarity();
        List<Item> lootItems = this.createLoot(rarity);
        super.setLootList(lootItems);
        super.setRarity(rarity);
    }

    @Override
    public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        lootList.add(new Rune2hSword().setRarity(rarity.getCommon()));
        lootList.add(new RuneScimitar().setRarity(rarity.getCommon()));
        // The ore and death rune amounts are rolled here, once per instance. Every drop of these
        // items from this object carries the same amount, and reset does not roll them again.
        lootList.add(new AdamantiteOre(Util.randInt(3, 10)).setRarity(rarity.getCommon()));
        lootList.add(new DeathRune(Util.randInt(20, 50)).setRarity(rarity.getCommon()));

        lootList.add(new RunePlatebody().setRarity(rarity.getUnCommon()));
        lootList.add(new RunePickaxe().setRarity(rarity.getUnCommon()));
        lootList.add(new GrimyKwuarm(4.0).setRarity(rarity.getUnCommon()));
        lootList.add(new RuneSword().setRarity(rarity.getUnCommon()));

        lootList.add(new ClueScrollHard().setRarity(rarity.getRare()));

        lootList.add(new OdiumShardThree().setRarity(rarity.getVeryRare()));
        lootList.add(new MaleDictionShardThree().setRarity(rarity.getVeryRare()));

        // This is the only entry that uses the unique tier.
        lootList.add(new ScorpiaPet().setRarity(rarity.getUnique()));

        return lootList;
    }

    @Override
    public void decreaseHp(int amount) {
        // Example: hp 5 and amount 12 give -7, which is clamped to 0 and sets isDood. Until reset
        // is called, further hits keep hp at 0.
        hp -= amount;
        if (hp <= 0) {
            hp = 0;
            isDood = true;
        }
    }

    @Override
    public boolean isDood() {
        return isDood;
    }

    @Override
    public int doAttack(Player player) {
        // The same four bands as the other bosses, with raw caps of 16, 18, 20 and 25. A roll of
        // 10 falls to the last branch, so the raw hit comes from randInt(0, 25) before the
        // player's reduceDamage is applied.
        int random = Util.randInt(0, 100);

        int actualDamage;

        if (random > 75) {
            actualDamage = player.reduceDamage(Util.randInt(0, 16), player);
            player.decreaseHp(actualDamage);
        } else if (random <= 75 && random > 50) {
            actualDamage = player.reduceDamage(Util.randInt(0, 18), player);
            player.decreaseHp(actualDamage);
        } else if (random <= 50 && random > 25) {
            actualDamage = player.reduceDamage(Util.randInt(0, 20), player);
            player.decreaseHp(actualDamage);
        } else {
            actualDamage = player.reduceDamage(Util.randInt(0, 25), player);
            player.decreaseHp(actualDamage);
        }
        return actualDamage;
    }

    @Override
    public int getHp() {
        return hp;
    }

    @Override
    public List<WeaponClass> getWeaknesses() {
        // Each call builds a new list, so a caller that changes it does not affect later calls.
        List<WeaponClass> weakness = new ArrayList<>();
        weakness.add(WeaponClass.Mage);
        return weakness;
    }

    @Override
    public int getImgResource() {
        return imgResource;
    }

    @Override
    public void reset() {
        // Restores full health and clears the dead flag. The rolled loot amounts are left as they
        // were.
        hp = maxHp;
        isDood = false;
    }
}
