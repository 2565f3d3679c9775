/*
 * Defines a 255-hit-point boss with one fixed image and a loot table sorted into rarity tiers. The
 * constructor names the boss and builds its loot table, handing the list, the Rarity object and
 * the always-drop flag to Boss. In a fight, doAttack damages the player and decreaseHp damages the
 * boss. isDood turns true once hp reaches zero, and reset restores full hp and clears that flag
 * for the next fight.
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
import welnevio.games.seppe.stakescape.items.SnapdragonSeed;
import welnevio.games.seppe.stakescape.items.ZamorakHilt;
import welnevio.games.seppe.stakescape.items.ZamorakPet;
import welnevio.games.seppe.stakescape.items.herbs.clean.SnapDragon;
import welnevio.games.seppe.stakescape.items.runes.NatureRune;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.MagicLogs;
import welnevio.games.seppe.stakescape.items.weapons.Mage.StaffOfTheDead;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Rune2hSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneLongSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.ZamorakianSpear;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Zammy extends Boss {
    private int hp = 255;
    /**
     * Field initializers run in declaration order, so this captures the starting 255 that reset
     * restores.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.zammyboss;
    /**
     * Set only by decreaseHp when hp bottoms out, and cleared only by reset.
     */
    private boolean isDood = false;

    public Zammy (){
        super("K'ril tsutsaroth");
        // The loot table is built once here, so every fight with this instance uses the same item
        // objects.
        initLootTable(true);
    }

    @Override
    public void initLootTable(boolean alwaysLoot) {
        // The same Rarity instance tags each item and is stored on Boss, so item rarities and the
        // boss's rarity settings come from one object.
        Rarity rarity = new Rarity();
        List<Item> loot = createLoot(rarity);

        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(loot);
        super.setRarity(rarity);
    }

    @Override
    public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        //always item
        lootList.add(new BigBones().setRarity(rarity.getAlways()));

        //common items
        lootList.add(new Rune2hSword().setRarity(rarity.getCommon()));
        lootList.add(new RuneLongSword().setRarity(rarity.getCommon()));
        lootList.add(new AdamantiteOre(20.0).setRarity(rarity.getCommon()));
        lootList.add(new Coal(120.0).setRarity(rarity.getCommon()));

        //uncommon
        lootList.add(new SnapdragonSeed().setRarity(rarity.getUnCommon()));
        lootList.add(new MagicLogs(20.0).setRarity(rarity.getUnCommon()));
        lootList.add(new SnapDragon(3.0).setRarity(rarity.getUnCommon()));
        lootList.add(new NatureRune(70.0).setRarity(rarity.getUnCommon()));

        //rare
        lootList.add(new ClueScrollHard().setRarity(rarity.getRare()));
        lootList.add(new GodSwordShard1().setRarity(rarity.getRare()));
        lootList.add(new GodSwordShard2().setRarity(rarity.getRare()));
        lootList.add(new GodSwordShard3().setRarity(rarity.getRare()));

        //very rare
        lootList.add(new ZamorakHilt().setRarity(rarity.getVeryRare()));
        lootList.add(new ZamorakianSpear().setRarity(rarity.getVeryRare()));
        lootList.add(new StaffOfTheDead().setRarity(rarity.getVeryRare()));

        //unltra
        lootList.add(new RuneSword().setRarity(rarity.getUltraRare()));
        lootList.add(new ZamorakPet().setRarity(rarity.getUltraRare()));
        return lootList;
    }

    @Override
    public void decreaseHp(int amount) {
        // Hp is clamped at zero rather than going negative; e.g. hp 10 hit for 14 gives -4, which
        // becomes 0 and marks the boss defeated.
        this.hp = hp - amount;
        if (this.hp <= 0){
            this.hp = 0;
            this.isDood = true;
        }
    }

    @Override
    public boolean isDood() {
        return this.isDood;
    }

    @Override
    public int doAttack(Player player) {
        // The roll picks one of four damage ceilings: above 75 rolls up to 20, 51–75 up to 27,
        // 26–50 up to 30, and 25 or less up to 35. Each raw roll goes through player.reduceDamage
        // before it is subtracted, and the reduced amount is returned. For example, a roll of 60
        // takes the 27 branch.
        int random = Util.randInt(0, 100);
        int range;
        if (random > 75){
            range = player.reduceDamage(Util.randInt(0, 20), player);
            player.decreaseHp(range);
        }else if (random <= 75 && random > 50){
            int melee = player.reduceDamage(Util.randInt(0, 27), player);
            player.decreaseHp(melee);
            range=  melee;
        }else if (random <= 50 && random > 25){
            int mage = player.reduceDamage(Util.randInt(0, 30), player);
            player.decreaseHp(mage);
            range=  mage;
        }else{
            range = player.reduceDamage( Util.randInt(0, 35), player);
            player.decreaseHp(range);
        }
        return range;
    }

    @Override
    public int getHp() {
        return this.hp;
    }

    @Override
    public int getImgResource() {
        return this.imgResource;
    }

    @Override
    public void reset() {
        // Restores the fight state but does not rebuild the loot list.
        this.hp = this.maxHp;
        this.isDood = false;
    }
}
