/*
 * Rule tests that mostly call game classes directly rather than through screens. They cover boss
 * loot rolls, quest-driven drops, multi-phase bosses, the cyclops defender order, quest stage
 * advances, how the jail quest flags persist, and the woodcutting level check. Random drops are
 * handled by repeating kills up to a fixed bound until the wanted item appears, so a test fails
 * only if the drop never comes in that many tries. Quest state is changed on the object the
 * player's getQuest returns, and those changes later show in the saved and JSON copies of the
 * player.
 */
package welnevio.games.seppe.stakescape;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import welnevio.games.seppe.stakescape.bosses.Barrows;
import welnevio.games.seppe.stakescape.bosses.Boss;
import welnevio.games.seppe.stakescape.bosses.ChaosElemental;
import welnevio.games.seppe.stakescape.bosses.Cyclops;
import welnevio.games.seppe.stakescape.bosses.Dks;
import welnevio.games.seppe.stakescape.bosses.Farmer;
import welnevio.games.seppe.stakescape.bosses.Guard;
import welnevio.games.seppe.stakescape.bosses.Kbd;
import welnevio.games.seppe.stakescape.bosses.Kq;
import welnevio.games.seppe.stakescape.bosses.Man;
import welnevio.games.seppe.stakescape.bosses.questbosses.Haunn;
import welnevio.games.seppe.stakescape.gui.information.InformationBossActivity;
import welnevio.games.seppe.stakescape.gui.information.InformationSelectBossActivity;
import welnevio.games.seppe.stakescape.gui.skilling.WoodCuttingActivity;
import welnevio.games.seppe.stakescape.items.Ashes;
import welnevio.games.seppe.stakescape.items.BigBones;
import welnevio.games.seppe.stakescape.items.Bones;
import welnevio.games.seppe.stakescape.items.ChaosElementalPet;
import welnevio.games.seppe.stakescape.items.DragonBones;
import welnevio.games.seppe.stakescape.items.armor.shield.BronzeDefender;
import welnevio.games.seppe.stakescape.items.armor.shield.DragonDefender;
import welnevio.games.seppe.stakescape.items.armor.shield.IronDefender;
import welnevio.games.seppe.stakescape.items.armor.shield.RuneDefender;
import welnevio.games.seppe.stakescape.items.herbs.grimy.GrimyGuamLeaf;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.JailKey;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.JailKeyLoop;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.JailKeyTooth;
import welnevio.games.seppe.stakescape.items.questItems.ritualQuest.TinderBox;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.Logs;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.RuneAxe;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.quests.JailQuest.JailQuest;
import welnevio.games.seppe.stakescape.quests.Quest;
import welnevio.games.seppe.stakescape.quests.RitualQuest.RitualQuest;
import welnevio.games.seppe.stakescape.skills.woodcutting.WoodCutting;
import welnevio.games.seppe.stakescape.util.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules of the boss loot rolls, the multi-phase bosses, the quest stages and the skill tools. */
public class BossQuestRulesTest extends GameTestSupport {

    /**
     * The lookup takes a newly built JailQuest as its argument, and the cast assumes the player
     * returns a JailQuest for it.
     */
    private static JailQuest jail(Player player) {
        return (JailQuest) player.getQuest(new JailQuest(player));
    }

    /**
     * The check is a linear scan by item name. The tests build a new boss with the player after
     * each change to the quest state and check that new boss's table.
     */
    private static boolean inTable(Boss boss, String name) {
        for (Item item : boss.getLootTable()) {
            if (item.getName().equals(name)) return true;
        }
        return false;
    }

