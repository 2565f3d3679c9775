/*
 * Checks the Player rules the screens rest on, without any screen: ranked point changes, inventory
 * stacking and deleting, food slot refills and swaps, armour damage bonuses, boss win and loss
 * counts, starter gear, stake money and money text. It also saves a player to the XML file and to
 * the JSON server form and reads it back, comparing the output of both, and feeds XmlReader
 * hand-written XML with unknown elements and another root element. Most tests build a fresh
 * Player; the boss test saves one through the shared test support so loadPlayer can read it back.
 */
package welnevio.games.seppe.stakescape;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.json.JSONObject;
import org.junit.Test;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import welnevio.games.seppe.stakescape.bosses.Boss;
import welnevio.games.seppe.stakescape.bosses.BossList;
import welnevio.games.seppe.stakescape.items.Bones;
import welnevio.games.seppe.stakescape.items.armor.boots.DragonBoots;
import welnevio.games.seppe.stakescape.items.armor.cape.FireCape;
import welnevio.games.seppe.stakescape.items.armor.chest.BandosChestplate;
import welnevio.games.seppe.stakescape.items.armor.gloves.VoidKnightGloves;
import welnevio.games.seppe.stakescape.items.armor.head.MysticHatBlue;
import welnevio.games.seppe.stakescape.items.armor.head.RuneFullHelm;
import welnevio.games.seppe.stakescape.items.armor.legs.AdamantPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.neck.FuryAmulet;
import welnevio.games.seppe.stakescape.items.armor.ring.BerserkerRing;
import welnevio.games.seppe.stakescape.items.armor.shield.DragonDefender;
import welnevio.games.seppe.stakescape.items.food.Lobsters;
import welnevio.games.seppe.stakescape.items.food.Monkfish;
import welnevio.games.seppe.stakescape.items.food.Shark;
import welnevio.games.seppe.stakescape.items.food.Shrimps;
import welnevio.games.seppe.stakescape.items.weapons.Mage.WindStrike;
import welnevio.games.seppe.stakescape.items.weapons.Melee.BronzeScimitar;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Whip;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.quests.JailQuest.JailQuest;
import welnevio.games.seppe.stakescape.skills.fishing.Fishing;
import welnevio.games.seppe.stakescape.util.Util;
import welnevio.games.seppe.stakescape.util.XmlReader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The rules of Player that the screens rest on, and XmlReader reading back what Player writes. */
public class PlayerRulesTest extends GameTestSupport {

    /** Plays one ranked duel from the given ranks, as the duel arena does, and returns the points gained. */
    private static int ranked(int mine, int theirs, boolean win) {
        // Fresh players, so only the two ranks given differ from the defaults.
        Player me = new Player();
        me.setRankedPoints(mine);
        Player ai = new Player();
        ai.setRankedPoints(theirs);
        if (win) me.addWinRanked(ai); else me.addLossRanked(ai);
        // Holds in every case passed here, since no rank in these calls falls to zero, which would
        // restart it at 1000.
        assertEquals(mine + me.getRankedPointsGained(), me.getRankedPoints());
        return me.getRankedPointsGained();
    }

    /**
     * Writes the whole player under a "stakescape" root and returns the text, so two players can
     * be compared by their full XML output.
     */
    private static String dom(Player player) {
        Document doc = DocumentHelper.createDocument();
        player.addToDOMAll(doc.addElement("stakescape"));
        return doc.asXML();
    }

    @Test
    public void rankedPointsFollowTheGapBandsOfEachCase() {
        // Won from above: the bigger the band, the smaller the factor.
        assertEquals(25, ranked(1030, 1000, true));
        assertEquals(35, ranked(1050, 1000, true));
        assertEquals(31, ranked(1070, 1000, true));
        assertEquals(20, ranked(1100, 1000, true));
        // Won from an equal or lower rank.
        assertEquals(30, ranked(1000, 1000, true));
        assertEquals(50, ranked(1000, 1050, true));
        assertEquals(72, ranked(1000, 1070, true));
        assertEquals(126, ranked(1000, 1120, true));
        // Lost from above costs what winning from below earns, and the other way round.
        assertEquals(-50, ranked(1050, 1000, false));
        assertEquals(-72, ranked(1070, 1000, false));
        assertEquals(-126, ranked(1120, 1000, false));
        assertEquals(-10, ranked(1000, 1000, false));
        assertEquals(-25, ranked(1000, 1030, false));
        assertEquals(-31, ranked(1000, 1070, false));
        // A loss to a player 120 above costs 22, close to the 20 earned by winning from 100 above.
        assertEquals(-22, ranked(1000, 1120, false));
    }

