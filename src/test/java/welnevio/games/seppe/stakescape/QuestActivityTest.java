/*
 * Drives both quests end to end through the screens under Robolectric. The quest list opens a
 * quest, taps on the NPC head move its dialogue along, and the player saved to the XML file is
 * reloaded after each step to check quest flags, stage counters and inventory. Items a stage needs
 * are added to the saved player before the quest screen is opened again. A stage that starts a
 * fight is followed into BossActivity, where the fight is won by hand and the popup's loot line is
 * checked. The jail test ends by reading the quest back from the game server's getUser reply.
 */
package welnevio.games.seppe.stakescape;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import welnevio.games.seppe.stakescape.bosses.Boss;
import welnevio.games.seppe.stakescape.gui.BossActivity;
import welnevio.games.seppe.stakescape.gui.QuestActivity;
import welnevio.games.seppe.stakescape.gui.QuestListActivity;
import welnevio.games.seppe.stakescape.gui.information.InformationSelectBossActivity;
import welnevio.games.seppe.stakescape.items.Ashes;
import welnevio.games.seppe.stakescape.items.BigBones;
import welnevio.games.seppe.stakescape.items.Bones;
import welnevio.games.seppe.stakescape.items.DragonBones;
import welnevio.games.seppe.stakescape.items.armor.neck.GhostSpeakAmulet;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.JailKey;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.JailKeyLoop;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.JailKeyTooth;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.ScrollIceBlitzSpell;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.VenisHead;
import welnevio.games.seppe.stakescape.items.questItems.ritualQuest.TinderBox;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.Logs;
import welnevio.games.seppe.stakescape.items.weapons.Range.GhostlyShortBow;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.quests.JailQuest.JailQuest;
import welnevio.games.seppe.stakescape.quests.Quest;
import welnevio.games.seppe.stakescape.quests.RitualQuest.RitualQuest;
import welnevio.games.seppe.stakescape.util.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QuestActivityTest extends GameTestSupport {

    /** Opens the quest list and taps the quest at the given row, as the player does. */
    private static QuestActivity openQuest(int position) {
        // A fresh list is built on each call. performItemClick runs the list's item-click listener
        // even with a null view, and the Intent that listener starts is replayed into a new
        // QuestActivity, so the quest screen gets exactly the extras the list sends.
        QuestListActivity list = Robolectric.buildActivity(QuestListActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.lvQuests);
        lv.performItemClick(null, position, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(QuestActivity.class, intent).setup().get();
    }

    /** Taps the NPC head n times and returns the line then shown. */
    private static String tap(Activity quest, int n) {
        // With n of 0 no tap is made and the line already shown is returned; the tests use this to
        // read the greeting a reopened quest starts on.
        for (int i = 0; i < n; i++) {
            click(quest, R.id.ibNpcHead);
        }
        return text(quest, R.id.tvQuestText);
    }

    private static void give(Item... items) {
        // Loads, changes and saves back the player in the XML file, so the items show in screens
        // opened afterwards and in later loadPlayer calls. An in-memory player alone would not
        // reach them.
        Player player = loadPlayer();
        for (Item item : items) {
            player.addItem(item);
        }
        Util.saveToXml(player, xmlFilePath());
    }

    private static Quest jail(Player player) {
        // The freshly built quest is only handed to getQuest; the assertions read the object
        // getQuest returns.
        return player.getQuest(new JailQuest(player));
    }

    private static Quest ritual(Player player) {
        return player.getQuest(new RitualQuest(player));
    }

    /** The row's label colour in the quest list: red not started, yellow started, green done. */
    private static int rowColour(int position) {
        QuestListActivity list = Robolectric.buildActivity(QuestListActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.lvQuests);
        // The row view is built from the adapter with no view to reuse, so the colour is the one
        // the adapter binds for that row. Both rows are read through the same label id.
        TextView label = lv.getAdapter().getView(position, null, lv).findViewById(R.id.lblJailQuest);
        return label.getCurrentTextColor();
    }

    /**
     * Opens the boss screen the quest stage sent and wins the fight: the boss is brought to 0 hp,
     * as by the killing blow, and deathControle runs as BossDeathTask runs it. Exits by the popup
     * and returns the loot line it showed.
     */
    private static String winQuestFight(Intent fight) throws Exception {
        BossActivity activity = Robolectric.buildActivity(BossActivity.class, fight).setup().get();
        // The boss is a private field, so it is read by reflection to set its hp directly instead
        // of playing the fight out.
        Field field = BossActivity.class.getDeclaredField("boss");
        field.setAccessible(true);
        Boss boss = (Boss) field.get(activity);
        // Taking away exactly the current hp leaves the boss at 0, the state the killing blow
        // leaves.
        boss.decreaseHp(boss.getHp());
        activity.deathControle();
        // deathControle is called directly; idle then runs the work it posted so the result popup
        // exists before it is read.
        idle();
        View popup = latestDialog().getWindow().getDecorView();
        assertEquals("You won!", text(popup, R.id.lblBossTitle));
        String loot = text(popup, R.id.lblLoot);
        click(latestDialog(), R.id.btnExit);
        // The exit button must also close the boss screen. Without that, the next openQuest would
        // not start from a finished fight.
        assertTrue(activity.isFinishing());
        return loot;
    }

    private static Intent nextStarted() {
        // Fails unless the next started Intent targets BossActivity, so a stage that did not start
        // a fight stops the test here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BossActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void jailQuestRunsFromListThroughVenisToReward() throws Exception {
        savedPlayer("jail@stakescape.test", "Jailer");
        assertEquals(Color.RED, rowColour(0));

        QuestActivity quest = openQuest(0);
        assertEquals("Jail Quest", text(quest, R.id.tvTitle));
        // Three taps give the closing line of the first talk. By then the quest is started and the
        // key-loop drop flag is set, which turns the row from red to yellow.
        assertEquals("Come back to me when you have retrieved the key.", tap(quest, 3));
        assertTrue(jail(loadPlayer()).isStarted());
        assertTrue(((JailQuest) jail(loadPlayer())).isJailQuestKeyLoopdrop());
        assertEquals(Color.YELLOW, rowColour(0));

        give(new JailKeyLoop());
        quest = openQuest(0);
        assertTrue(tap(quest, 0).startsWith("Oh you're back already"));
        tap(quest, 4);
        assertTrue(((JailQuest) jail(loadPlayer())).isJailQuestKeyToothdrop());

        give(new JailKeyTooth());
        quest = openQuest(0);
        assertTrue(tap(quest, 0).startsWith("Did you find the other piece"));
        tap(quest, 1);

        give(new JailKey());
        quest = openQuest(0);
        assertTrue(tap(quest, 0).startsWith("You have made the key!"));
        tap(quest, 3);
        // The last of these taps starts the fight, and the boss to load travels as the
        // bossSelection extra.
        Intent fight = nextStarted();
        assertEquals("Venis", fight.getStringExtra(InformationSelectBossActivity.bossSelection));

        assertEquals("You killed venis and got his head!", winQuestFight(fight));
        assertTrue(loadPlayer().isItemInInventory(new VenisHead()));

        quest = openQuest(0);
        assertEquals("Hello, great fighting skills!", tap(quest, 0));
        tap(quest, 1);
        assertTrue(tap(quest, 1).startsWith("You've already completed this quest!"));
        Player done = loadPlayer();
        assertTrue(jail(done).isCompleted());
        // A completed quest sits at stage 5.
        assertEquals(5, jail(done).getQuestStageCounter());
        assertTrue(done.isItemInInventory(new ScrollIceBlitzSpell()));
        assertEquals(Color.GREEN, rowColour(0));

        // The quest state also reached the game server, and reads back from its JSON.
        JSONObject reply = post("getUser", "jail@stakescape.test");
        Player fromServer = new Player();
        // The server keeps the user as a JSON string under "user", and JSONtoUser fills the blank
        // player from it.
        fromServer.JSONtoUser(reply.getString("user"));
        assertTrue(jail(fromServer).isCompleted());
    }

    @Test
    public void ritualQuestRunsThroughHaunnToReward() throws Exception {
        savedPlayer("ritual@stakescape.test", "Ritualist");
        QuestActivity quest = openQuest(1);
        assertEquals("Ritual Quest", text(quest, R.id.tvTitle));
        assertEquals("Will help you me?", tap(quest, 4));
        assertTrue(tap(quest, 1).startsWith("They did ritual"));
        tap(quest, 5);
        assertTrue(loadPlayer().isItemInInventory(new TinderBox()));
        assertTrue(tap(quest, 1).startsWith("There he is!"));
        // Without bones and logs in the inventory, these taps only repeat the same line. The stage
        // counter stays at 2.
        tap(quest, 3);
        // Without the bones and logs the quest stays at the same stage.
        assertTrue(tap(quest, 1).startsWith("There he is!"));
        assertEquals(2, ritual(loadPlayer()).getQuestStageCounter());

        give(new DragonBones(20), new Bones(20), new BigBones(20), new Logs(20), new Ashes(20));
        quest = openQuest(1);
        assertEquals("Light them bones with tinderbox", tap(quest, 0));
        tap(quest, 5);
        Intent fight = nextStarted();
        assertEquals("Haunn", fight.getStringExtra(InformationSelectBossActivity.bossSelection));
        // Starting the Haunn fight takes the dragon bones out of the inventory, before the fight
        // is won.
        assertFalse(loadPlayer().isItemInInventory(new DragonBones()));

        assertEquals("You killed Haunn!!", winQuestFight(fight));
        // Winning the fight alone moves the quest to stage 4; the talk that follows takes it to 5
        // and gives the rewards.
        assertEquals(4, ritual(loadPlayer()).getQuestStageCounter());

        quest = openQuest(1);
        assertEquals("...", tap(quest, 0));
        tap(quest, 9);
        assertTrue(tap(quest, 1).startsWith("You've already completed this quest!"));
        Player done = loadPlayer();
        assertTrue(ritual(done).isCompleted());
        assertEquals(5, ritual(done).getQuestStageCounter());
        assertTrue(done.isItemInInventory(new GhostSpeakAmulet()));
        assertTrue(done.isItemInInventory(new GhostlyShortBow()));
        assertEquals(Color.GREEN, rowColour(1));
    }
}
