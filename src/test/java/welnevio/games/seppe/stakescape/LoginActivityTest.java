/*
 * Drives LoginActivity through each of its outcomes: a new account choosing a username, refused
 * and taken usernames, a known account loaded from the server, a banned account, a different
 * latest version, an unreachable server, and no network. Each test sets the e-mail through the
 * stakescape.account property, presses Sign in and returns the started intent as an OK result. It
 * then inspects the started activity, the dialog, the toast, the local save, and what the server
 * reports through post.
 */
package welnevio.games.seppe.stakescape;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import gameserver.GameServer;
import welnevio.games.seppe.stakescape.gui.LoginActivity;
import welnevio.games.seppe.stakescape.gui.MainActivity;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.util.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends GameTestSupport {

    /** Starts the login screen and signs in as the given account, as Android hands back the result. */
    private LoginActivity signIn(String email) {
        // Must be set before the click, since it decides which e-mail the sign-in returns.
        System.setProperty("stakescape.account", email);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity, R.id.btnSignIn);
        ShadowActivity shadow = shadowOf(activity);
        // Throws NullPointerException if the click started nothing for a result; the callers all
        // expect the sign-in to start.
        Intent signIn = shadow.getNextStartedActivityForResult().intent;
        shadow.clearNextStartedActivities();
        // Hands the request's own intent back as the result data.
        shadow.receiveResult(signIn, Activity.RESULT_OK, signIn);
        // Lets the work that follows the result run on the main looper before the caller inspects
        // the screen.
        idle();
        return activity;
    }

    /** An account the server knows, uploaded as the game does (fullUser). */
    private static void knownAccount(String email, String username, String appVersion) {
        Player player = new Player();
        player.addStartersGear();
        player.setEmail(email);
        player.setUsername(username);
        // The tests pass "banned" here to get a banned account, and Data.appVersion for an
        // ordinary one.
        player.setAppVersion(appVersion);
        player.setMoney(5000);
        post("fullUser", player.userToJSON());
    }

    private static void type(Dialog dialog, String username) {
        ((EditText) dialog.findViewById(R.id.etUsername)).setText(username);
        click(dialog, R.id.btnSubmit);
    }

    @Test
    public void newAccountChoosesUsernameAndReachesMainMenu() throws Exception {
        LoginActivity activity = signIn("new@stakescape.test");
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etUsername)).setText("Newcomer");
        click(dialog, R.id.btnSubmit);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Newcomer", loadPlayer().getUsername());
        assertTrue(new File(xmlFilePath() + ".encrypted").exists());
        JSONObject uploaded = post("getUser", "new@stakescape.test");
        assertEquals("Newcomer", new JSONObject(uploaded.getString("user")).getString("username"));
        assertEquals(uploaded.getInt("aantalOnline"), main.getIntExtra(LoginActivity.onlineUsersTag, -1));
    }

    @Test
    public void badUsernamesKeepTheDialogOpen() {
        LoginActivity activity = signIn("picky@stakescape.test");
        Dialog dialog = latestDialog();
        TextView info = dialog.findViewById(R.id.lblUsernameInfo);
        // empty, one over Data.usernameLength, a restricted word in capitals, a digit
        for (String name : new String[]{"", "Abcdefghijklmnop", "GayLord", "Bob7"}) {
            // Clearing the label first shows that each message comes from this attempt, not the
            // previous one.
            info.setText("");
            type(dialog, name);
            assertTrue(name, dialog.isShowing());
            assertEquals(name, "Your username is not conform!", info.getText().toString());
        }
        // None of the refused names moved on to the main menu.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Fifteen characters, one fewer than the refused sixteen, is accepted, closes the dialog
        // and reaches the save.
        type(dialog, "Abcdefghijklmno");
        assertFalse(dialog.isShowing());
        assertEquals("Abcdefghijklmno", loadPlayer().getUsername());
    }

    @Test
    public void takenUsernameAsksAgain() {
        knownAccount("first@stakescape.test", "Taken", Data.appVersion);
        LoginActivity activity = signIn("second@stakescape.test");
        Dialog first = latestDialog();
        type(first, "Taken");
        // A taken name closes the first dialog and opens a new one, hence assertNotSame.
        Dialog again = latestDialog();
        assertNotSame(first, again);
        assertTrue(again.isShowing());
        assertEquals("Username already exist!", text(again, R.id.lblUsernameInfo));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // optInt also gives 0 when "succes" is absent, so this holds whether the server answers 0
        // or leaves the field out; either way it reports no user for the second e-mail.
        assertEquals(0, post("getUser", "second@stakescape.test").optInt("succes"));
    }

    @Test
    public void knownAccountLoadsFromServerAndOpensMainMenu() {
        knownAccount("veteran@stakescape.test", "Veteran", Data.appVersion);
        LoginActivity activity = signIn("veteran@stakescape.test");
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The login screen finishes when it hands over to the main menu, unlike in the banned and
        // store cases.
        assertTrue(activity.isFinishing());
        Player player = loadPlayer();
        assertEquals("Veteran", player.getUsername());
        assertEquals(5000, player.getMoney(), 0);
    }

    @Test
    public void bannedAccountStaysOnLoginScreen() {
        knownAccount("cheater@stakescape.test", "Cheater", "banned");
        LoginActivity activity = signIn("cheater@stakescape.test");
        assertEquals("You are banned!", latestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void otherLatestVersionOpensTheStore() throws Exception {
        // A data file with latestVersion v9.9.9 backs a second server; the finally block stops it
        // even if an assertion fails.
        Path data = Files.createTempDirectory("stakescape").resolve("server-data.json");
        Files.writeString(data, "{\"latestVersion\": \"v9.9.9\", \"discountItems\": []}");
        GameServer newer = GameServer.start(0, data.toString());
        try {
            System.setProperty("stakescape.server", "http://127.0.0.1:" + newer.port());
            knownAccount("old@stakescape.test", "Oldtimer", Data.appVersion);
            LoginActivity activity = signIn("old@stakescape.test");
            // Here the login screen opens the store listing through a view intent instead of the
            // main menu, and it stays open.
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=welnevio.games.seppe.stakescape", store.getDataString());
            assertFalse(activity.isFinishing());
        } finally {
            newer.stop();
        }
    }

    @Test
    public void unreachableServerLeavesTheLoginScreenUsable() {
        // Starting and then stopping a server leaves a port that nothing listens on, so every
        // request fails to connect.
        GameServer gone = GameServer.start(0, null);
        gone.stop();
        System.setProperty("stakescape.server", "http://127.0.0.1:" + gone.port());
        LoginActivity activity = signIn("lost@stakescape.test");
        assertEquals("Could not load profile, try again!", latestToast());
        assertFalse(popupShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signInWithoutNetworkSaysSo() {
        ConnectivityManager connectivity = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity, R.id.btnSignIn);
        assertEquals("No network detected!", latestToast());
        // Without a network the button refuses before any sign-in starts, so no activity was
        // started for a result.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
