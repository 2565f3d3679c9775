/*
 * Defines the weakest boss shown, with 7 hp and every weapon class as a weakness, and the only one
 * built with alwaysLoot set to false. Combat follows the same pattern as the other bosses: clamped
 * hp and a death flag, four damage bands that return the reduced damage, and reset restoring both.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.Bones;
import welnevio.games.seppe.stakescape.items.ClueScrollEasy;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.Logs;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Man extends Boss {

    private int hp = 7;
    private int maxHp = hp;
    private int imgResource = R.drawable.man;
    private boolean isDood = false;

    public Man() {
        super("Man");
        // false here, whereas Kq, Kraken and LesserDemon pass true, so this boss hands false to
        // setAlwaysDrop.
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
        // ClueScrollEasy is added twice at the uncommon tier, so the list holds four entries, two
        // of them clue scrolls.
        lootList.add(new ClueScrollEasy().setRarity(rarity.getUnCommon()));
        lootList.add(new ClueScrollEasy().setRarity(rarity.getUnCommon()));
        lootList.add(new Logs(5d).setRarity(rarity.getCommon()));

        return lootList;
    }

    @Override
    public void decreaseHp(int amount) {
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
        // Bands use randInt upper arguments 5, 10, 12 and 15, and rolls of 25 or below draw from
        // the widest range, which is larger than the boss's own 7 hp.
        int random = Util.randInt(0, 100);
        int range;
        int damage;

        if(random > 75) {
            range = player.reduceDamage(Util.randInt(0, 5),player);
            player.decreaseHp(range);
            damage = range;
        } else if(random <= 75 && random > 50) {
            int melee = player.reduceDamage(Util.randInt(0, 10),player);
            player.decreaseHp(melee);
            damage = melee;
        } else if(random <= 50 && random > 25) {
            int mage = player.reduceDamage(Util.randInt(0, 12),player);
            player.decreaseHp(mage);
            damage = mage;
        } else {
            int melee = player.reduceDamage(Util.randInt(0, 15),player);
            player.decreaseHp(melee);
            damage = melee;
        }
        return damage;
    }

    @Override
    public int getHp() {
        return hp;
    }

    @Override
    public List<WeaponClass> getWeaknesses() {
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
        // maxHp was copied from hp at construction, so this restores 7 and clears the death flag.
        hp = maxHp;
        isDood = false;
    }
}
