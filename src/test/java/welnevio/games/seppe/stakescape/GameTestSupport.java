/*
 * Base class for Robolectric tests of the game's screens. Before each test it lazily starts one
 * GameServer that every test shares, points the stakescape.server system property at that server's
 * port and makes AsyncTask work run on the calling thread; after each test it clears the
 * stakescape.account property. Subclasses save a Player to the XML file the screens read, drive
 * views with click and tap, and read results back. Both click and tap drain the main looper.
 * Results come back as text, item-name strings, dialogs, toasts or the reloaded file.
 */
package welnevio.games.seppe.stakescape;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.gms.auth.api.Auth;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import gameserver.GameServer;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.JSONParser;
import welnevio.games.seppe.stakescape.util.Util;

/** Shared set-up of the Robolectric tests: the game-server stand-in, AsyncTasks run in line, the save file. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestSupport {

    /**
     * Static, so one server serves every test in the JVM; nothing here stops it.
     */
    protected static GameServer server;

    @Before
    public void startServerAndInlineTasks() {
        // Started only on the first test; the port it listens on is read back through port() below
        // rather than taken from the start argument.
        if (server == null) {
            server = GameServer.start(0, null);
        }
        System.setProperty("stakescape.server", "http://127.0.0.1:" + server.port());
        // Background work of every AsyncTask now runs synchronously on the thread that executes
        // it, so it is done by the time a click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Auth.GoogleSignInApi.signOut(null);
    }

    @After
    public void clearAccount() {
        // System properties live for the whole JVM, so clearing this one keeps an account set in
        // one test from reaching the next.
        System.clearProperty("stakescape.account");
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static String xmlFilePath() {
        // The two parts are joined by plain concatenation, so any separator has to come from
        // Data.xmlFileName.
        return context().getFilesDir().getPath() + Data.xmlFileName;
    }

    /** A new player with the starter gear, saved where the screens load it from. */
    protected static Player savedPlayer(String email, String username) {
        Player player = new Player();
        player.addStartersGear();
        player.setEmail(email);
        player.setUsername(username);
        player.setAppVersion(Data.appVersion);
        // Overwrites any earlier save; callers that change the player afterwards must call
        // Util.saveToXml again, as the tests do.
        Util.saveToXml(player, xmlFilePath());
        return player;
    }

    /** One form field posted to the game-server stand-in through the game's own client. */
    protected static JSONObject post(String field, String value) {
        // Sends the single name/value pair as a POST through the game's JSONParser and returns the
        // JSONObject it makes of the reply.
        return new JSONParser().makeHttpRequest("http://gameserver.example/StakescapeService/DatabaseService/", "POST",
                Collections.singletonList(new BasicNameValuePair(field, value)));
    }

    /** "name;" per item, with " xN" where the amount is not 1. */
    protected static String itemNames(List<? extends Item> items) {
        StringBuilder s = new StringBuilder();
        for (Item i : items) {
            // Example: a helm of amount 1 and ten sharks give "Bronze full helm;Shark x10;", with
            // the semicolon kept after the last item too.
            s.append(i.getName()).append(i.getAmount() != 1 ? " x" + Util.noDotZero(i.getAmount()) : "").append(";");
        }
        return s.toString();
    }

    protected static Player loadPlayer() {
        return Util.loadFromXml(xmlFilePath());
    }

    protected static void idle() {
        // Runs the tasks queued on the main looper, such as dialogs and UI updates that the code
        // under test posts.
        ShadowLooper.idleMainLooper();
    }

    protected static void click(Activity activity, int id) {
        // A missing id gives a null view and fails here; idle() then lets the click's posted
        // effects finish before the caller asserts.
        activity.findViewById(id).performClick();
        idle();
    }

    protected static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    protected static String text(View root, int id) {
        // Throws ClassCastException when the view with this id is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        // Searching from the window's decor view takes in every view of the window.
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    /** Taps one cell of a grid or list and runs what it posts. */
    protected static void tap(Activity activity, int grid, int position) {
        AdapterView<?> view = activity.findViewById(grid);
        // The view passed is null and the row id 0, so listeners can rely only on the position.
        view.performItemClick(null, position, 0);
        idle();
    }

    /** itemNames of the items a grid shows. */
    protected static String gridItems(Activity activity, int grid) {
        ListAdapter adapter = ((AbsListView) activity.findViewById(grid)).getAdapter();
        List<Item> items = new ArrayList<>();
        // Every adapter entry is cast to Item, so a grid holding anything else fails here; the
        // order follows the adapter.
        for (int i = 0; i < adapter.getCount(); i++) items.add((Item) adapter.getItem(i));
        return itemNames(items);
    }

    protected static boolean popupShowing() {
        // latestDialog() is null until a dialog has been shown in the test, hence the null check
        // before isShowing().
        return latestDialog() != null && latestDialog().isShowing();
    }

    protected static Dialog latestDialog() {
        // A dismissed dialog stays the latest, which is why popupShowing also checks isShowing().
        return ShadowDialog.getLatestDialog();
    }

    protected static String latestToast() {
        // Null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }
}
