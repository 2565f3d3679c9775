/*
 * Defines the 350-hp quest boss Venis. decreaseHp lowers hp and flags death at zero, doAttack
 * rolls a band and deals the player's reduced hit, and giveLoot puts a VenisHead in the inventory.
 * Its loot table lists the head at the always rarity, and reset restores full hp for another
 * fight.
 */
package welnevio.games.seppe.stakescape.bosses.questbosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.bosses.Boss;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.VenisHead;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Venis extends Boss {

    private int hp, maxHp, imgResource;
    private boolean isDood;

    public Venis(){
        super("Venis");
        hp = 350;
        maxHp = hp;
        imgResource = R.drawable.venesaur;
        isDood = false;
        // This runs after hp and image are set, and passing true turns on the always-drop flag in
        // the Boss loot settings.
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
        // getAlways tags the head with the always tier of this Rarity, which matches the
        // always-drop flag set in the constructor.
        lootList.add(new VenisHead().setRarity(rarity.getAlways()));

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
        // The bands match Haunn's, with upper bounds of 17, 23, 25 and 28 from the highest roll to
        // the lowest, so a roll of 80 uses randInt(0,17).
        int random = Util.randInt(0,100);
        int damage;
        if(random > 75) {
            damage = player.reduceDamage(Util.randInt(0,17), player);
            player.decreaseHp(damage);
        } else if(random <= 75 && random > 50) {
            damage = player.reduceDamage(Util.randInt(0,23), player);
            player.decreaseHp(damage);
        } else if(random <= 50 && random > 25) {
            damage = player.reduceDamage(Util.randInt(0,25), player);
            player.decreaseHp(damage);
        } else {
            damage = player.reduceDamage(Util.randInt(0,28), player);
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
        String loot = "You killed venis and got his head";
        // The head is added here directly, apart from the loot list, and the returned string is
        // the kill message.
        player.addItem(new VenisHead());
        return loot;
    }
}
