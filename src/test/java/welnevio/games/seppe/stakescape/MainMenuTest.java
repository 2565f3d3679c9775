/*
 * Exercises MainActivity and the screens reached from it, for a player saved through the support
 * class. It covers the header texts and every menu button, the offline guard on two buttons, the
 * save and logout uploads, the sound toggle, the pet room and the cheat pad. Tests save their
 * changes before building a screen, and read results back with loadPlayer or by posting getUser
 * and parsing the returned user JSON into a fresh Player.
 */
package welnevio.games.seppe.stakescape;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import welnevio.games.seppe.stakescape.gui.AuctionHouseActivity;
import welnevio.games.seppe.stakescape.gui.CheatsMenu;
import welnevio.games.seppe.stakescape.gui.DuelSelectionActivity;
import welnevio.games.seppe.stakescape.gui.InventoryActivity;
import welnevio.games.seppe.stakescape.gui.LoginActivity;
import welnevio.games.seppe.stakescape.gui.MainActivity;
import welnevio.games.seppe.stakescape.gui.MiniGamesListActivity;
import welnevio.games.seppe.stakescape.gui.NpcSelectionActivity;
import welnevio.games.seppe.stakescape.gui.PetRoomActivity;
import welnevio.games.seppe.stakescape.gui.QuestListActivity;
import welnevio.games.seppe.stakescape.gui.SettingsActivity;
import welnevio.games.seppe.stakescape.gui.ShopZoneActivity;
import welnevio.games.seppe.stakescape.gui.information.InformationActivity;
import welnevio.games.seppe.stakescape.gui.skilling.SkillZoneActivity;
import welnevio.games.seppe.stakescape.items.BandosPet;
import welnevio.games.seppe.stakescape.items.food.Lobsters;
import welnevio.games.seppe.stakescape.items.weapons.Melee.TentacleWhip;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainMenuTest extends GameTestSupport {

    private static void save(Player player) {
        // Writes to the same XML path that loadPlayer and the screens read.
        Util.saveToXml(player, xmlFilePath());
    }

    /** The main menu as LoginActivity starts it. */
    private static ActivityController<MainActivity> mainMenu(int online) {
        // Uses the same extra key as LoginActivity, so the header shows this number of online
        // players.
        Intent intent = new Intent(context(), MainActivity.class).putExtra(LoginActivity.onlineUsersTag, online);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Taps the button and checks that it starts the given screen (null: none), which then opens. */
    private static void assertOpens(Activity from, int button, Class<? extends Activity> screen) {
        click(from, button);
        Intent next = shadowOf(from).getNextStartedActivity();
        // Compares class names and maps both a null intent and a null expected screen to null, so
        // passing null asserts that nothing was started.
        assertEquals(screen == null ? null : screen.getName(), next == null ? null : next.getComponent().getClassName());
        if (screen != null) {
            // Building the target screen from the menu's intent shows that it opens; an exception
            // during setup fails the test.
            Robolectric.buildActivity(screen, next).setup();
            idle();
        }
    }

    private static void touch(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A down event followed by an up event at 0,0. The pad buttons are driven through touch
        // events, while reset and start use click.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    @Test
    public void mainMenuShowsPlayerAndOpensEveryScreen() {
        Player player = savedPlayer("menu@stakescape.test", "Menu");
        player.addMoney(2500000);
        save(player);
        MainActivity menu = mainMenu(7).get();
        // With 2,500,000 added, the label reads "2.5 M".
        assertEquals("2.5 M", text(menu, R.id.lblMoneyPlayer));
        assertEquals("Players online:7", text(menu, R.id.lblOnlinePLayers));
        // The version label holds six spaces before "Alpha".
        assertEquals(Data.appVersion + "      Alpha", text(menu, R.id.lblAppVersion));

        assertOpens(menu, R.id.btnDuelArena, DuelSelectionActivity.class);
        assertOpens(menu, R.id.buttonShop, ShopZoneActivity.class);
        assertOpens(menu, R.id.btnBossZone, NpcSelectionActivity.class);
        assertOpens(menu, R.id.buttonInventory, InventoryActivity.class);
        assertOpens(menu, R.id.btnStats, InformationActivity.class);
        assertOpens(menu, R.id.buttonSkillZone, SkillZoneActivity.class);
        assertOpens(menu, R.id.btnAuctionHouse, AuctionHouseActivity.class);
        assertOpens(menu, R.id.btnQuest, QuestListActivity.class);
        assertOpens(menu, R.id.btnMiniGames, MiniGamesListActivity.class);
        assertOpens(menu, R.id.btnSettings, SettingsActivity.class);
    }

    @Test
    public void skillZoneAndAuctionHouseRefuseOffline() {
        savedPlayer("offline@stakescape.test", "Offline");
        MainActivity menu = mainMenu(1).get();
        // Airplane mode alone makes both buttons refuse; the toast is checked after the first
        // refusal.
        Settings.Global.putInt(context().getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        assertOpens(menu, R.id.buttonSkillZone, null);
        assertEquals("No internet connection available!", latestToast());
        assertOpens(menu, R.id.btnAuctionHouse, null);

        // Turns airplane mode off again and removes the active network instead, to cover the
        // second way of being offline.
        Settings.Global.putInt(context().getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertOpens(menu, R.id.buttonSkillZone, null);
        assertOpens(menu, R.id.btnAuctionHouse, null);
        assertEquals("No internet connection available!", latestToast());

        // Back first asks for confirmation; the positive button then closes the menu.
        menu.onBackPressed();
        idle();
        ((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void saveUploadsThePlayer() throws Exception {
        Player player = savedPlayer("save@stakescape.test", "Saver");
        player.addMoney(1234);
        save(player);
        MainActivity menu = mainMenu(1).get();
        click(menu, R.id.btnSave);
        JSONObject reply = post("getUser", "save@stakescape.test");
        assertEquals(1, reply.getInt("succes"));
        Player uploaded = new Player();
        uploaded.JSONtoUser(reply.getString("user"));
        assertEquals("Saver", uploaded.getUsername());
        assertEquals(1234, uploaded.getMoney(), 0);
    }

    @Test
    public void logoutUploadsLogsOutSignsOutAndCloses() throws Exception {
        Player player = savedPlayer("logout@stakescape.test", "Leaver");
        // Stores on the player the id the server returns for the upload, before the save the menu
        // will read.
        player.setId(post("fullUser", player.userToJSON()).getInt("id"));
        player.addMoney(777);
        save(player);
        // Signs in as this e-mail through the sign-in API, so that the later silentSignIn check
        // can show that the logout signed out.
        Auth.GoogleSignInApi.getSignInResultFromIntent(
                new Intent().putExtra(GoogleSignInApi.EXTRA_EMAIL, "logout@stakescape.test"));
        // An unknown e-mail still gets the online count in the reply, so this gives the count
        // before logout.
        int onlineBefore = post("getUser", "nobody@stakescape.test").getInt("aantalOnline");

        List<Runnable> tasks = new ArrayList<>();
        // Collects the AsyncTasks instead of running them. The loop below then runs them in order
        // and idles between each, so a task queued by an earlier one's completion joins the list.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);

        MainActivity menu = mainMenu(1).get();
        menu.onBackPressed();
        idle();
        ((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Runs the upload, the logout and the upload that finish() queues after it.
        while (!tasks.isEmpty()) {
            tasks.remove(0).run();
            idle();
        }
        assertTrue(menu.isFinishing());
        assertFalse(Auth.GoogleSignInApi.silentSignIn(null).get().isSuccess());
        // The logout lowered the online count by exactly one.
        assertEquals(onlineBefore - 1, post("getUser", "nobody@stakescape.test").getInt("aantalOnline"));
        Player uploaded = new Player();
        uploaded.JSONtoUser(post("getUser", "logout@stakescape.test").getString("user"));
        assertEquals(777, uploaded.getMoney(), 0);
    }

    @Test
    public void soundButtonTogglesAndSaves() {
        savedPlayer("sound@stakescape.test", "Sound");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Opening the settings screen toasts the current sound state.
        assertEquals("Sound is on!", latestToast());
        click(settings, R.id.btnSound);
        assertEquals("Sound is off!", latestToast());
        assertFalse(loadPlayer().isSoundOn());
        // A fresh SettingsActivity shows the saved off state. The next click still goes to the
        // first instance, which turns sound back on and saves.
        Robolectric.buildActivity(SettingsActivity.class).setup();
        assertEquals("Sound is off!", latestToast());
        click(settings, R.id.btnSound);
        assertEquals("Sound is on!", latestToast());
        assertTrue(loadPlayer().isSoundOn());
    }

    @Test
    public void petRoomShowsPetTalksAndFeeds() {
        savedPlayer("nopet@stakescape.test", "NoPet");
        PetRoomActivity empty = Robolectric.buildActivity(PetRoomActivity.class).setup().get();
        assertEquals("You have no pet!", text(empty, R.id.tvPetText));

        Player player = savedPlayer("pet@stakescape.test", "Owner");
        player.addItem(new BandosPet());
        save(player);
        PetRoomActivity room = Robolectric.buildActivity(PetRoomActivity.class).setup().get();
        assertEquals("Bandos Pet", text(room, R.id.tvPetName));
        click(room, R.id.btnTalk);
        assertTrue(List.of("RAUW!", "MEEEE", "WADUUGEGE", "ZIJHEHIJNOHNORMAAL?")
                .contains(text(room, R.id.tvPetText)));
        ProgressBar hp = room.findViewById(R.id.prgPetHp);
        // Sets a known value of 50 so that a feed shows up as a change.
        hp.setProgress(50);
        click(room, R.id.btnFeed);
        assertEquals("You have no food to give him!", latestToast());
        assertEquals(50, hp.getProgress());

        player.addItem(new Lobsters(3));
        save(player);
        room = Robolectric.buildActivity(PetRoomActivity.class).setup().get();
        hp = room.findViewById(R.id.prgPetHp);
        hp.setProgress(50);
        click(room, R.id.btnFeed);
        // Three lobsters are not enough for a feed, so the feed is refused and the value stays at
        // 50.
        assertEquals("three lobsters are too few for a feed of five", 50, hp.getProgress());

        // Four more make seven, enough for one feed of five: hp goes from 50 to 55 and two
        // lobsters remain.
        player.addItem(new Lobsters(4));
        save(player);
        room = Robolectric.buildActivity(PetRoomActivity.class).setup().get();
        hp = room.findViewById(R.id.prgPetHp);
        hp.setProgress(50);
        click(room, R.id.btnFeed);
        assertEquals(55, hp.getProgress());
        assertTrue(List.of("Delicious", "NomNomNom", "Hmmm tasty!", "QWEPPEKE")
                .contains(text(room, R.id.tvPetText)));
        // Leaving the room saves the eaten lobsters, as the count of two in the reloaded player
        // shows.
        room.onBackPressed();
        assertEquals(2, loadPlayer().countItem(new Lobsters()), 0);
    }

    @Test
    public void cheatPadDeniesUnknownCodeAndStartGrantsGear() throws Exception {
        savedPlayer("cheat@stakescape.test", "Cheater");
        CheatsMenu cheats = Robolectric.buildActivity(CheatsMenu.class).setup().get();
        // Up, down, left, right and A append U, D, L, R and A to the shown code.
        for (int pad : new int[] {R.id.buttonup, R.id.buttondown, R.id.buttonleft, R.id.buttonright, R.id.buttona}) {
            touch(cheats, pad);
        }
        assertEquals("UDLRA", text(cheats, R.id.tvCheat));
        click(cheats, R.id.buttonreset);
        assertEquals("Code cleaned", latestToast());
        // A lone B is an unknown code; denying it also clears the shown code.
        touch(cheats, R.id.buttonb);
        click(cheats, R.id.buttonstart);
        assertEquals("Code denied: B", latestToast());
        assertEquals("", text(cheats, R.id.tvCheat));

        // Start on an empty code is accepted as full gear.
        click(cheats, R.id.buttonstart);
        assertEquals("Code accepted: full gear", latestToast());
        cheats.onBackPressed();
        // Leaving the screen saves and uploads the player; idling lets this run before the save
        // and the server are read.
        idle();
        Player saved = loadPlayer();
        // The grant sets the money to exactly 100,000,000,000, both in the save and on the server.
        assertEquals(100000000000d, saved.getMoney(), 0);
        assertTrue(saved.isItemInInventory(new TentacleWhip()));
        Player uploaded = new Player();
        uploaded.JSONtoUser(post("getUser", "cheat@stakescape.test").getString("user"));
        assertEquals(100000000000d, uploaded.getMoney(), 0);
    }
}
