/*
 * Defines a 255-hp boss whose loot runs from an always-dropped bone item through the rarity tiers
 * up to ultra rare. The constructor sends the display name to Boss and then builds the table from
 * a default Rarity. It passes the drop flag, the item list and the Rarity to the Boss setters, so
 * the base class holds them. During a fight, decreaseHp clamps hp at zero and raises the dead
 * flag, and doAttack deals reduced damage to the player and returns it. reset restores both values
 * for the next fight.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.AdamantiteOre;
import welnevio.games.seppe.stakescape.items.BandosHilt;
import welnevio.games.seppe.stakescape.items.BandosPet;
import welnevio.games.seppe.stakescape.items.BigBones;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.Coal;
import welnevio.games.seppe.stakescape.items.CurvedBone;
import welnevio.games.seppe.stakescape.items.GodSwordShard1;
import welnevio.games.seppe.stakescape.items.GodSwordShard2;
import welnevio.games.seppe.stakescape.items.GodSwordShard3;
import welnevio.games.seppe.stakescape.items.LongBone;
import welnevio.games.seppe.stakescape.items.SnapdragonSeed;
import welnevio.games.seppe.stakescape.items.armor.boots.BandosBoots;
import welnevio.games.seppe.stakescape.items.armor.chest.BandosChestplate;
import welnevio.games.seppe.stakescape.items.armor.legs.BandosTassets;
import welnevio.games.seppe.stakescape.items.herbs.clean.SnapDragon;
import welnevio.games.seppe.stakescape.items.runes.NatureRune;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.MagicLogs;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Rune2hSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneLongSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneSword;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Bandos extends Boss {

    private int hp = 255;
    /**
     * Its initialiser reads hp, so this declaration must stay below hp's; that order is what gives
     * it the value 255.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.bandos_boss;
    private boolean isDood = false;

    public Bandos() {
        super("General Graardor");
        // Called in the constructor body after the field initialisers, so createLoot runs with hp
        // and the other fields already set.
        initLootTable(true);
    }

    @Override
    public void initLootTable(boolean alwaysLoot) {
        // Left at the default tiers, and the same Rarity object goes to createLoot and to Boss.
        Rarity rarity = new Rarity();

        List<Item> loot = createLoot(rarity);

        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(loot);
        super.setRarity(rarity);
    }

    @Override public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        // This is the only item in the table at the always tier.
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

        lootList.add(new BandosChestplate().setRarity(rarity.getVeryRare()));
        lootList.add(new BandosTassets().setRarity(rarity.getVeryRare()));
        lootList.add(new BandosBoots().setRarity(rarity.getVeryRare()));
        lootList.add(new BandosHilt().setRarity(rarity.getVeryRare()));
        lootList.add(new LongBone().setRarity(rarity.getVeryRare()));


        lootList.add(new RuneSword().setRarity(rarity.getUltraRare()));
        lootList.add(new BandosPet().setRarity(rarity.getUltraRare()));
        lootList.add(new CurvedBone().setRarity(rarity.getUltraRare()));

        return lootList;
    }

    @Override public void decreaseHp(int amount) {
        // Damage of 300 against 255 hp would give -45, which is clamped to 0 and marks the boss
        // dead. Later calls keep hp at 0.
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

        // The roll selects a raw damage cap: above 75 gives 20, 51 to 75 gives 27, 26 to 50 gives
        // 30, and 25 or less gives 35. For example, a roll of 90 takes the first branch and rolls
        // up to 20.
        int random = Util.randInt(0,100);

        if (random > 75) {
            // The player's reduceDamage result is applied and also returned, so the caller sees
            // the damage after reduction.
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

    @Override public int getImgResource() {
        return imgResource;
    }

    @Override public void reset() {
        // Restores only hp and the dead flag; the loot table built in the constructor stays as it
        // was.
        hp = maxHp;
        isDood = false;
    }
    

}
