/*
 * Defines the 200-hp ghost quest boss. decreaseHp lowers hp and marks it dead at zero, doAttack
 * picks a damage band and applies the player's reduced hit, and giveLoot grants Ashes and moves
 * the ritual quest on from stage 3. Its loot table is empty with always-drop on, and reset
 * restores full hp so the same instance can be fought again.
 */
package welnevio.games.seppe.stakescape.bosses.questbosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.bosses.Boss;
import welnevio.games.seppe.stakescape.items.Ashes;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.quests.RitualQuest.RitualQuest;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Haunn extends Boss {

    /**
     * maxHp keeps the starting hp so that reset can restore it after a fight.
     */
    private int hp, maxHp, imgResource;
    private boolean isDood;

    public Haunn(){
        super("Haunn");
        hp = 200;
        maxHp = hp;
        imgResource = R.drawable.ghost;
        isDood = false;
        initLootTable(true);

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

        return lootList;

    }

    @Override
    public void decreaseHp(int amount) {
        // Hp at or below zero is clamped to 0 and the dead flag is set; for example, 200 hp taking
        // 230 ends at 0, not -30.
        hp -= amount;
        if(hp <= 0) {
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
        // The roll picks one of four bands: above 75, 51 to 75, 26 to 50, and 25 or below. Lower
        // rolls use a larger upper bound, so a roll of 10 draws from randInt(0,30). The player's
        // reduceDamage result is what is subtracted and returned.
        int random = Util.randInt(0,100);
        int damage;
        if(random > 75) {
            damage = player.reduceDamage(Util.randInt(0,21), player);
            player.decreaseHp(damage);
        } else if(random <= 75 && random > 50) {
            damage = player.reduceDamage(Util.randInt(0,24), player);
            player.decreaseHp(damage);
        } else if(random <= 50 && random > 25) {
            damage = player.reduceDamage(Util.randInt(0,25), player);
            player.decreaseHp(damage);
        } else {
            damage = player.reduceDamage(Util.randInt(0,30), player);
            player.decreaseHp(damage);
        }
        return damage;
    }

    @Override
    public int getHp() {
        return hp;
    }

    @Override
    public int getImgResource() {
        return imgResource;
    }

    @Override
    public void reset() {
        hp = maxHp;
        isDood = false;
    }

    @Override
    public String giveLoot(Player player) {
        String loot = "You killed Haunn!";
        player.addItem(new Ashes());

        // Only a counter of exactly 3 advances the quest, so kills at any other stage leave it
        // unchanged.
        RitualQuest ritualQuest = (RitualQuest) player.getQuest(new RitualQuest(player));
        if(ritualQuest.getQuestStageCounter() == 3) {
            ritualQuest.nextStage();
        }

        return loot;
    }
}
