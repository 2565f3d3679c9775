/*
 * Defines the King black dragon, a 240-hp boss with the largest drop table in this package. The
 * table includes an always tier, fixed and randomly sized stacks, and a quest-only jail key tooth.
 * Like the Guard, it keeps a Player so createLoot can read jail quest state and inventory, once,
 * in the constructor, with always-drop on. doAttack, decreaseHp and reset follow the shared
 * pattern, and its weaknesses cover melee and range only.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.AdamantiteOre;
import welnevio.games.seppe.stakescape.items.BlackDragonHide;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.DraconicVisage;
import welnevio.games.seppe.stakescape.items.DragonBones;
import welnevio.games.seppe.stakescape.items.GoldOre;
import welnevio.games.seppe.stakescape.items.KbdPet;
import welnevio.games.seppe.stakescape.items.RuneOre;
import welnevio.games.seppe.stakescape.items.armor.chest.AdamantPlateBody;
import welnevio.games.seppe.stakescape.items.armor.neck.AmuletofPower;
import welnevio.games.seppe.stakescape.items.food.Shark;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.JailKey;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.JailKeyTooth;
import welnevio.games.seppe.stakescape.items.runes.AirRune;
import welnevio.games.seppe.stakescape.items.runes.BloodRune;
import welnevio.games.seppe.stakescape.items.runes.FireRune;
import welnevio.games.seppe.stakescape.items.runes.LawRune;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.YewLogs;
import welnevio.games.seppe.stakescape.items.weapons.Range.RuneCrossBow;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.quests.JailQuest.JailQuest;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Kbd extends Boss {

    private int hp = 240;
    /**
     * createLoot reads this, so it is assigned before initLootTable is called.
     */
    private Player player;
    private int maxHp;
    private int imgResource;
    private boolean isDood;

    public Kbd(Player player) {
        super("King black dragon");
        this.player = player;
        this.maxHp = hp;
        this.imgResource = R.drawable.kingblackdragon;
        this.isDood = false;

        initLootTable(true);
    }

    @Override
    public void initLootTable(boolean alwaysLoot) {
        Rarity rarity = new Rarity();
        // The quest value is overridden before createLoot because the tooth entry reads getQuest
        // while the list is built. If this line ran afterwards, the tooth would carry whatever
        // value a new Rarity holds.
        rarity.setQuest(10);

        List<Item> loot = createLoot(rarity);

        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(loot);
        super.setRarity(rarity);
    }

    @Override
    public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();
        lootList.add(new DragonBones().setRarity(rarity.getAlways()));
        lootList.add(new BlackDragonHide(2.0).setRarity(rarity.getAlways()));
        lootList.add(new FireRune(300.0).setRarity(rarity.getCommon()));
        lootList.add(new AirRune(300.0).setRarity(rarity.getCommon()));
        lootList.add(new BloodRune(300.0).setRarity(rarity.getCommon()));
        lootList.add(new YewLogs(75.0).setRarity(rarity.getCommon()));
        lootList.add(new AmuletofPower().setRarity(rarity.getCommon()));
        lootList.add(new AdamantPlateBody().setRarity(rarity.getCommon()));
        // Stack sizes drawn with Util.randInt are fixed once, at construction, and not on each
        // kill, because reset does not rebuild the table. For example, a draw of 12 law runes
        // stays 12 for this object.
        lootList.add(new LawRune(Util.randInt(1, 35)).setRarity(rarity.getUnCommon()));
        lootList.add(new Shark(Util.randInt(1, 20)).setRarity(rarity.getUnCommon()));
        lootList.add(new GoldOre(75.0).setRarity(rarity.getUnCommon()));
        lootList.add(new AdamantiteOre(Util.randInt(1, 10)).setRarity(rarity.getRare()));
        lootList.add(new RuneOre().setRarity(rarity.getRare()));
        lootList.add(new ClueScrollHard().setRarity(rarity.getRare()));
        lootList.add(new RuneCrossBow().setRarity(rarity.getRare()));
        lootList.add(new RuneOre(5.0).setRarity(rarity.getRare()));
        lootList.add(new ClueScrollHard().setRarity(rarity.getRare()));
        lootList.add(new DraconicVisage().setRarity(rarity.getUltraRare()));
        lootList.add(new KbdPet().setRarity(rarity.getUltraRare()));
        // Probe items check whether the player already holds the tooth or the finished key.
        boolean haveTooth = player.isItemInInventory(new JailKeyTooth());
        boolean haveKey = player.isItemInInventory(new JailKey());
        JailQuest jailQuest = (JailQuest) player.getQuest(new JailQuest(player));
        // The tooth joins the table only when the quest allows its drop and neither piece is held,
        // so a duplicate is not offered.
        if (jailQuest.isJailQuestKeyToothdrop() && !haveKey && !haveTooth) {
            lootList.add(new JailKeyTooth().setRarity(rarity.getQuest()));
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
        // This boss hits hardest of those in this package. Rolls above 75 cap at 21, 51 to 75 at
        // 23, 26 to 50 at 25, and 25 or less at 27, all before reduceDamage.
        int random = Util.randInt(0, 100);
        int damage;

        if (random > 75) {
            damage = player.reduceDamage(Util.randInt(0, 21), player);
            player.decreaseHp(damage);
        } else if (random <= 75 && random > 50) {
            damage = player.reduceDamage(Util.randInt(0, 23), player);
            player.decreaseHp(damage);
        } else if (random <= 50 && random > 25) {
            damage = player.reduceDamage(Util.randInt(0, 25), player);
            player.decreaseHp(damage);
        } else {
            damage = player.reduceDamage(Util.randInt(0, 27), player);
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
        // Unlike Guard and Hellhound, this list leaves out Mage.
        List<WeaponClass> weakness = new ArrayList<>();
        weakness.add(WeaponClass.Melee);
        weakness.add(WeaponClass.Range);
        return weakness;
    }

    @Override
    public int getImgResource() {
        return imgResource;
    }

    @Override
    public void reset() {
        // Only combat state is reset; the player reference and the loot list stay as they were at
        // construction.
        this.hp = maxHp;
        this.isDood = false;
    }
}
