/*
 * Defines a 90-hp boss whose loot table is built once when it is constructed and whose attacks
 * roll one of four damage caps. The constructor passes the display name to Boss and then builds
 * the loot table. That step hands the drop flag, the item list and the Rarity to the Boss setters.
 * During a fight, decreaseHp clamps hp at zero and sets the dead flag, and doAttack damages the
 * player. reset restores hp and clears the flag so the same instance can fight again.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.Bones;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.SnapdragonSeed;
import welnevio.games.seppe.stakescape.items.armor.legs.MysticRobeBottomBlue;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyAvantoe;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyCadantine;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyDwarfWeed;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyGuamLeaf;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyHarralander;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyIrit;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyKwuarm;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyLantadyme;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyMarentill;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyRanarrWeed;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyTarromin;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.SteelAxe;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class AberrentSpectre extends Boss{
    private int hp = 90;
    /**
     * Reads hp, which is declared just above, so it holds 90 and is the value reset restores; it
     * must stay below hp because the initialiser reads it.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.aberrantspectre;
    private boolean isDood = false;
    private boolean seasonal;

    public AberrentSpectre() {
        super("Aberrent spectre");
        // Runs after the field initialisers, so the loot table is built once per instance, and the
        // herb quantities rolled in createLoot stay fixed until initLootTable runs again.
        initLootTable(true);
    }

    @Override public void initLootTable(boolean alwaysLoot) {
        // A default Rarity supplies the tier values, and the same object is passed to createLoot
        // and stored on Boss, so the items and the boss read the same tiers.
        Rarity rarity = new Rarity();

        List<Item> loot = createLoot(rarity);

        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(loot);
        super.setRarity(rarity);
    }

    @Override public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        lootList.add(new Bones().setRarity(rarity.getAlways()));

        // Each herb's quantity is drawn from Util.randInt(1, 4) once here, at table build time,
        // not at each drop.
        lootList.add(new GrimyGuamLeaf(Util.randInt(1, 4)).setRarity(rarity.getCommon()));
        lootList.add(new GrimyMarentill(Util.randInt(1, 4)).setRarity(rarity.getCommon()));
        lootList.add(new GrimyTarromin(Util.randInt(1, 4)).setRarity(rarity.getCommon()));
        lootList.add(new GrimyHarralander(Util.randInt(1, 4)).setRarity(rarity.getCommon()));
        lootList.add(new GrimyIrit(Util.randInt(1, 4)).setRarity(rarity.getCommon()));
        lootList.add(new GrimyKwuarm(Util.randInt(1, 4)).setRarity(rarity.getCommon()));
        lootList.add(new GrimyRanarrWeed(Util.randInt(1, 4)).setRarity(rarity.getCommon()));
        lootList.add(new GrimyAvantoe(Util.randInt(1, 4)).setRarity(rarity.getCommon()));

        lootList.add(new SteelAxe().setRarity(rarity.getUnCommon()));

        lootList.add(new GrimyCadantine(Util.randInt(1, 4)).setRarity(rarity.getRare()));
        lootList.add(new GrimyLantadyme(Util.randInt(1, 4)).setRarity(rarity.getRare()));
        lootList.add(new GrimyDwarfWeed(Util.randInt(1, 4)).setRarity(rarity.getRare()));

        lootList.add(new MysticRobeBottomBlue().setRarity(rarity.getRare()));

        lootList.add(new SnapdragonSeed().setRarity(rarity.getRare()));

        lootList.add(new ClueScrollHard().setRarity(rarity.getRare()));

        return lootList;
    }

    @Override public void decreaseHp(int amount) {
        // Overkill is clamped: hp 10 hit for 25 gives -15, which becomes 0 with the dead flag set.
        // A negative amount raises hp, and nothing caps it at maxHp.
        hp -= amount;

        if (hp <= 0) {
            hp = 0;
            isDood = true;
        }
    }

    @Override public boolean isDood() {
        return isDood;
    }

    @Override public int doAttack(Player player) {
        int damage;

        // The roll picks a raw damage cap: above 75 gives 19, 51 to 75 gives 22, 26 to 50 gives
        // 25, and 25 or less gives 30. For example, a roll of 60 takes the second branch and rolls
        // raw damage up to 22.
        int random = Util.randInt(0,100);

        if (random > 75) {
            // The raw roll passes through the player's reduceDamage before it is applied, and that
            // reduced value is also what the method returns.
            damage = player.reduceDamage(Util.randInt(0,19), player);
            player.decreaseHp(damage);
        } else if(random <= 75 && random > 50){
            damage = player.reduceDamage(Util.randInt(0,22), player);
            player.decreaseHp(damage);
        } else if(random <= 50 && random > 25){
            damage = player.reduceDamage(Util.randInt(0,25), player);
            player.decreaseHp(damage);
        } else {
            damage = player.reduceDamage(Util.randInt(0,30), player);
            player.decreaseHp(damage);
        }

        return damage;
    }

    @Override public int getHp() {
        return hp;
    }

    @Override public List<WeaponClass> getWeaknesses() {
        // Builds a new list on each call, so a caller can change the result without affecting
        // later calls.
        List<WeaponClass> weakness = new ArrayList<>();

        weakness.add(WeaponClass.Melee);
        weakness.add(WeaponClass.Range);

        return weakness;
    }

    @Override public int getImgResource() {
        return imgResource;
    }

    @Override public void reset() {
        // Only hp and the dead flag are restored; the loot table keeps its already rolled herb
        // counts.
        hp = maxHp;
        isDood = false;
    }

}