    /**
     * Returns the first position whose item is an instance of the type, subclasses included, and
     * fails the test when there is none.
     */
    private static int indexOf(GridView grid, Class<?> type) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (type.isInstance(grid.getAdapter().getItem(i))) return i;
        }
        throw new AssertionError(type.getSimpleName() + " not in the grid");
    }

    @Test
    public void chaosElementalPetIsAnUltraRareDropOnItsInformationPage() {
        savedPlayer("info@rules.test", "Informed");
        // The boss list's tap starts the information page, and that page is built from the
        // captured intent so it shows the chaos elemental.
        Activity list = Robolectric.buildActivity(InformationSelectBossActivity.class).setup().get();
        GridView bosses = list.findViewById(R.id.gvBosses);
        bosses.performItemClick(null, indexOf(bosses, ChaosElemental.class), 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(InformationBossActivity.class, intent).setup().get();
        GridView loot = page.findViewById(R.id.gvLoot);
        loot.performItemClick(null, indexOf(loot, ChaosElementalPet.class), 0);
        // The boss sets its own ultra rare tier (1000) for the pet, as the chaos fanatic does.
        assertEquals("Loot Table: Selected " + ChaosElementalPet.name + " - Ultra Rare",
                text(page, R.id.tvLootTable));
    }

    @Test
    public void lootRollGivesTheAlwaysItemsThenATierOrTheFallback() {
        // A bare Player with no save is enough, because giveLoot only changes the object passed
        // in.
        Player player = new Player();
        // A miss with always-drop off (the man) pays 20 coins; the bones come either way.
        Boss man = new Man();
        man.setLootList(new ArrayList<Item>(Arrays.asList(new Bones().setRarity(1))));
        assertEquals("You received 20 coins", man.giveLoot(player));
        // Money is a double, hence the delta of 0.
        assertEquals(20, player.getMoney(), 0);
        assertEquals(1, player.countItem(new Bones()), 0);

        // With always-drop on, a miss falls back to the common table; a stack shows its amount.
        Boss farmer = new Farmer();
        // Bones sit at rarity 1 and a stack of 3 guam leaves at rarity 16. The message names the
        // stack as "3 " plus the item name after a newline, and the player ends with 3 leaves and
        // a second set of bones.
        List<Item> table = new ArrayList<Item>(Arrays.asList(new Bones().setRarity(1), new GrimyGuamLeaf(3).setRarity(16)));
        farmer.setLootList(table);
        assertEquals("You received: \n3 " + GrimyGuamLeaf.name, farmer.giveLoot(player));
        assertEquals(3, player.countItem(new GrimyGuamLeaf()), 0);
        assertEquals(2, player.countItem(new Bones()), 0);

        // Nothing but always items: the player is asked to report it, and gets no coins.
        farmer.setLootList(new ArrayList<Item>(Arrays.asList(new Bones().setRarity(1))));
        // The money stays at the 20 coins from the man, which shows that this path pays nothing.
        assertEquals("no loot received, plz report this to the developers! (With bossname)", farmer.giveLoot(player));
        assertEquals(20, player.getMoney(), 0);
    }

    @Test
    public void jailKeyHalvesDropOnlyWhileTheQuestAsksAndTheyAreNotHeld() {
        Player player = savedPlayer("guard@rules.test", "Guarded");
        // With no quest flag set, neither table holds its key half.
        assertFalse(inTable(new Guard(player), JailKeyLoop.name));
        assertFalse(inTable(new Kbd(player), JailKeyTooth.name));

        jail(player).setJailQuestKeyLoopdrop(true);
        // The loop is a quest drop (1 in 15): kill guards until it comes.
        for (int kill = 0; kill < 500 && !player.isItemInInventory(new JailKeyLoop()); kill++) {
            new Guard(player).giveLoot(player);
        }
        assertTrue(player.isItemInInventory(new JailKeyLoop()));
        // Once the loop is held, a new guard's table leaves it out even though the drop flag is
        // still on.
        assertFalse(inTable(new Guard(player), JailKeyLoop.name));

        jail(player).setJailQuestKeyToothdrop(true);
        // The tooth shows only while its flag is on and no finished JailKey is held.
        assertTrue(inTable(new Kbd(player), JailKeyTooth.name));
        player.addItem(new JailKey());
        assertFalse(inTable(new Kbd(player), JailKeyTooth.name));
    }

    @Test
    public void phaseBossesStartEachPhaseAtFullHpAndDieOnlyInTheLast() {
        Dks kings = new Dks();
        // Rex takes 260 but Prime still starts at 250, so the 10 over does not carry into the next
        // phase. The same holds for the 1000 dealt to Prime.
        kings.decreaseHp(260);
        assertEquals("Dagannoth Kings Prime", kings.getName());
        assertEquals(250, kings.getHp());
        kings.decreaseHp(1000);
        assertEquals("Dagannoth Kings Supreme", kings.getName());
        assertEquals(250, kings.getHp());
        assertFalse(kings.isDood());
        // Only damage in the last phase kills, and hp stops at 0 instead of going to -1.
        kings.decreaseHp(251);
        assertTrue(kings.isDood());
        assertEquals(0, kings.getHp());

        Kq queen = new Kq();
        queen.decreaseHp(250);
        assertEquals("Khalpite queen Airborn", queen.getName());
        assertFalse(queen.isDood());
        queen.decreaseHp(250);
        assertTrue(queen.isDood());

        // Each brother is expected to be back at 100 hp after 150 damage, with no death until the
        // sixth. The loop passes five brothers and 100 more kills Guthan.
        Barrows barrows = new Barrows();
        for (int brother = 0; brother < 5; brother++) {
            barrows.decreaseHp(150);
            assertEquals(100, barrows.getHp());
            assertFalse(barrows.isDood());
        }
        assertEquals("Guthan the Infested", barrows.getName());
        barrows.decreaseHp(100);
        assertTrue(barrows.isDood());
    }

    /** Kills cyclopes until one drops a defender and returns that loot line. */
    private static String defenderFor(Player player) {
        // Every kill runs giveLoot on the same player, so non-defender drops pile up in that
        // player's inventory too. The bound of 3000 only keeps a missing drop from looping
        // forever.
        for (int kill = 0; kill < 3000; kill++) {
            String loot = new Cyclops().giveLoot(player);
            if (loot.endsWith("defender")) return loot;
        }
        throw new AssertionError("no defender in 3000 kills");
    }

    @Test
    public void cyclopsDropsTheDefenderOneAboveTheBestHeld() {
        Player novice = new Player();
        // With no defender held the first is bronze. An iron one in the inventory leads to steel,
        // and a rune one worn as shield leads to dragon, so both places count.
        assertEquals("You received a bronze defender", defenderFor(novice));
        assertTrue(novice.isItemInInventory(new BronzeDefender()));

        Player unshielded = new Player();
        unshielded.addItem(new IronDefender());
        // The expected line is matched exactly as the game words it.
        assertEquals("You received an steel defender", defenderFor(unshielded));

        Player veteran = new Player();
        veteran.setShield(new RuneDefender());
        assertEquals("You received a dragon defender", defenderFor(veteran));
        assertTrue(veteran.isItemInInventory(new DragonDefender()));
    }

    @Test
    public void questStagesMoveOnlyOnTheirConditions() {
        Player player = savedPlayer("stages@rules.test", "Stager");
        Quest jail = jail(player);
        // getStage() is called for its side effect of moving the counter. With nothing met at
        // stage 0 it stays at 0.
        jail.getStage();
        assertEquals(0, jail.getQuestStageCounter());
        // At stage 1 the tooth alone is not enough; a key already made is.
        jail.setQuestStageCounter(1);
        player.addItem(new JailKeyTooth());
        jail.getStage();
        assertEquals(1, jail.getQuestStageCounter());
        player.addItem(new JailKey());
        jail.getStage();
        assertEquals(2, jail.getQuestStageCounter());

        // The ritual needs 20 of every item: 19 ashes keep it at stage 2.
        Quest ritual = player.getQuest(new RitualQuest(player));
        ritual.setQuestStageCounter(2);
        // 20 of each ritual item, but 19 ashes, so one item is short.
        player.addItem(Arrays.<Item>asList(new DragonBones(20), new Bones(20), new BigBones(20), new Logs(20), new Ashes(19), new TinderBox()));
        ritual.getStage();
        assertEquals(2, ritual.getQuestStageCounter());
        // The extra ash brings the count to 20 and the stage moves to 3.
        player.addItem(new Ashes(1));
        ritual.getStage();
        assertEquals(3, ritual.getQuestStageCounter());

        // Haunn killed before the ritual stage gives ashes but leaves the quest where it is.
        ritual.setQuestStageCounter(2);
        assertEquals("You killed Haunn!", new Haunn().giveLoot(player));
        assertEquals(2, ritual.getQuestStageCounter());
        // 20 ashes plus one from Haunn gives 21, which shows that reaching stage 3 took no ashes
        // from the inventory.
        assertEquals(21, player.countItem(new Ashes()), 0);
    }

    @Test
    public void jailQuestDropFlagsComeBackFromTheSaveFileAndTheServerJson() {
        Player player = savedPlayer("flags@rules.test", "Flagger");
        JailQuest jail = jail(player);
        jail.setQuestStarted(true);
        jail.setQuestStageCounter(1);
        jail.setJailQuestKeyToothdrop(true);
        // One copy comes back from the save file and one through userToJSON and JSONtoUser. The
        // loop checks both the same way, including that the loop flag stays off.
        Util.saveToXml(player, xmlFilePath());

        Player fromJson = new Player();
        fromJson.JSONtoUser(player.userToJSON());
        for (Player loaded : new Player[]{loadPlayer(), fromJson}) {
            JailQuest back = jail(loaded);
            assertTrue(back.isStarted());
            assertEquals(1, back.getQuestStageCounter());
            assertTrue(back.isJailQuestKeyToothdrop());
            assertFalse(back.isJailQuestKeyLoopdrop());
        }
    }

    @Test
    public void axeNeedsItsWoodcuttingLevelBeforeAnyTree() {
        Player player = savedPlayer("axe@rules.test", "Axer");
        // The axe goes into the weapons, and with no woodcutting exp even the first tree is
        // refused.
        player.addWeapon(new RuneAxe());
        Util.saveToXml(player, xmlFilePath());
        WoodCuttingActivity screen = Robolectric.buildActivity(WoodCuttingActivity.class).setup().get();
        click(screen, R.id.ivWoodCuttingSpot);
        assertEquals("Start by using a bronze or iron axe!", text(screen, R.id.tvWoodCuttingText));

        // The screen is rebuilt after each save so it starts from the new exp. 83 exp still falls
        // short of the level 41 the rune axe needs.
        player.getSkill(new WoodCutting()).setExp(83);
        Util.saveToXml(player, xmlFilePath());
        screen = Robolectric.buildActivity(WoodCuttingActivity.class).setup().get();
        click(screen, R.id.ivWoodCuttingSpot);
        assertEquals("Your woodcutting lvl is to low! Lvl 41 is needed!", text(screen, R.id.tvWoodCuttingText));
        // Neither refused chop added logs to the saved inventory.
        assertFalse(loadPlayer().isItemInInventory(new Logs()));
    }
}