    @Test
    public void rankFallingToZeroRestartsAndThePeakMovesFromTheTenthRankedDuel() {
        Player me = new Player();
        Player ai = new Player();
        me.setRankedPoints(20);
        ai.setRankedPoints(50);
        // 20 minus 25 falls below zero, so the rank restarts at 1000, yet the gain is still
        // reported as -25.
        me.addLossRanked(ai);
        assertEquals(-25, me.getRankedPointsGained());
        assertEquals(1000, me.getRankedPoints());

        me.setWinRankedDuels(8);
        // Clears the loss counted above, so the next wins are the 9th and 10th ranked duels.
        me.setLossRankedDuels(0);
        ai.setRankedPoints(1000);
        me.addWinRanked(ai); // the 9th: no peak yet
        // An equal-rank win: 1000 plus 30.
        assertEquals(1030, me.getRankedPoints());
        assertEquals(1000, me.getHighestRankedPoints());
        me.addWinRanked(ai); // the 10th
        // Now 30 above: 1030 plus 25 gives 1055, and from the 10th duel the peak follows the rank.
        assertEquals(1055, me.getRankedPoints());
        assertEquals(1055, me.getHighestRankedPoints());
        ai.setRankedPoints(1055);
        me.addLossRanked(ai);
        // An equal-rank loss: 1055 minus 10; the peak keeps the higher 1055.
        assertEquals(1045, me.getRankedPoints());
        assertEquals(1055, me.getHighestRankedPoints());
        // 10 wins plus 1 loss.
        assertEquals(11, me.totalRankedPlayed());
    }

    @Test
    public void inventoryStacksSplitsCountsAndDeletes() {
        Player p = new Player();
        p.addItem(new Bones(3));
        p.addItem(new Bones(2));
        // Bones stack: 3 and 2 go into one entry of 5.
        assertEquals(1, p.getInventory().size());
        assertEquals(5, p.countItem(new Bones()), 0);
        Item helm = new RuneFullHelm();
        helm.setAmount(3);
        p.addItem(helm);
        // A helm with amount 3 is split into three entries of one, giving 4 entries with the
        // bones.
        assertEquals(4, p.getInventory().size());
        assertEquals(3, p.countItem(new RuneFullHelm()), 0);
        // Passes when the inventory holds at least the amount asked for: 5 bones pass, 6 fail.
        assertTrue(p.isItemInInventoryCorrectAmount(new Bones(5)));
        assertFalse(p.isItemInInventoryCorrectAmount(new Bones(6)));
        Item threeHelms = new RuneFullHelm();
        threeHelms.setAmount(3);
        assertTrue(p.isItemInInventoryCorrectAmount(threeHelms));
        threeHelms.setAmount(4);
        assertFalse(p.isItemInInventoryCorrectAmount(threeHelms));

        // Deleting part of a stack lowers its count; deleting the rest removes the entry.
        p.deleteItem(new Bones(), 2);
        assertEquals(3, p.countItem(new Bones()), 0);
        p.deleteItem(new Bones(), 3);
        assertNull(p.getInventoryItemByName(new Bones()));
        // Deleting 2 helms takes two of the three single entries.
        p.deleteItem(p.getInventoryItemByName(new RuneFullHelm()), 2);
        assertEquals(1, p.countItem(new RuneFullHelm()), 0);

        // Worn, wielded and eaten-from items count as owned.
        assertFalse(p.isItemInInventory(new FireCape()));
        p.setCape(new FireCape());
        p.addWeapon(new Whip());
        p.setCurrentFood(new Monkfish(2));
        assertTrue(p.isItemInInventory(new FireCape()));
        assertTrue(p.isItemInInventory(new Whip()));
        assertTrue(p.isItemInInventory(new Monkfish()));

        // A loot list lands as it is in an empty inventory and is merged into a filled one.
        Player empty = new Player();
        // Two separate Bones entries in one list stay separate when the inventory is empty.
        List<Item> loot = java.util.Arrays.<Item>asList(new Bones(1), new Bones(2));
        empty.addItem(loot);
        assertEquals(2, empty.getInventory().size());
        Player filled = new Player();
        filled.addItem(new Shark(1));
        filled.addItem(java.util.Arrays.<Item>asList(new Bones(1), new Bones(2)));
        // With a Shark already there, the two bones are merged into one entry of 3 next to it.
        assertEquals(2, filled.getInventory().size());
        assertEquals(3, filled.countItem(new Bones()), 0);
    }

