/*
 * Defines the Guard, a 22-hp opponent that holds a Player so its drop table can depend on that
 * player's jail quest progress and inventory. The table is built once in the constructor with
 * always-drop off. Combat, death tracking and reset follow the same hp and flag pattern as the
 * other bosses in this package.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.Bones;
import welnevio.games.seppe.stakescape.items.ClueScrollMedium;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.JailKey;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.JailKeyLoop;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.quests.JailQuest.JailQuest;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Guard extends Boss {

    private int hp = 22;
    private int maxHp;
    private int imgResource;
    private boolean isDood;
    /**
     * createLoot reads this, so it is assigned before initLootTable runs in the constructor.
     */
    private Player player;

    public Guard(Player player) {
        super("Guard");
        this.player = player;
        this.maxHp = hp;
        this.imgResource = R.drawable.guard;
        this.isDood = false;

        // This must run after player is assigned, because createLoot dereferences the player.
        initLootTable(false);
    }

    @Override
    public void initLootTable(boolean alwaysLoot) {
        Rarity rarity = new Rarity();

        List<Item> loot = createLoot(rarity);

        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(loot);
        super.setRarity(rarity);
    }

    @Override
    public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        lootList.add(new Bones().setRarity(rarity.getAlways()));
        lootList.add(new ClueScrollMedium().setRarity(rarity.getCommon()));
        // Fresh item instances act as probes, so the result depends on how Player matches items in
        // its inventory.
        boolean haveLoop = player.isItemInInventory(new JailKeyLoop());
        boolean haveFull = player.isItemInInventory(new JailKey());
        // Looks up the player's JailQuest by passing a new instance and casts the result. The cast
        // assumes getQuest returns a JailQuest for this probe.
        JailQuest jailQuest = (JailQuest) player.getQuest(new JailQuest(player));
        // The loop piece is added only while the quest's loop-drop flag is on and the player holds
        // neither the loop nor the assembled key. Because this check runs only at construction,
        // later inventory or quest changes do not alter the table.
        if (jailQuest.isJailQuestKeyLoopdrop() && !haveLoop && !haveFull) {
            lootList.add(new JailKeyLoop().setRarity(rarity.getQuest()));
        }

        return lootList;
    }

    @Override
    public void decreaseHp(int amount) {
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
        int random = Util.randInt(0, 100);
        int damage;

        // A higher roll gives a smaller ceiling: above 75 the cap is 10, then 15, then 17, and 20
        // for a roll of 25 or less. Each hit is passed through reduceDamage before it is applied.
        if (random > 75) {
            damage = player.reduceDamage(Util.randInt(0, 10), player);
            player.decreaseHp(damage);
        } else if (random <= 75 && random > 50) {
            damage = player.reduceDamage(Util.randInt(0, 15), player);
            player.decreaseHp(damage);
        } else if (random <= 50 && random > 25) {
            damage = player.reduceDamage(Util.randInt(0, 17), player);
            player.decreaseHp(damage);
        } else {
            damage = player.reduceDamage(Util.randInt(0, 20), player);
            player.decreaseHp(damage);
        }
        return damage;
    }

    @Override
    public int getHp() {
        return hp;
    }

    @Override
    public List<WeaponClass> getWeaknesses() {
        // Each call builds a new list that names all three weapon classes.
        List<WeaponClass> weakness = new ArrayList<>();
        weakness.add(WeaponClass.Melee);
        weakness.add(WeaponClass.Range);
        weakness.add(WeaponClass.Mage);
        return weakness;
    }

    @Override
    public int getImgResource() {
        return imgResource;
    }

    @Override
    public void reset() {
        this.hp = maxHp;
        this.isDood = false;
    }
}
