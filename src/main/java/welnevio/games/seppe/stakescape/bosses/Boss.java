/*
 * Base for bosses: holds a name, a loot list tagged with rarity tiers, the Rarity that defines
 * those tiers, and an alwaysDrop flag. Health, damage, attacks and images are left to subclasses.
 * giveLoot sorts the list into tiers, may add quest items, always adds always-tier items, then
 * rolls once against the highest rarity found to choose one tier and hands the player a random
 * item from it. Subclasses built with the protected constructor must set the loot list and rarity
 * before giveLoot runs, since it reads both.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public abstract class Boss {
    private String name;
    private List<Item> lootList;
    private Rarity rarity;
    private boolean alwaysDrop;

    public Boss(String name, List<Item> lootList, Rarity rarity, boolean alwaysDrop) {
        this.name = name;
        this.lootList = lootList;
        this.rarity = rarity;
        this.alwaysDrop = alwaysDrop;
    }

    public Boss(String name, List<Item> lootList, boolean alwaysDrop) {
        // Supplies a default Rarity so callers can omit the tiers.
        this(name, lootList, new Rarity(), alwaysDrop);
    }

    public Boss(String name) {
        // Starts with an empty list and alwaysDrop true. With no items every tier check fails, and
        // giveLoot ends on its no-loot message.
        this(name, new ArrayList<Item>(), new Rarity(), true);
    }

    /**
     * Leaves the reference fields null and alwaysDrop false. Subclasses fill them through the
     * setters, as Barrows does in initLootTable.
     */
    protected Boss() {

    }

    public abstract void initLootTable(boolean alwaysLoot);
    public abstract List<Item> createLoot(Rarity rarity);

    public abstract void decreaseHp(int amount);

    public abstract boolean isDood();

    public abstract int getHp();

    public abstract int getImgResource();

    public abstract void reset();

    public abstract int doAttack(Player player);

    public List<WeaponClass> getWeaknesses() {
        // Defaults to null, so callers must check for it unless the subclass overrides this
        // method, as Barrows does.
        return null;
    }

    public String getName() {
        // Returns the stored name. Subclasses may override this to derive the name from their own
        // state.
        return name;
    }

    public void setLootList(List<Item> lootList) {
        this.lootList = lootList;
    }


    public void setRarity(Rarity rarity) {
        this.rarity = rarity;
    }

    public void setAlwaysDrop(boolean alwaysDrop) {
        this.alwaysDrop = alwaysDrop;
    }

    public Rarity getRarity() {
        return rarity;
    }

    public List<Item> getLootTable(){
        return lootList;
    }


    public String giveLoot(Player player) {
        // get lists with same rarity
        List<Item> common = Util.getRareLoot(lootList, rarity.getCommon());
        List<Item> unCommon = Util.getRareLoot(lootList, rarity.getUnCommon());
        List<Item> rare = Util.getRareLoot(lootList, rarity.getRare());
        List<Item> veryRare = Util.getRareLoot(lootList, rarity.getVeryRare());
        List<Item> ultraRare = Util.getRareLoot(lootList, rarity.getUltraRare());
        List<Item> unique = Util.getRareLoot(lootList, rarity.getUnique());
        List<Item> mythic = Util.getRareLoot(lootList, rarity.getMythic());
        // handle quest drops
        int questRandom = Util.randInt(1, rarity.getQuest());
        String questLoot = "";
        if (questRandom == rarity.getQuest()) {
            if (Util.getRareLoot(lootList, rarity.getQuest()).size() > 0) {
                player.addItem(Util.getRareLoot(lootList, rarity.getQuest()));
                questLoot = "You received a Quest Item!";
            }
        }

        //get items that need to be always given (for example coins)
        int highestRarity = 1;
        for (Item i : lootList) {
            if(i.getRarity() > highestRarity) highestRarity = i.getRarity();
            if (i.getRarity() == rarity.getAlways()) {
                player.addItem(i);
            }
        }

        //handle the rest
        List<Item> correctTable;
        // A tier wins when it has items and the roll equals its value, or lies from its value up
        // to just below the ProbabilityCalculator result. Tiers are tested rarest first, and the
        // first match wins.
        int random = Util.randInt(1, highestRarity);
        System.out.println("Random rolled number: " + random + " highest: " + highestRarity);
        if (mythic.size() > 0 && (random == rarity.getMythic() || (random >= rarity.getMythic() && random < Util.ProbabilityCalculator(highestRarity, rarity.getMythic())))) {
            correctTable = mythic;
        } else if(unique.size() > 0 && (random == rarity.getUnique() || (random >= rarity.getUnique() && random < Util.ProbabilityCalculator(highestRarity, rarity.getUnique())))) {
            correctTable = unique;
        } else if(ultraRare.size() > 0 && (random == rarity.getUltraRare() || (random >= rarity.getUltraRare() && random < Util.ProbabilityCalculator(highestRarity, rarity.getUltraRare())))) {
                correctTable = ultraRare;
        } else if(veryRare.size() > 0 && (random == rarity.getVeryRare() || (random >= rarity.getVeryRare() && random < Util.ProbabilityCalculator(highestRarity, rarity.getVeryRare())))) {
                correctTable = veryRare;
        } else if(rare.size() > 0 && (random == rarity.getRare() || (random >= rarity.getRare() && random < Util.ProbabilityCalculator(highestRarity, rarity.getRare())))) {
                correctTable = rare;
        } else if(unCommon.size() > 0 && (random == rarity.getUnCommon() || (random >= rarity.getUnCommon() && random < Util.ProbabilityCalculator(highestRarity, rarity.getUnCommon())))) {
                correctTable = unCommon;
        } else if(common.size() > 0 && (random == rarity.getCommon() || (random >= rarity.getCommon() && random < Util.ProbabilityCalculator(highestRarity, rarity.getCommon())))) {
                correctTable = common;
        } else {
            // Without alwaysDrop, a roll that fits no tier pays a flat 20 coins.
            if (!alwaysDrop) {
                int amount = 20;
                player.addMoney(amount);
                if(questLoot.equals("")) questLoot = "You received "+amount+" coins";
                return questLoot;
            } else {
                if (unCommon.size() > 0) {
                    // With alwaysDrop, the uncommon tier is taken only when this roll equals
                    // getUnCommon exactly. Otherwise the common tier is used, even when it is
                    // empty.
                    int uncommonDrop = Util.randInt(1, rarity.getUnCommon() * 2);
                    if (uncommonDrop == rarity.getUnCommon()) {
                        correctTable = unCommon;
                    } else {
                        correctTable = common;
                    }
                } else {
                    correctTable = common;
                }
            }
        }

        //give loot
        System.out.println("The correct table size: "+correctTable.size());
        if (correctTable.size() > 0) {
            // Picks one index from 0 to size minus 1. The amount is shown only when it is above 1,
            // formatted by noDotZero.
            int r = Util.randInt(0, correctTable.size() - 1);
            Item received = correctTable.get(r);
            player.addItem(received);
            String loot;
            if(received.getAmount() > 1.0) loot = "You received: \n"+ Util.noDotZero(received.getAmount())+" "+ received.getName();
            else loot = "You received: \n"+ received.getName();
            questLoot = loot;
        } else {
            // Reached when the chosen tier is empty, for example the common fallback on a list
            // with no common items.
            questLoot = "no loot received, plz report this to the developers! (With bossname)";
        }

        return questLoot;
    }

}