    @Test
    public void foodIsRefilledSwitchedAndEatenUpToTheStackOf28() {
        Player p = new Player();
        p.setCurrentFood(new Shark(10));
        p.addItem(new Shark(25));
        p.refillCurrentFood();
        // 10 in the slot plus 25 in the inventory is 35: 28 fill the slot and 7 stay behind.
        assertEquals(28, p.getCurrentFoodAmount());
        assertEquals(7, p.countItem(new Shark()), 0);
        p.getCurrentFood().setAmount(20);
        p.refillCurrentFood();
        // Only 7 are left to add to 20, giving 27, and the emptied inventory entry is removed.
        assertEquals(27, p.getCurrentFoodAmount());
        assertNull(p.getInventoryFoodByName(Shark.name));

        // The same food from the inventory tops the slot up.
        p.addItem(new Shark(5));
        p.switchItemWithFood(p.getInventoryFoodByName(Shark.name));
        // 27 plus 1 reaches 28; the other 4 of the 5 stay in the inventory.
        assertEquals(28, p.getCurrentFoodAmount());
        assertEquals(4, p.countItem(new Shark()), 0);
        // A bigger stack of another food: 28 of it go in, the old food goes back to its entry.
        p.addItem(new Lobsters(30));
        p.switchItemWithFood(p.getInventoryFoodByName(Lobsters.name));
        assertEquals(Lobsters.name, p.getCurrentFood().getName());
        assertEquals(28, p.getCurrentFoodAmount());
        assertEquals(2, p.countItem(new Lobsters()), 0);
        // The 28 sharks go back into the shark entry: 4 plus 28.
        assertEquals(32, p.countItem(new Shark()), 0);
        // ... or into a new entry when there is none.
        p.addItem(new Monkfish(40));
        // Removes the lobster entry so the swap below has to create a new one for the 28 lobsters.
        p.deleteItem(new Lobsters(), 2);
        p.switchItemWithFood(p.getInventoryFoodByName(Monkfish.name));
        assertEquals(Monkfish.name, p.getCurrentFood().getName());
        // 40 monkfish minus 28 put in the slot leaves 12.
        assertEquals(12, p.countItem(new Monkfish()), 0);
        assertEquals(28, p.countItem(new Lobsters()), 0);
        // With no current food the item itself becomes it.
        p.setCurrentFood(null);
        p.switchItemWithFood(p.getInventoryFoodByName(Monkfish.name));
        // All 12 move into the slot and the inventory entry is removed.
        assertEquals(12, p.getCurrentFoodAmount());
        assertNull(p.getInventoryFoodByName(Monkfish.name));

        p.setHp(50);
        p.setSpec(10);
        p.setCurrentFood(new Shark(1));
        p.eatCurrentFood();
        // A shark heals 20 hp and adds 5 spec; eating the last one empties the slot.
        assertEquals(70, p.getHp());
        assertEquals(15, p.getSpec());
        assertNull(p.getCurrentFood());
        assertEquals(0, p.getCurrentFoodAmount());
        p.setCurrentFood(new Shark(30));
        assertEquals(1, p.getCurrentFoodAmount());

        Player fighter = new Player();
        // eatShark refuses at full health and once the player is dead.
        assertFalse(fighter.eatShark()); // full health
        fighter.setHp(50);
        assertTrue(fighter.eatShark());
        assertEquals(70, fighter.getHp());
        // One shark eaten from a fresh player's supply leaves 4.
        assertEquals(4, fighter.getSharkAmount());
        fighter.setHp(0);
        assertTrue(fighter.isDead());
        assertFalse(fighter.eatShark());
    }

    @Test
    public void wornArmourOfTheWeaponsClassAddsDamageAndTheTargetsArmourTakesSomeOff() {
        Player bare = new Player();
        // Without armour nothing is added to an attack or taken off a hit.
        assertEquals(20, bare.reduceDamage(20, bare));
        assertEquals(20, bare.calculateExtraDamage(20, new BronzeScimitar()));

        // Melee attack 50 + 40 + 45 + 30 = 165 gives 2 (1 when halved); the mage hat's 30 does not count.
        // Defence 110 + 40 + 45 + 5 + 10 = 210 takes 0 to 5 off.
        Player armoured = new Player();
        armoured.setChest(new BandosChestplate());
        armoured.setShield(new DragonDefender());
        armoured.setBoots(new DragonBoots());
        armoured.setRing(new BerserkerRing());
        armoured.setHead(new MysticHatBlue());
        // The bonus and the reduction are random, so they are checked over many tries against
        // their ranges rather than exact values.
        for (int i = 0; i < 40; i++) {
            int melee = armoured.calculateExtraDamage(10, new BronzeScimitar());
            assertTrue("" + melee, melee == 12 || melee == 11);
            // A mage weapon takes no bonus from melee armour.
            assertEquals(10, armoured.calculateExtraDamage(10, new WindStrike()));
            int reduced = bare.reduceDamage(20, armoured);
            assertTrue("" + reduced, reduced >= 15 && reduced <= 20);
            int small = bare.reduceDamage(2, armoured);
            // The reduction never takes a small hit below 0.
            assertTrue("" + small, small >= 0 && small <= 2);
        }
    }

