/*
 * Defines a single-phase boss with 240 hp that is weak only to Mage attacks and is built with
 * alwaysLoot set to true. The constructor passes its display name to Boss and builds the loot
 * table once. decreaseHp clamps hp at zero and sets the death flag, and reset clears that flag and
 * restores full health. doAttack rolls one of four damage bands, applies the reduced damage to the
 * player and returns it.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.BigBones;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.KrakenTentacle;
import welnevio.games.seppe.stakescape.items.RuneOre;
import welnevio.games.seppe.stakescape.items.armor.boots.MysticBootsBlue;
import welnevio.games.seppe.stakescape.items.armor.gloves.MysticGlovesBlue;
import welnevio.games.seppe.stakescape.items.armor.head.MysticHatBlue;
import welnevio.games.seppe.stakescape.items.armor.head.RuneFullHelm;
import welnevio.games.seppe.stakescape.items.food.Shark;
import welnevio.games.seppe.stakescape.items.herbs.clean.SnapDragon;
import welnevio.games.seppe.stakescape.items.runes.ChaosRune;
import welnevio.games.seppe.stakescape.items.runes.DeathRune;
import welnevio.games.seppe.stakescape.items.runes.LawRune;
import welnevio.games.seppe.stakescape.items.weapons.Mage.ToxicTrident;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Kraken extends Boss {

    private int hp = 240;
    /**
     * Copied from hp at construction, so reset always restores 240.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.kraken;
    private boolean isDood = false;

    public Kraken() {
        super("Kraken");
        initLootTable(true);
    }

    @Override
    public void initLootTable(boolean alwaysLoot) {
        // A fresh Rarity is created here and handed both to createLoot and to the superclass, so
        // item tiers and the stored rarity refer to the same object.
        Rarity rarity = new Rarity();
        List<Item> loot = createLoot(rarity);

        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(loot);
        super.setRarity(rarity);
    }

    @Override
    public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        lootList.add(new BigBones().setRarity(rarity.getAlways()));
        lootList.add(new DeathRune(20d).setRarity(rarity.getCommon()));
        lootList.add(new ChaosRune(20d).setRarity(rarity.getCommon()));
        lootList.add(new LawRune(20d).setRarity(rarity.getCommon()));
        // Shark appears twice, at the common tier with argument 5 and at the rare tier with
        // argument 20.
        lootList.add(new Shark(5d).setRarity(rarity.getCommon()));
        lootList.add(new RuneFullHelm().setRarity(rarity.getCommon()));
        lootList.add(new MysticGlovesBlue().setRarity(rarity.getUnCommon()));
        lootList.add(new MysticBootsBlue().setRarity(rarity.getUnCommon()));
        lootList.add(new MysticHatBlue().setRarity(rarity.getUnCommon()));
        lootList.add(new RuneOre(2d).setRarity(rarity.getUnCommon()));
        lootList.add(new SnapDragon(5d).setRarity(rarity.getUnCommon()));
        lootList.add(new ClueScrollHard().setRarity(rarity.getRare()));
        lootList.add(new Shark(20d).setRarity(rarity.getRare()));
        lootList.add(new ToxicTrident().setRarity(rarity.getVeryRare()));
        lootList.add(new KrakenTentacle().setRarity(rarity.getVeryRare()));

        return lootList;
    }

    @Override
    public void decreaseHp(int amount) {
        hp -= amount;
        // Overkill is discarded: at 10 hp a hit of 30 leaves hp at 0, not -20, and marks the boss
        // dead.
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
        // Bands: above 75, 51 to 75, 26 to 50, and 25 or below, with randInt upper arguments 25,
        // 27, 30 and 35, so the strongest band goes to the lowest rolls. Each raw value goes
        // through player.reduceDamage, and the reduced amount is what the player loses and what
        // the method returns.
        int random = Util.randInt(0, 100);
        int range;
        int damage;

        if(random > 75) {
            range = player.reduceDamage(Util.randInt(0, 25),player);
            player.decreaseHp(range);
            damage = range;
        } else if(random <= 75 && random > 50 ) {
            int melee = player.reduceDamage(Util.randInt(0, 27),player);
            player.decreaseHp(melee);
            damage = melee;
        } else if(random <= 50 && random > 25) {
            int mage = player.reduceDamage(Util.randInt(0, 30),player);
            player.decreaseHp(mage);
            damage = mage;
        } else {
            int melee = player.reduceDamage(Util.randInt(0, 35),player);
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
        // A new list is built on each call, so callers can change it without affecting the boss.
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
        hp = maxHp;
        isDood = false;
    }
}
