/*
 * Defines the Thermonuclear Smoke Devil boss: 240 HP, a loot table built once at construction, and
 * a random attack with the lowest damage caps among these bosses. initLootTable changes the rare
 * tier of a new Rarity before createLoot tags the items, then passes the list, that Rarity and the
 * always-drop flag to Boss. hp and isDood hold the fight state, which decreaseHp changes and reset
 * restores.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.Ashes;
import welnevio.games.seppe.stakescape.items.Coal;
import welnevio.games.seppe.stakescape.items.PureEssence;
import welnevio.games.seppe.stakescape.items.SnapdragonSeed;
import welnevio.games.seppe.stakescape.items.armor.neck.OccultNecklace;
import welnevio.games.seppe.stakescape.items.runes.AirRune;
import welnevio.games.seppe.stakescape.items.runes.SoulRune;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.MagicLogs;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Rune2hSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneBattleAxe;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneDagger;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneScimitar;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class ThermoNuclearSmokeDevil extends Boss {
    private int hp = 240;
    /**
     * Copies hp, so the declaration order of these fields matters.
     */
    private int maxHp = hp;
    private boolean isDood = false;
    private int imgResource = R.drawable.thermonuclearsmokedevil;

    public ThermoNuclearSmokeDevil() {
        super("Thermonuclear Smoke Devil");
        this.initLootTable(true);
    }

    @Override
    public void initLootTable(boolean alwaysLoot) {
        Rarity rarity = new Rarity();
        // Must come before createLoot so the rare item reads 350 when it is tagged. The same
        // changed Rarity is then stored with setRarity, so the items and Boss agree on the tier
        // value.
        rarity.setRare(350);
        List<Item> lootItems = this.createLoot(rarity);
        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(lootItems);
        super.setRarity(rarity);
    }

    @Override
    public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        // The only entry on the always tier. Unlike the other entries, the necklace below uses the
        // changed rare tier.
        lootList.add(new Ashes().setRarity(rarity.getAlways()));

        lootList.add(new RuneDagger().setRarity(rarity.getCommon()));
        lootList.add(new RuneScimitar().setRarity(rarity.getCommon()));
        lootList.add(new RuneBattleAxe().setRarity(rarity.getCommon()));
        lootList.add(new AirRune(300.0).setRarity(rarity.getCommon()));
        lootList.add(new SoulRune(60.0).setRarity(rarity.getCommon()));
        lootList.add(new PureEssence(300.0).setRarity(rarity.getCommon()));

        lootList.add(new Rune2hSword().setRarity(rarity.getUnCommon()));
        lootList.add(new SnapdragonSeed(2.0).setRarity(rarity.getUnCommon()));
        lootList.add(new Coal(50.0).setRarity(rarity.getUnCommon()));
        lootList.add(new MagicLogs(10.0).setRarity(rarity.getUnCommon()));

        lootList.add(new OccultNecklace().setRarity(rarity.getRare()));

        return lootList;
    }

    @Override
    public void decreaseHp(int amount) {
        // Clamps at 0 and marks the boss dead. Example: hp 8 and amount 8 give 0, and the <= test
        // still sets isDood.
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
        // Bands above 75, 51 to 75, 26 to 50, and 25 or below, with raw caps of 10, 13, 15 and 18.
        // A roll of 40 draws from randInt(0, 15). The reduced amount is both applied to the player
        // and returned.
        int random = Util.randInt(0, 100);

        int actualDamage;

        if (random > 75) {
            actualDamage = player.reduceDamage(Util.randInt(0, 10), player);
            player.decreaseHp(actualDamage);
        } else if (random <= 75 && random > 50) {
            actualDamage = player.reduceDamage(Util.randInt(0, 13), player);
            player.decreaseHp(actualDamage);
        } else if (random <= 50 && random > 25) {
            actualDamage = player.reduceDamage(Util.randInt(0, 15), player);
            player.decreaseHp(actualDamage);
        } else {
            actualDamage = player.reduceDamage(Util.randInt(0, 18), player);
            player.decreaseHp(actualDamage);
        }
        return actualDamage;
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
        // Returns the boss to its full 240 HP and clears the dead flag. The loot list is not
        // rebuilt.
        hp = maxHp;
        isDood = false;
    }
}