    @Test
    public void bossWinsAndLossesAreCountedPerBossAndKeptByTheFileAndTheServerForm() throws Exception {
        Player p = savedPlayer("bosses@rules.test", "Bosser");
        List<Boss> bosses = new BossList(p).getBossList();
        for (int b = 0; b < bosses.size(); b++) {
            // Boss index b gets b + 1 wins and b + 2 losses, so every boss has its own counts; the
            // first gets W 1 L 2.
            for (int i = 0; i <= b; i++) p.addWinLossBoss(bosses.get(b).getName(), true);
            for (int i = 0; i < b + 2; i++) p.addWinLossBoss(bosses.get(b).getName(), false);
        }
        p.addWinLossBoss("Nobody", true);
        assertEquals("W: 1     L: 2", p.getWinLossBoss(bosses.get(0).getName()));
        // Zulrah reads 32 and 33, the counts of the boss at index 31.
        assertEquals("W: 32     L: 33", p.getWinLossBoss("Zulrah"));
        // A name with no recorded results gives this text.
        assertEquals("No W/L yet!", p.getWinLossBoss("Haunn"));

        // Sets every slot and counter written to the file and the JSON form, so both round trips
        // cover all of them.
        p.setHead(new RuneFullHelm());
        p.setChest(new BandosChestplate());
        p.setLegs(new AdamantPlateLegs());
        p.setBoots(new DragonBoots());
        p.setRing(new BerserkerRing());
        p.setNeck(new FuryAmulet());
        p.setGloves(new VoidKnightGloves());
        p.setShield(new DragonDefender());
        p.setCape(new FireCape());
        p.setCurrentFood(new Shark(20));
        p.addItem(new Lobsters(7));
        p.setWinDuels(3);
        p.setLossDuels(4);
        p.setWinRankedDuels(5);
        p.setLossRankedDuels(6);
        p.setRankedPoints(1234);
        p.setHighestRankedPoints(1500);
        p.setPestControlPoints(12);
        p.getSkill(new Fishing()).setExp(5000);
        p.getQuest(new JailQuest(p)).setQuestStarted(true);
        p.setStake(3);
        p.setSoundOn(false);
        p.setAdvCounter(3);
        p.setSeasonalAbyssalDemon(true);
        p.setOnline(true);

        Util.saveToXml(p, xmlFilePath());
        Player fromFile = loadPlayer();
        // Reading the file back must give the same XML output as the player that was saved.
        assertEquals(dom(p), dom(fromFile));
        assertEquals("W: 32     L: 33", fromFile.getWinLossBoss("Zulrah"));
        assertTrue(fromFile.getQuest(new JailQuest(fromFile)).isStarted());

        String json = p.userToJSON();
        Player fromServer = new Player();
        fromServer.JSONtoUser(json);
        // The JSON form must give back the same JSON, and every boss's counts must match.
        assertEquals(json, fromServer.userToJSON());
        for (Boss boss : bosses) {
            assertEquals(p.getWinLossBoss(boss.getName()), fromServer.getWinLossBoss(boss.getName()));
        }
        assertEquals(FireCape.class, fromServer.getCape().getClass());
        assertEquals(VoidKnightGloves.class, fromServer.getGloves().getClass());
        assertEquals(6, fromServer.getLossRankedDuels());
    }

