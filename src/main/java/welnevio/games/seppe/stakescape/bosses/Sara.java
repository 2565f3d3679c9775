/*
 * Defines the Commander zilyana boss: a 255-HP opponent that builds its drop table once at
 * construction and attacks the player with randomly rolled damage. The constructor passes the name
 * to Boss, then initLootTable creates a Rarity, lets createLoot tag each item with one of its
 * tiers, and hands the list, that Rarity and the always-drop flag to the Boss setters. hp and
 * isDood hold the fight state: decreaseHp lowers it, doAttack hurts the player, and reset restores
 * both for the next fight.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.AdamantiteOre;
import welnevio.games.seppe.stakescape.items.BigBones;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.Coal;
import welnevio.games.seppe.stakescape.items.GodSwordShard1;
import welnevio.games.seppe.stakescape.items.GodSwordShard2;
import welnevio.games.seppe.stakescape.items.GodSwordShard3;
import welnevio.games.seppe.stakescape.items.SaradominHilt;
import welnevio.games.seppe.stakescape.items.SaradominPet;
import welnevio.games.seppe.stakescape.items.SnapdragonSeed;
import welnevio.games.seppe.stakescape.items.herbs.clean.SnapDragon;
import welnevio.games.seppe.stakescape.items.runes.NatureRune;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.MagicLogs;
import welnevio.games.seppe.stakescape.items.weapons.Melee.BlessedSaradominSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Rune2hSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneLongSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.SaradominSword;
import welnevio.games.seppe.stakescape.items.weapons.Range.ArmadylCrossBow;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Sara extends Boss {
    private int hp = 255;
    /**
     * Copies hp, so hp must be declared first. Field initialisers run in source order, and
     * swapping the two lines would leave maxHp at 0, so reset would bring the boss back with no
     * health.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.saraboss;
    private boolean isDood = false;

    public Sara() {
        super("Commander zilyana");
        // Runs after the field initialisers, so the fields are already set. The loot table is
        // built only here, not in reset.
        this.initLootTable(true);
    }

    @Override
    public void initLootTable(boolean alwaysLoot) {
        Rarity rarity = new Rarity();
        // The same Rarity instance tags the items and is then stored with setRarity, so Boss keeps
        // the tier values the items were tagged with.
        List<Item> dropList = this.createLoot(rarity);
        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(dropList);
        super.setRarity(rarity);
    }

    @Override
    public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        lootList.add(new BigBones().setRarity(rarity.getAlways()));

        lootList.add(new Rune2hSword().setRarity(rarity.getCommon()));
        lootList.add(new RuneLongSword().setRarity(rarity.getCommon()));
        lootList.add(new AdamantiteOre(20.0).setRarity(rarity.getCommon()));
        lootList.add(new Coal(120.0).setRarity(rarity.getCommon()));

        lootList.add(new SnapdragonSeed().setRarity(rarity.getUnCommon()));
        lootList.add(new MagicLogs(20.0).setRarity(rarity.getUnCommon()));
        lootList.add(new SnapDragon(3.0).setRarity(rarity.getUnCommon()));
        lootList.add(new NatureRune(70.0).setRarity(rarity.getUnCommon()));

        lootList.add(new ClueScrollHard().setRarity(rarity.getRare()));
        lootList.add(new GodSwordShard1().setRarity(rarity.getRare()));
        lootList.add(new GodSwordShard2().setRarity(rarity.getRare()));
        lootList.add(new GodSwordShard3().setRarity(rarity.getRare()));

        lootList.add(new SaradominHilt().setRarity(rarity.getVeryRare()));
        lootList.add(new SaradominSword().setRarity(rarity.getVeryRare()));
        lootList.add(new ArmadylCrossBow().setRarity(rarity.getVeryRare()));

        lootList.add(new RuneSword().setRarity(rarity.getUltraRare()));
        lootList.add(new SaradominPet().setRarity(rarity.getUltraRare()));
        lootList.add(new BlessedSaradominSword().setRarity(rarity.getUltraRare()));

        return lootList;
    }

    @Override
    public void decreaseHp(int amount) {
        // There is no upper bound, so a negative amount would raise hp above maxHp. Example: hp 10
        // and amount 25 give -15, which is clamped to 0 and marks the boss dead.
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
        // The roll selects one of four bands: above 75, 51 to 75, 26 to 50, and 25 or below. Lower
        // rolls allow bigger raw hits. A roll of 60 draws the raw hit from randInt(0, 27).
        // reduceDamage then lowers it, and that reduced value is both taken from the player and
        // returned.
        int random = Util.randInt(0, 100);

        int actualDamage;

        if (random > 75) {
            actualDamage = player.reduceDamage(Util.randInt(0, 20), player);
            player.decreaseHp(actualDamage);
        } else if (random <= 75 && random > 50) {
            actualDamage = player.reduceDamage(Util.randInt(0, 27), player);
            player.decreaseHp(actualDamage);
        } else if (random <= 50 && random > 25) {
            actualDamage = player.reduceDamage(Util.randInt(0, 30), player);
            player.decreaseHp(actualDamage);
        } else {
            actualDamage = player.reduceDamage(Util.randInt(0, 35), player);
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
        // Only the fight state is restored. The loot list built at construction stays as it is.
        hp = maxHp;
        isDood = false;
    }
}
