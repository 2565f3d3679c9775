/*
 * Builds the roster of enemies for one player. The constructor creates one shared instance of
 * every boss, mob and quest boss, and getBossByName searches that shared list, so damage and
 * resets applied to a returned object persist between lookups. getBosses, getMobs and getQuestBoss
 * instead build fresh instances on every call and split the same classes into three groups. Guard
 * and Kbd are the only entries that receive the player.
 */
package welnevio.games.seppe.stakescape.bosses;

import welnevio.games.seppe.stakescape.bosses.questbosses.Haunn;
import welnevio.games.seppe.stakescape.bosses.questbosses.Venis;
import welnevio.games.seppe.stakescape.pojo.Player;

import java.util.ArrayList;
import java.util.List;

public class BossList
{

    /**
     * Holds 34 objects created once in the constructor. getBossList hands out this same list, so
     * callers that add, remove or damage entries change what getBossByName later finds.
     */
    private List<Boss> bossList;
    /**
     * Kept so the category methods can pass the same player to the Guard and Kbd instances they
     * create.
     */
    private Player player;

    public BossList(Player player)
    {
        this.player = player;
        this.bossList = new ArrayList<>();
        // The order of these adds is the search order of getBossByName, which returns the first
        // name match.
        this.bossList.add(new AbyssalDemon());
        this.bossList.add(new AberrentSpectre());
        this.bossList.add(new Arma());
        this.bossList.add(new Bandos());
        this.bossList.add(new Barrows());
        this.bossList.add(new BrineRats());
        this.bossList.add(new Cerberus());
        this.bossList.add(new ChaosElemental());
        this.bossList.add(new ChaosFanatic());
        this.bossList.add(new Corp());
        this.bossList.add(new CrazyArcheologist());
        this.bossList.add(new Cyclops());
        this.bossList.add(new DarkBeast());
        this.bossList.add(new Dks());
        this.bossList.add(new ElderChaosDruid());
        this.bossList.add(new Farmer());
        this.bossList.add(new FireGiant());
        this.bossList.add(new FremennikGuard());
        this.bossList.add(new GiantMole());
        this.bossList.add(new Guard(player));
        this.bossList.add(new Hellhound());
        this.bossList.add(new Kbd(player));
        this.bossList.add(new Kq());
        this.bossList.add(new Kraken());
        this.bossList.add(new LesserDemon());
        this.bossList.add(new Man());
        this.bossList.add(new Sara());
        this.bossList.add(new Scorpia());
        this.bossList.add(new ThermoNuclearSmokeDevil());
        this.bossList.add(new TzhaarKet());
        this.bossList.add(new Zammy());
        this.bossList.add(new Zulrah());
        this.bossList.add(new Haunn());
        this.bossList.add(new Venis());
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Boss> getBossList()
    {
        return this.bossList;
    }

    /**
     * Creates 18 new objects on each call. They are separate from those in bossList, so fighting
     * one of these leaves the shared instance's hp untouched, and the reverse.
     */
    public List<Boss> getBosses()
    {
        List<Boss> bosses = new ArrayList<>();
        bosses.add(new Arma());
        bosses.add(new Bandos());
        bosses.add(new Barrows());
        bosses.add(new Cerberus());
        bosses.add(new ChaosElemental());
        bosses.add(new ChaosFanatic());
        bosses.add(new Corp());
        bosses.add(new CrazyArcheologist());
        bosses.add(new Dks());
        bosses.add(new GiantMole());
        bosses.add(new Kbd(player));
        bosses.add(new Kq());
        bosses.add(new Kraken());
        bosses.add(new Sara());
        bosses.add(new Scorpia());
        bosses.add(new ThermoNuclearSmokeDevil());
        bosses.add(new Zammy());
        bosses.add(new Zulrah());
        return bosses;
    }

    /**
     * Same pattern with the 14 mob types. Together with getBosses and getQuestBoss, it covers each
     * class that the constructor adds.
     */
    public List<Boss> getMobs()
    {
        List<Boss> mobs = new ArrayList<>();
        mobs.add(new AbyssalDemon());
        mobs.add(new AberrentSpectre());
        mobs.add(new BrineRats());
        mobs.add(new Cyclops());
        mobs.add(new DarkBeast());
        mobs.add(new ElderChaosDruid());
        mobs.add(new Farmer());
        mobs.add(new FireGiant());
        mobs.add(new FremennikGuard());
        mobs.add(new Guard(player));
        mobs.add(new Hellhound());
        mobs.add(new LesserDemon());
        mobs.add(new Man());
        mobs.add(new TzhaarKet());
        return mobs;
    }

    public List<Boss> getQuestBoss()
    {
        List<Boss> questBoss = new ArrayList<>();
        questBoss.add(new Haunn());
        questBoss.add(new Venis());
        return questBoss;
    }

    /**
     * Builds two new quest boss objects per call just to read their names. The test uses
     * String.equals, so the match is exact and case-sensitive.
     */
    public boolean isQuestBoss(String name)
    {
        for(Boss b : getQuestBoss())
        {
            if(b.getName().equals(name)){
                return true;
            }
        }
        return false;
    }

    /**
     * Scans in constructor order and returns the shared instance, which carries its current hp and
     * death flag. Returns null when no name matches exactly, so callers must check for null.
     */
    public Boss getBossByName(String bossName)
    {
        for (Boss boss : bossList)
        {
            if (boss.getName().equals(bossName))
            {
                return boss;
            }
        }
        return null;
    }
}
