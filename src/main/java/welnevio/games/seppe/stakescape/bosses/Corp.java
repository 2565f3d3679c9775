/*
 * Defines the Corporeal Beast boss: 2000 hit points, weaknesses to stab melee and ranged, and a
 * loot table with a guaranteed tier. Construction builds the Rarity, fills the loot list from it
 * and registers the list, the rarity and the always-drop flag with the Boss superclass. In combat,
 * doAttack picks one of four damage bands and applies it to the player. decreaseHp counts this
 * boss down to death, and reset restores full hp for a rematch.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.AdamantiteOre;
import welnevio.games.seppe.stakescape.items.BigBones;
import welnevio.games.seppe.stakescape.items.ClueScrollElite;
import welnevio.games.seppe.stakescape.items.PetDarkCore;
import welnevio.games.seppe.stakescape.items.PureEssence;
import welnevio.games.seppe.stakescape.items.RuneOre;
import welnevio.games.seppe.stakescape.items.armor.chest.MysticRobeTopBlue;
import welnevio.games.seppe.stakescape.items.armor.legs.MysticRobeBottomBlue;
import welnevio.games.seppe.stakescape.items.armor.shield.ArcaneSpiritShield;
import welnevio.games.seppe.stakescape.items.armor.shield.BlessedSpiritShield;
import welnevio.games.seppe.stakescape.items.armor.shield.ElysianSpiritShield;
import welnevio.games.seppe.stakescape.items.armor.shield.SpectralSpiritshield;
import welnevio.games.seppe.stakescape.items.armor.shield.SpiritShield;
import welnevio.games.seppe.stakescape.items.food.Shark;
import welnevio.games.seppe.stakescape.items.runes.ChaosRune;
import welnevio.games.seppe.stakescape.items.runes.CosmicRune;
import welnevio.games.seppe.stakescape.items.runes.DeathRune;
import welnevio.games.seppe.stakescape.items.runes.FireRune;
import welnevio.games.seppe.stakescape.items.runes.SoulRune;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.MagicLogs;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Corp extends Boss {

    private int hp = 2000;
    /**
     * Copies the 2000 above because field initializers run in order. reset relies on this value.
     */
    private int maxHp = hp;
    private int imgResource = R.drawable.corporalbeast;
    private boolean isDood = false;

    public Corp() {
        super("Corporeal Beast");
        initLootTable(true);
    }

    /**
     * Both overrides must come before createLoot, because items read their rarity values as they
     * are added. Here alwaysLoot is passed on to setAlwaysDrop, and the constructor passes true.
     */
    public void initLootTable(boolean alwaysLoot){
        Rarity rarity = new Rarity();
        rarity.setVeryRare(1300);
        rarity.setUltraRare(4000);
        List<Item> loot = createLoot(rarity);
        super.setAlwaysDrop(alwaysLoot);
        super.setLootList(loot);
        super.setRarity(rarity);
    }

    public List<Item> createLoot(Rarity rarity) {
        List<Item> lootList = new ArrayList<>();

        // BigBones is the only entry tagged with the always tier.
        lootList.add(new BigBones().setRarity(rarity.getAlways()));

        // The fixed amounts in this list are set when it is built, so every drop of an entry gives
        // the same quantity.
        lootList.add(new RuneOre(25.0).setRarity(rarity.getCommon()));
        lootList.add(new AdamantiteOre(25.0).setRarity(rarity.getCommon()));
        lootList.add(new FireRune(500.0).setRarity(rarity.getCommon()));
        lootList.add(new Shark(20.0).setRarity(rarity.getCommon()));

        lootList.add(new SpiritShield().setRarity(rarity.getUnCommon()));
        lootList.add(new ChaosRune(100.0).setRarity(rarity.getUnCommon()));
        lootList.add(new MagicLogs(75.0).setRarity(rarity.getUnCommon()));
        lootList.add(new PureEssence(2500.0).setRarity(rarity.getUnCommon()));
        lootList.add(new DeathRune(150.0).setRarity(rarity.getUnCommon()));
        lootList.add(new CosmicRune(250.0).setRarity(rarity.getUnCommon()));
        lootList.add(new SoulRune(250.0).setRarity(rarity.getUnCommon()));
        lootList.add(new MysticRobeTopBlue().setRarity(rarity.getUnCommon()));
        lootList.add(new MysticRobeBottomBlue().setRarity(rarity.getUnCommon()));

        lootList.add(new BlessedSpiritShield().setRarity(rarity.getRare()));
        // DeathRune appears in three tiers with different amounts: 150 as uncommon, 100 as rare
        // and 500 as very rare. A single rune type can therefore drop in several sizes depending
        // on the tier rolled.
        lootList.add(new DeathRune(100.0).setRarity(rarity.getRare()));
        lootList.add(new ClueScrollElite().setRarity(rarity.getRare()));

        lootList.add(new DeathRune(500.0).setRarity(rarity.getVeryRare()));
        lootList.add(new SpectralSpiritshield().setRarity(rarity.getVeryRare()));
        lootList.add(new ArcaneSpiritShield().setRarity(rarity.getVeryRare()));

        // Both ultra-rare items take the 4000 set in initLootTable, not the Rarity default.
        lootList.add(new ElysianSpiritShield().setRarity(rarity.getUltraRare()));
        lootList.add(new PetDarkCore().setRarity(rarity.getUltraRare()));
        return lootList;
    }

    /**
     * Clamps hp at 0 and sets the death flag, which stays set until reset. A negative argument
     * raises hp, with no cap at maxHp.
     */
    public void decreaseHp(int hp) {
        this.hp -= hp;
        if(this.hp <= 0){
            this.hp = 0;
            isDood = true;
        }

    }

    public boolean isDood(){
        return isDood;
    }


    public int doAttack(Player player){
        // The roll picks a band that caps the raw hit: above 75 gives up to 15, 51 to 75 up to 17,
        // 26 to 50 up to 19, and 25 or below up to 22. For a roll of 20, the raw hit is
        // randInt(0,22); player.reduceDamage adjusts it, and the adjusted value is both taken from
        // the player's hp and returned.
        int random = Util.randInt(0,100);
        int damage;
        if(random > 75){
                int rangeDamage = player.reduceDamage(Util.randInt(0,15), player);
                player.decreaseHp(rangeDamage);
                damage = rangeDamage;
        }
        else if(random <= 75 &&  random > 50){
                int meleeDamage = player.reduceDamage(Util.randInt(0,17), player);
                player.decreaseHp(meleeDamage);
                damage = meleeDamage;
        }
        else if(random <= 50 &&  random > 25){
                int mageDamage = player.reduceDamage(Util.randInt(0,19), player);
                player.decreaseHp(mageDamage);
                damage = mageDamage;
        }
        else {
                int range2Damage = player.reduceDamage(Util.randInt(0,22), player);
                player.decreaseHp(range2Damage);
                damage = range2Damage;
        }
        return damage;
    }

    public int getHp(){
        return this.hp;
    }

    /**
     * A fresh list is built on every call, so callers may change it freely.
     */
    public List<WeaponClass> getWeaknesses(){
        List<WeaponClass> weakness = new ArrayList<>();
        weakness.add(WeaponClass.MeleeStab);
        weakness.add(WeaponClass.Range);
        return weakness;
    }

    public int getImgResource(){
        return imgResource;
    }

    /**
     * Puts hp back to 2000 and clears the death flag, so the instance and its loot list can be
     * reused.
     */
    public void reset(){
        this.hp = maxHp;
        this.isDood = false;
    }
}