    @Test
    public void serverUserIsReadUpToAMissingKeyWithNoFoodAndRankAtLeastTheStart() throws Exception {
        Player source = new Player();
        source.addStartersGear();
        source.setUsername("Jsonny");
        source.setMoney(321);
        JSONObject json = new JSONObject(source.userToJSON());
        // A rank of 0 from the server is read as the starting rank of 1000.
        json.put("rankedPoints", 0);
        // An empty food name is read as no current food, replacing the Shark set below.
        json.getJSONObject("food").put("naam", "");
        // Removing weapons stops the loading at that key.
        json.remove("weapons");

        Player target = new Player();
        target.setCurrentFood(new Shark(3));
        target.addWeapon(new Whip());
        target.addItem(new Bones(4));
        target.JSONtoUser(json.toString());
        assertEquals("Jsonny", target.getUsername());
        assertEquals(321, target.getMoney(), 0);
        assertEquals(1000, target.getRankedPoints());
        assertNull(target.getCurrentFood());
        // Loading stopped at the missing weapons: they and everything after them stay as they were.
        assertEquals(1, target.getWeapons().size());
        // The target's own whip and bones were set before loading and are left as they were.
        assertEquals(4, target.countItem(new Bones()), 0);
    }

    @Test
    public void xmlReaderSkipsUnknownElementsReadsEveryUserAndRefusesAnotherRoot() throws Exception {
        // The note element and the future element inside the user are unknown and nested several
        // levels deep, to check that they are skipped; food lists an unknown child first and its
        // amount before its name.
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<stakescape>\n"
                + "  <note><deep>x</deep><deep/></note>\n"
                + "  <user>\n    <username/>\n    <future><a>1</a><b><c>2</c></b></future>\n"
                + "    <money>1e3</money>\n    <rankedPoints>1500</rankedPoints>\n"
                + "    <food><extra>1</extra><amount>4.0</amount><naam>Monkfish</naam></food>\n  </user>\n"
                + "  <user><username>Two</username></user>\n</stakescape>";
        List players = new XmlReader().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        assertEquals(2, players.size());
        Player first = (Player) players.get(0);
        // An empty username element gives an empty string.
        assertEquals("", first.getUsername());
        // Money is read as a number, so "1e3" gives 1000.
        assertEquals(1000, first.getMoney(), 0);
        assertEquals(1500, first.getRankedPoints());
        assertEquals(Monkfish.class, first.getCurrentFood().getClass());
        // "4.0" as the food amount gives 4.
        assertEquals(4, first.getCurrentFoodAmount());
        assertEquals("Two", ((Player) players.get(1)).getUsername());

        // A root other than stakescape must make parse throw XmlPullParserException.
        try {
            new XmlReader().parse(new ByteArrayInputStream("<other><user/></other>".getBytes(StandardCharsets.UTF_8)));
            fail("another root element was read");
        } catch (XmlPullParserException expected) {
        }
    }

    @Test
    public void starterGearStakesAndMoneyText() {
        Player p = new Player();
        p.setMoney(500);
        p.setRankedPoints(1500);
        p.setHighestRankedPoints(1600);
        Whip whip = new Whip();
        p.addWeapon(whip);
        p.addStartersGear();
        // Starter gear resets money to 0 and the rank to 1000 but keeps the highest rank.
        assertEquals(0, p.getMoney(), 0);
        assertEquals(1000, p.getRankedPoints());
        assertEquals(1600, p.getHighestRankedPoints());
        // A weapon already owned stays at index 0 and the starter weapons are appended after it.
        assertSame(whip, p.getWeapon(0));
        assertEquals("Abyssal whip;Bronze dagger;Bronze scimitar;Wind strike;Shortbow;", names(p.getWeapons()));
        assertEquals(Shrimps.class, p.getCurrentFood().getClass());
        assertEquals(28, p.getCurrentFoodAmount());
        assertTrue(p.isSoundOn());

        p.setMoney(100);
        p.setStakeMoney(30);
        // Setting a stake takes it from the money: 100 minus 30.
        assertEquals(70, p.getMoney(), 0);
        p.addStakeMoney();
        // addStakeMoney pays back twice the stake: 70 plus 60.
        assertEquals(130, p.getMoney(), 0);

        // Up to 99999 the value is written out in full; above that it is shown in K, M or B, with
        // "150 K" or "150.0 K" both accepted.
        assertEquals("99999", Player.valueToString(99999));
        assertTrue(Player.valueToString(150000).matches("150(\\.0)? K"));
        assertEquals("2.5 M", Player.valueToString(2500000));
        assertEquals("1.5 B", Player.valueToString(1500000000));
    }

    /**
     * Joins the item names, each followed by a semicolon, so the order of the weapons is checked
     * in one compare.
     */
    private static String names(List<? extends Item> items) {
        StringBuilder sb = new StringBuilder();
        for (Item i : items) sb.append(i.getName()).append(';');
        return sb.toString();
    }
}
