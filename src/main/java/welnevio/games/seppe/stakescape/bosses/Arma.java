/*
 * Defines a 255-hp boss with a tiered loot table and raw damage caps from 20 to 35. The
 * constructor passes the display name to Boss and builds the loot table from a default Rarity. It
 * then hands the drop flag, the item list and the Rarity to the Boss setters. During a fight,
 * decreaseHp clamps hp at zero and sets the dead flag, and doAttack damages the player and returns
 * the amount. reset restores hp and clears the flag so the instance can be fought again.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.AdamantiteOre;
import welnevio.games.seppe.stakescape.items.ArmaPet;
import welnevio.games.seppe.stakescape.items.ArmadylHilt;
import welnevio.games.seppe.stakescape.items.BigBones;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.Coal;
import welnevio.games.seppe.stakescape.items.CurvedBone;
import welnevio.games.seppe.stakescape.items.Feathers;
import welnevio.games.seppe.stakescape.items.GodSwordShard1;
import welnevio.games.seppe.stakescape.items.GodSwordShard2;
import welnevio.games.seppe.stakescape.items.GodSwordShard3;
import welnevio.games.seppe.stakescape.items.LongBone;
import welnevio.games.seppe.stakescape.items.SuperDefence;
import welnevio.games.seppe.stakescape.items.armor.chest.ArmadylChestPlate;
import welnevio.games.seppe.stakescape.items.armor.head.ArmadylHelm;
import welnevio.games.seppe.stakescape.items.armor.legs.ArmadylChainSkirt;
import welnevio.games.seppe.stakescape.items.herbs.clean.DwarfWeed;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.MagicLogs;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneSword;
import welnevio.games.seppe.stakescape.items.weapons.Range.RuneCrossBow;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Arma extends Boss {

    private int hp = 255;
    /**
     * Initialised from hp, which is declared first, so it holds 255 for reset.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.armaboss;
    private boolean isDood = false;

    public Arma() {
        super("Kree'arra");
        // Field initialisers have run by the time this body executes, so createLoot sees the
        // object's fields already set.
        initLootTable(true);
    }

    @Override
    public void initLootTable(boolean alwaysLoot) {
        // No tiers are overridden here, so every item takes the Rarity defaults, and this same
        // object is stored on Boss.
        Rarity rarity = new Rarity();

        List<Item> loot = createLoot(rarity);

        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(loot);
        super.setRarity(rarity);
    }

    @Override public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        lootList.add(new BigBones().setRarity(rarity.getAlways()));
        lootList.add(new Feathers().setRarity(rarity.getAlways()));

        lootList.add(new RuneCrossBow().setRarity(rarity.getCommon()));
        lootList.add(new DwarfWeed(20.0).setRarity(rarity.getCommon()));
        lootList.add(new AdamantiteOre(20.0).setRarity(rarity.getCommon()));
        lootList.add(new Coal(120.0).setRarity(rarity.getCommon()));

        lootList.add(new SuperDefence(3.0).setRarity(rarity.getUnCommon()));
        lootList.add(new MagicLogs(20.0).setRarity(rarity.getUnCommon()));

        lootList.add(new ClueScrollHard().setRarity(rarity.getRare()));

        // The three shards share the rare tier, while the matching hilt sits one tier lower at
        // very rare.
        lootList.add(new GodSwordShard1().setRarity(rarity.getRare()));
        lootList.add(new GodSwordShard2().setRarity(rarity.getRare()));
        lootList.add(new GodSwordShard3().setRarity(rarity.getRare()));

        lootList.add(new ArmadylHelm().setRarity(rarity.getVeryRare()));
        lootList.add(new ArmadylChestPlate().setRarity(rarity.getVeryRare()));
        lootList.add(new ArmadylChainSkirt().setRarity(rarity.getVeryRare()));
        lootList.add(new ArmadylHilt().setRarity(rarity.getVeryRare()));
        lootList.add(new LongBone().setRarity(rarity.getVeryRare()));


        lootList.add(new RuneSword().setRarity(rarity.getUltraRare()));
        lootList.add(new ArmaPet().setRarity(rarity.getUltraRare()));
        lootList.add(new CurvedBone().setRarity(rarity.getUltraRare()));

        return lootList;
    }

    @Override public void decreaseHp(int amount) {
        // Overkill is clamped: hp 30 hit for 45 would give -15, which becomes 0 with the dead flag
        // set. A negative amount raises hp above maxHp unchecked.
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

        // The roll picks a raw damage cap: above 75 gives 20, 51 to 75 gives 27, 26 to 50 gives
        // 30, and 25 or less gives 35. For example, a roll of 40 takes the third branch and rolls
        // raw damage up to 30 before reduceDamage lowers it.
        int random = Util.randInt(0,100);

        if (random > 75) {
            // The reduced amount is applied to the player and also returned to the caller.
            damage = player.reduceDamage(Util.randInt(0,20), player);
            player.decreaseHp(damage);
        } else if(random <= 75 && random > 50){
            damage = player.reduceDamage(Util.randInt(0,27), player);
            player.decreaseHp(damage);
        } else if(random <= 50 && random > 25){
            damage = player.reduceDamage(Util.randInt(0,30), player);
            player.decreaseHp(damage);
        } else {
            damage = player.reduceDamage(Util.randInt(0,35), player);
            player.decreaseHp(damage);
        }
        return damage;
    }

    @Override public int getHp() {
        return hp;
    }

    @Override public List<WeaponClass> getWeaknesses() {
        // A fresh list is built on every call, holding Mage and Range.
        List<WeaponClass> weakness = new ArrayList<>();

        weakness.add(WeaponClass.Mage);
        weakness.add(WeaponClass.Range);

        return weakness;
    }

    @Override public int getImgResource() {
        return imgResource;
    }

    @Override public void reset() {
        // The loot table is kept; only hp and the dead flag are restored.
        hp = maxHp;
        isDood = false;
    }
    

}
