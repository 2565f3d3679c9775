/*
 * Defines the Hellhound, a 116-hp opponent with a two-entry drop table built once in the
 * constructor with always-drop off. doAttack rolls a damage tier and applies the hit after the
 * player's reduction. decreaseHp clamps hp at zero and marks death, and reset restores hp and the
 * alive state for another fight.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.Bones;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Hellhound extends Boss {

    /**
     * The constructor copies this into maxHp, which is the value reset returns to.
     */
    private int hp = 116;
    private int maxHp;
    private int imgResource;
    private boolean isDood;


    public Hellhound() {
        super("Hellhound");
        this.maxHp = hp;
        this.imgResource = R.drawable.hellhound;
        this.isDood = false;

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

        // Bones use the always tier and the hard clue uses the rare tier.
        lootList.add(new Bones().setRarity(rarity.getAlways()));
        lootList.add(new ClueScrollHard().setRarity(rarity.getRare()));

        return lootList;
    }

    @Override
    public void decreaseHp(int amount) {
        // For example, 116 hp taking 120 is clamped to 0 and isDood is set. Later hits clamp back
        // to 0 again.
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

        // These are the same tiers as the Guard: rolls above 75 cap at 10, 51 to 75 at 15, 26 to
        // 50 at 17, and anything lower at 20.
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
        // Each call builds a new list naming Melee, Range and Mage.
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
