/*
 * Defines the Giant mole, a 200-hp boss whose drop table is built once in the constructor and
 * passed to the Boss base with always-drop set to true. In combat, doAttack rolls a damage tier
 * and applies the reduced hit to a Player, and decreaseHp lowers hp and sets the dead flag at
 * zero. reset restores both so the same object can be fought again without rebuilding its loot.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.BigBones;
import welnevio.games.seppe.stakescape.items.ClueScrollEasy;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.ClueScrollMedium;
import welnevio.games.seppe.stakescape.items.CurvedBone;
import welnevio.games.seppe.stakescape.items.GiantMolePet;
import welnevio.games.seppe.stakescape.items.LongBone;
import welnevio.games.seppe.stakescape.items.MoleClaw;
import welnevio.games.seppe.stakescape.items.MoleSkin;
import welnevio.games.seppe.stakescape.items.SnapdragonSeed;
import welnevio.games.seppe.stakescape.items.armor.chest.RunePlatebody;
import welnevio.games.seppe.stakescape.items.food.Shark;
import welnevio.games.seppe.stakescape.items.runes.DeathRune;
import welnevio.games.seppe.stakescape.items.runes.LawRune;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneSword;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class GiantMole extends Boss {

    /**
     * The field initializer runs before the constructor body, so maxHp below captures the starting
     * 200.
     */
    private int hp = 200;
    private int maxHp;
    private int imgResource;
    /**
     * Set once hp reaches zero and cleared only by reset.
     */
    private boolean isDood;


    public GiantMole() {
        super("Giant mole");
        this.maxHp = hp;
        this.imgResource = R.drawable.giantmole;
        this.isDood = false;

        // True marks this boss as always dropping. The loot list is built only here, so reset
        // leaves it unchanged.
        initLootTable(true);
    }

    @Override
    public void initLootTable(boolean alwaysLoot) {
        // Each call makes a new Rarity and stores it with the list, so the items' tier values and
        // the base class come from the same instance.
        Rarity rarity = new Rarity();

        List<Item> loot = createLoot(rarity);

        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(loot);
        super.setRarity(rarity);
    }

    @Override
    public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        // Entries are grouped by tier in the order always, common, uncommon, rare, very rare and
        // ultra rare, and each one takes its tier value from the shared Rarity.
        lootList.add(new BigBones().setRarity(rarity.getAlways()));
        lootList.add(new MoleClaw().setRarity(rarity.getAlways()));
        lootList.add(new MoleSkin(3.0).setRarity(rarity.getAlways()));

        lootList.add(new LawRune(50.0).setRarity(rarity.getCommon()));
        lootList.add(new DeathRune(50.0).setRarity(rarity.getCommon()));
        lootList.add(new ClueScrollEasy().setRarity(rarity.getCommon()));

        lootList.add(new SnapdragonSeed().setRarity(rarity.getUnCommon()));
        lootList.add(new Shark(50.0).setRarity(rarity.getUnCommon()));

        lootList.add(new RunePlatebody().setRarity(rarity.getRare()));
        lootList.add(new LongBone().setRarity(rarity.getVeryRare()));
        lootList.add(new ClueScrollHard().setRarity(rarity.getVeryRare()));
        lootList.add(new RuneSword().setRarity(rarity.getUltraRare()));
        lootList.add(new GiantMolePet().setRarity(rarity.getUltraRare()));
        lootList.add(new CurvedBone().setRarity(rarity.getUltraRare()));
        lootList.add(new ClueScrollMedium().setRarity(rarity.getUltraRare()));

        return lootList;
    }

    @Override
    public void decreaseHp(int amount) {
        // There is no lower cap before the check, so an overkill hit is clamped afterwards. For
        // example, 200 hp hit for 215 ends at 0 with isDood set. A negative amount would raise hp
        // above maxHp.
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
        int damage;
        // The roll picks the damage ceiling, and a higher roll gives a lower cap. Above 75 the cap
        // is 17, from 51 to 75 it is 20, from 26 to 50 it is 23, and at 25 or less it is 25. A
        // roll of 60, for example, draws from Util.randInt(0, 20).
        int random = Util.randInt(0, 100);

        if (random > 75) {
            // The raw hit goes through the player's reduceDamage first, and the reduced value is
            // both applied and returned.
            damage = player.reduceDamage(Util.randInt(0, 17), player);
            player.decreaseHp(damage);
        } else if (random <= 75 && random > 50) {
            damage = player.reduceDamage(Util.randInt(0, 20), player);
            player.decreaseHp(damage);
        } else if (random <= 50 && random > 25) {
            damage = player.reduceDamage(Util.randInt(0, 23), player);
            player.decreaseHp(damage);
        } else {
            damage = player.reduceDamage(Util.randInt(0, 25), player);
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
        // This restores the constructor's hp and revives the boss. The loot table is not rebuilt.
        this.hp = maxHp;
        this.isDood = false;
    }
}
