/*
 * Robolectric tests of the duel selection screen and the free and ranked duels it opens.
 * rankedOnServer posts extra players so the top-ten list has known leaders, and arena follows the
 * intent the selection screen sends, then zeroes the arena's delay fields. fight presses Start and
 * attacks, eating below 40 hp, until the result popup shows. The outcome is random, so the
 * expected labels are derived from who died, and the save is reloaded after exit or restart.
 */
package welnevio.games.seppe.stakescape;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import welnevio.games.seppe.stakescape.gui.DuelArenaActivity;
import welnevio.games.seppe.stakescape.gui.DuelSelectionActivity;
import welnevio.games.seppe.stakescape.items.food.Shark;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.util.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DuelTest extends GameTestSupport {

    /** Puts a player with the given ranked points on the server, as the game's save does. */
    private static void rankedOnServer(String username, int rankedPoints) {
        // The player gets starter gear and an email derived from the name, then is posted as JSON
        // under "fullUser".
        Player player = new Player();
        player.addStartersGear();
        player.setEmail(username + "@duel.test");
        player.setUsername(username);
        player.setRankedPoints(rankedPoints);
        post("fullUser", player.userToJSON());
    }

    private static DuelSelectionActivity selection() {
        DuelSelectionActivity activity = Robolectric.buildActivity(DuelSelectionActivity.class).setup().get();
        // idle() runs right after setup so the screen's start-up work is done before its labels
        // are read.
        idle();
        return activity;
    }

    /** Opens the arena with the intent the selection screen sends for the given button. */
    private static DuelArenaActivity arena(int button) throws Exception {
        // Clicking the real button makes the intent carry the same mode extra the game sends.
        DuelSelectionActivity selection = selection();
        click(selection, button);
        Intent intent = shadowOf(selection).getNextStartedActivity();
        DuelArenaActivity arena = Robolectric.buildActivity(DuelArenaActivity.class, intent).setup().get();
        // The fight waits on Thread.sleep in its tasks; the waits only slow the test down.
        for (String delay : new String[]{"aiAttackTime", "lossWinTime", "secondHitTime", "thirdHitTime", "fourthHitTime"}) {
            // Private int fields of DuelArenaActivity, looked up by name, so a rename throws
            // NoSuchFieldException.
            Field field = DuelArenaActivity.class.getDeclaredField(delay);
            field.setAccessible(true);
            field.setInt(arena, 0);
        }
        return arena;
    }

    /** Starts the duel and swings the scimitar, eating below 40 hp, until the result popup shows. */
    private static Dialog fight(DuelArenaActivity arena) {
        View root = arena.getWindow().getDecorView();
        click(arena, R.id.buttonStart);
        // latestDialog() can be null before any dialog has opened, which is why the loop checks
        // for null before isShowing.
        for (int turn = 0; turn < 500 && (latestDialog() == null || !latestDialog().isShowing()); turn++) {
            // An empty food counter means no food is left, so the turn attacks instead.
            boolean eat = Integer.parseInt(text(root, R.id.lblHpPlayer)) < 40 && !text(root, R.id.sharkAmount).isEmpty();
            click(arena, eat ? R.id.sharkButton : R.id.weapon1Button);
        }
        // Fails when 500 turns end without a result popup.
        assertTrue(latestDialog().isShowing());
        return latestDialog();
    }

    @Test
    public void selectionShowsRankAndTopTenAndOpensTheDuels() {
        // 99999 and 88888 points put these two at the top, and the list text starts with a newline
        // followed by "1. points - name".
        rankedOnServer("DuelChampion", 99999);
        rankedOnServer("DuelRunnerUp", 88888);
        Player player = savedPlayer("ranked@duel.test", "Ranker");
        player.setWinRankedDuels(6);
        player.setLossRankedDuels(4);
        player.setRankedPoints(1234);
        player.setHighestRankedPoints(1500);
        Util.saveToXml(player, xmlFilePath());

        DuelSelectionActivity activity = selection();
        View root = activity.getWindow().getDecorView();
        assertEquals("Current Ranked points: 1234", text(root, R.id.lblRankedPoints));
        assertEquals("Highest Ranked points: 1500", text(root, R.id.lblHighestRank));
        // The label is passed as the assertion message, so a failure prints the whole list.
        assertTrue(text(root, R.id.lblTopTen), text(root, R.id.lblTopTen).startsWith("\n1. 99999 - DuelChampion\n2. 88888 - DuelRunnerUp"));

        click(activity, R.id.btnFreeDuel);
        Intent free = shadowOf(activity).getNextStartedActivity();
        assertEquals(DuelArenaActivity.class.getName(), free.getComponent().getClassName());
        assertEquals("Free", free.getStringExtra(DuelSelectionActivity.duelSelection));
        click(activity, R.id.btnRankedDuel);
        assertEquals("Ranked", shadowOf(activity).getNextStartedActivity().getStringExtra(DuelSelectionActivity.duelSelection));
        click(activity, R.id.btnStake);
        // Staking starts no screen and only shows a toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(latestToast().startsWith("Staking is currently unavailable"));
    }

    @Test
    public void freeDuelCountsWinOrLossAndExitSaves() throws Exception {
        Player player = savedPlayer("free@duel.test", "FreeFighter");
        player.setCurrentFood(new Shark(28));
        Util.saveToXml(player, xmlFilePath());
        DuelArenaActivity arena = arena(R.id.btnFreeDuel);
        View root = arena.getWindow().getDecorView();
        Dialog popup = fight(arena);

        // The free duel's counter puts six spaces between W and L, unlike the five of the boss
        // screen.
        String label = text(root, R.id.winLose);
        // "Enemy: dead!" in the enemy hp label marks a win. On a loss the player's hp label must
        // read "HP: you're dead!".
        boolean won = text(root, R.id.aiHP).equals("Enemy: dead!");
        assertEquals(won ? "W: 1      L: 0" : "W: 0      L: 1", label);
        if (!won) assertEquals("HP: you're dead!", text(root, R.id.userHp));

        click(popup, R.id.dialogButtonExitArena);
        assertTrue(arena.isFinishing());
        Player saved = loadPlayer();
        assertEquals(won ? 1 : 0, saved.getWinDuels());
        assertEquals(won ? 0 : 1, saved.getLossDuels());
    }

    @Test
    public void rankedDuelChangesRankedPointsAndRestarts() throws Exception {
        Player player = savedPlayer("ranked2@duel.test", "RankFighter");
        // 5 wins and 4 losses make this the tenth ranked duel, so the popup shows a gain in points
        // rather than the progress that fewer duels show.
        player.setWinRankedDuels(5);
        player.setLossRankedDuels(4);
        player.setCurrentFood(new Shark(28));
        Util.saveToXml(player, xmlFilePath());
        DuelArenaActivity arena = arena(R.id.btnRankedDuel);
        View root = arena.getWindow().getDecorView();
        Dialog popup = fight(arena);

        View popupRoot = popup.getWindow().getDecorView();
        boolean won = text(popupRoot, R.id.lblRankedTitle).equals("Congratz you won!");
        if (!won) assertEquals("You lost!", text(popupRoot, R.id.lblRankedTitle));
        assertEquals(won ? "Ranked - W: 6      L: 4                   " : "Ranked - W: 5      L: 5                   ", text(root, R.id.winLose));
        // Wins carry a "+" that parseInt would reject, so it is stripped. A win must gain points
        // and a loss must lose them.
        int gained = Integer.parseInt(text(popupRoot, R.id.lblRankedGained).replace("+", ""));
        assertTrue(won ? gained > 0 : gained < 0);
        // The expected totals assume the player starts at 1000 ranked points, e.g. a gain of 12
        // gives "Ranked points:1012".
        assertEquals("Ranked points:" + (1000 + gained), text(popupRoot, R.id.lblRankedPoints));

        // Restart shows the new rank and full 99 hp, and the save already holds 10 ranked duels
        // and the new points.
        click(popup, R.id.btnRestart);
        assertEquals("Rank: " + (1000 + gained), text(root, R.id.lblPlayerRank));
        assertEquals("HP: 99", text(root, R.id.userHp));
        Player saved = loadPlayer();
        assertEquals(10, saved.totalRankedPlayed());
        assertEquals(1000 + gained, saved.getRankedPoints());
    }
}
