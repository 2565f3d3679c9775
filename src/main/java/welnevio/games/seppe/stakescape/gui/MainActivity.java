/*
 * Main hub screen of the game: it loads the player from a local XML save file, shows money, app
 * version and an online-player count, and sends each button to another screen or to an external
 * page. onResume reloads the player from that same file every time the screen returns, so other
 * screens share data with this one through the file, and any change made here must be written back
 * before leaving. Saving uploads the player as JSON on a background task. Logging out chains a
 * Google sign-out, that upload, a second logout request and finally finish(), which calls
 * Util.saveUser and sends an analytics event. One progress dialog stays on screen through the
 * whole chain.
 */
package welnevio.games.seppe.stakescape.gui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.gui.information.InformationActivity;
import welnevio.games.seppe.stakescape.gui.skilling.SkillZoneActivity;
import welnevio.games.seppe.stakescape.items.armor.cape.skillcapes.SkillCapeCooking;
import welnevio.games.seppe.stakescape.items.armor.cape.skillcapes.SkillCapeFishing;
import welnevio.games.seppe.stakescape.items.armor.cape.skillcapes.SkillCapeWoodCutting;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.skills.cooking.Cooking;
import welnevio.games.seppe.stakescape.skills.fishing.Fishing;
import welnevio.games.seppe.stakescape.skills.woodcutting.WoodCutting;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.JSONParser;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    /**
     * A single "Saving..." dialog is shared by the back-press logout flow, SaveUser and
     * LogoutUser; a save or logout shows it, and whichever step ends the chain closes it.
     */
    private ProgressDialog progressDialog;
    /**
     * The current player is read from the XML file in onCreate, but only when the file exists, and
     * is replaced on every onResume.
     */
    private Player player;
    /**
     * Absolute path of the local save file, set in onCreate; the boss-zone cape check and the
     * username dialog write to it, and onResume reads from it.
     */
    private String xmlFilePath;
    /**
     * Starting count for the online label; when a network is available, onCreate later overwrites
     * the label with the count from the launching intent.
     */
    private int onlinePlayers = 1;
    private TextView lblOnlinePlayers;
    private TextView lblAppVersion;
    private Button btnQuest;
    private Button btnSave;
    private Button buttonAuctionHouse;
    private Button btnWebsite;
    private Button btnDiscord;
    private Button btnMiniGames;
    private Button buttonSkillZone;
    private TextView lblMoneyPlayer;
    private Button btnFacebook;
    /**
     * Rebuilt in each onStart and disconnected in onStop; signOut only goes through it while it
     * reports connected.
     */
    private GoogleApiClient mGoogleApiClient;
    private Button buttonDuelArena;
    private Button buttonShop;
    private Button buttonInventory;
    private Button buttonSettings;
    private Button buttonBossZone;
    private Button buttonStats;

    /**
     * Both fields are static, so every instance of this activity shares one analytics instance and
     * one tracker; sAnalytics must be set before getDefaultTracker can create the tracker.
     */
    private static GoogleAnalytics sAnalytics;
    private static Tracker sTracker;
    /**
     * A back press does not leave directly: it asks for confirmation first. Yes shows the progress
     * dialog and starts signOut, whose chain ends in finish(); No just closes the dialog.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Closing StakeScape")
                .setMessage("Are you sure you want to logout StakeScape?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is shown here, before any sign-out callback, so it covers the
                        // whole logout chain; SaveUser.onPreExecute checks isShowing so it is not
                        // shown twice.
                        progressDialog.show();
                        signOut();
                    }

                })
                .setNegativeButton("No", null)
                .show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView or Android throws; the title bar
        // is removed, the window is made fullscreen, and the support action bar is hidden as well.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_main);
        // Loads a banner ad into the layout's ad view using a default request.
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        progressDialog = new ProgressDialog(this);
        // Tapping outside cannot dismiss the dialog, so it stays until the save or logout code
        // closes it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Saving...");
        buttonDuelArena = (Button) findViewById(R.id.btnDuelArena);
        buttonShop = (Button)findViewById(R.id.buttonShop);
        buttonBossZone = (Button)findViewById(R.id.btnBossZone);
        buttonInventory = (Button)findViewById(R.id.buttonInventory);
        buttonSettings = (Button) findViewById(R.id.btnSettings);
        btnQuest = (Button) findViewById(R.id.btnQuest);
        btnWebsite = (Button) findViewById(R.id.btnWebsite);
        btnDiscord = (Button) findViewById(R.id.btnDiscord);
        lblMoneyPlayer = (TextView) findViewById(R.id.lblMoneyPlayer);
        lblAppVersion = (TextView) findViewById(R.id.lblAppVersion);
        lblOnlinePlayers = (TextView) findViewById(R.id.lblOnlinePLayers);
        // When online, the label shows the field's default count; otherwise it shows a
        // no-connection message. Later in onCreate the count is replaced from the intent extra.
        if(isNetworkAvailable()){
            lblOnlinePlayers.setText("Players online: " + onlinePlayers);
        }
        else{
            lblOnlinePlayers.setText("No internet Connection");
        }

        buttonDuelArena.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A player whose stored app version is the string "banned" is closed out through
                // finishBan, which ends the task directly without the save and analytics event
                // that finish() performs; any other player opens the duel selection screen.
                if(player.getAppVersion().equals("banned")){
                    finishBan();
                }
                else{
                    startActivity(new Intent(MainActivity.this, DuelSelectionActivity.class));
                }
                
            }
        });
        buttonShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, ShopZoneActivity.class));
            }
        });
        buttonBossZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each skill is looked up by passing a new instance of its class, and the returned
                // object is cast back to that class.
                final Fishing fishing = (Fishing)player.getSkill(new Fishing());
                final Cooking cooking = (Cooking)player.getSkill(new Cooking());
                final WoodCutting woodCutting = (WoodCutting)player.getSkill(new WoodCutting());
                // Move a worn skill cape back to the inventory when its skill is below level 99
                try {
                    // Only one branch can apply, since each tests the name of the same worn cape.
                    // For example, a Fishing cape worn at fishing level 98 is unequipped and a new
                    // Fishing cape item is added to the inventory; at level 99 it stays worn.
                    if ("Fishing cape".equals(player.getCape().getName()) && fishing.getLevel() < 99) {
                        player.setCape(null);
                        player.addItem(new SkillCapeFishing());
                    } else if ("Cooking cape".equals(player.getCape().getName()) && cooking.getLevel() < 99) {
                        player.setCape(null);
                        player.addItem(new SkillCapeCooking());
                    } else if ("Woodcutting cape".equals(player.getCape().getName()) && woodCutting.getLevel() < 99) {
                        player.setCape(null);
                        player.addItem(new SkillCapeWoodCutting());
                    }
                }
                catch (NullPointerException e){
                    // A NullPointerException anywhere in the block, such as when no cape is worn
                    // and getCape returns null, is swallowed here, so the save and the move to the
                    // boss screen still happen.
                    System.out.print("Caught the NullPointerException");
                }
                // Writes the possibly changed cape and inventory to the save file before leaving.
                // onResume reloads the player from this file on return, so without this write the
                // change would be lost.
                Util.saveToXml(player, xmlFilePath);
                startActivity(new Intent(MainActivity.this, NpcSelectionActivity.class));
            }

        });
        buttonInventory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, InventoryActivity.class));
            }
        });
        buttonStats = (Button) findViewById(R.id.btnStats);
        buttonStats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, InformationActivity.class));
            }
        });
        buttonSkillZone = (Button) findViewById(R.id.buttonSkillZone);
        buttonSkillZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With airplane mode on, the toast shows and the next check fails. With no network
                // but airplane mode off, the click does nothing visible.
                if(Util.isAirplaneModeOn(getApplicationContext())){
                    Toast.makeText(MainActivity.this, "No internet connection available!", Toast.LENGTH_SHORT).show();

                }
                if(isNetworkAvailable() && !Util.isAirplaneModeOn(getApplicationContext())) {
                    startActivity(new Intent(MainActivity.this, SkillZoneActivity.class));
                }
            }
        });
        buttonAuctionHouse = (Button) findViewById(R.id.btnAuctionHouse);
        buttonAuctionHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the auction house only when a network is available and airplane mode is
                // off; otherwise a toast reports the missing connection.
                if(!Util.isAirplaneModeOn(getApplicationContext()) && isNetworkAvailable()){
                    if(isNetworkAvailable() && !Util.isAirplaneModeOn(getApplicationContext())) {
                        startActivity(new Intent(MainActivity.this, AuctionHouseActivity.class));
                    }
                }
                else{
                    Toast.makeText(MainActivity.this, "No internet connection available!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnQuest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, QuestListActivity.class));
            }
        });
        btnFacebook = (Button) findViewById(R.id.btnFacebook);
        btnFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tries the app deep link first. When no installed app handles it,
                    // startActivity throws ActivityNotFoundException and the catch opens the web
                    // page in a browser instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/0000000000000000"));
                    startActivity(intent);
                } catch(Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleGamePage/")));
                }
            }
        });
        btnWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://studio.example/"));
                startActivity(browserIntent);
            }
        });
        btnDiscord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.gg/example"));
                startActivity(browserIntent);
            }
        });
        btnMiniGames = (Button) findViewById(R.id.btnMiniGames);
        btnMiniGames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MiniGamesListActivity.class));
            }
        });
        btnSave = (Button) findViewById(R.id.btnSave);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // false means stay on this screen: SaveUser uploads the player and then only hides
               // the progress dialog.
               saveUser(false);
            }
        });
        // The save path is built by plain string concatenation of the app's private files
        // directory and the file name constant; no separator is added here.
        xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;
        File input = new File(xmlFilePath);
        // The player is only loaded when the save file already exists.
        if(input.exists()) {
            player = Util.loadFromXml(xmlFilePath);
        }
        lblAppVersion.setText(Data.appVersion + "      Alpha");
        lblMoneyPlayer.setText(Player.valueToString(player.getMoney()));
        buttonSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SettingsActivity.class));
            }
        });
        // Must run before getDefaultTracker, which builds the tracker from sAnalytics when none
        // exists yet.
        sAnalytics = GoogleAnalytics.getInstance(this);
        sTracker = getDefaultTracker();
        sTracker.send(new HitBuilders.EventBuilder()
                .setCategory("Action")
                .setAction("Opened the game")
                .build());
        // Online count passed by the launching screen under "onlineUsers", with 1 used when the
        // extra is absent; it replaces the earlier label text only when a network is available.
        int online = getIntent().getIntExtra("onlineUsers",1);
        if(isNetworkAvailable()){
            lblOnlinePlayers.setText("Players online:" + online);
        }
        // Random tip: only a roll above 7 shows anything. Each branch then draws a new random
        // number, so at most one tip appears, and possibly none.
        int sickness = Util.randInt(0, 10);
        if(sickness > 7) {
            if(Util.randInt(0,6) == 0 ) {
                Toast.makeText(this, "For gameplay help join our discord server!", Toast.LENGTH_SHORT).show();
            }
            else if(Util.randInt(0,5) == 1){
                Toast.makeText(this, "Be sure to like our facebook page to stay updated!", Toast.LENGTH_SHORT).show();
            }
            else if(Util.randInt(0,5) == 2){
                Toast.makeText(this, "Did you know that corp is only vulnerable to stab attacks from zammy spear?", Toast.LENGTH_SHORT).show();
            }
            else if(Util.randInt(0,5) == 3){
                Toast.makeText(this, "We released a couple of skills, which should be next?", Toast.LENGTH_SHORT).show();
            }
            else if(Util.randInt(0,5) == 4){
                Toast.makeText(this, "Completing quests is a good way to start the game!", Toast.LENGTH_SHORT).show();
            }
            else if(Util.randInt(0,5) == 5){
                Toast.makeText(this, "This game is community driven and will always stay this way!", Toast.LENGTH_SHORT).show();
            }
            else if(Util.randInt(0,5) == 6){
                Toast.makeText(this, "From lvl 82 fishing you will be able to catch anglerfish that will heal you 22!", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    protected void onStart() {
        // A new sign-in client requesting the email scope is built and connected on every start.
        // onStop disconnects it, so isConnected in signOut is only true between a completed
        // connect and the next stop.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        mGoogleApiClient.connect();
        super.onStart();
    }
    /**
     * With a connected client, Google sign-out runs asynchronously, and its callback starts the
     * save with logout whatever status comes back; without a connection the save with logout
     * starts at once.
     */
    private void signOut() {
        if (mGoogleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                    new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {
                            saveUser(true);
                        }
                    });
        }
        else {
            saveUser(true);
        }
    }
    /**
     * logout=true goes on to the server logout and finish() after the upload. With no network
     * nothing is uploaded and the dialog is dismissed; when logging out, finish() still runs,
     * which calls Util.saveUser.
     */
    public void saveUser(boolean logout){
        if(isNetworkAvailable()){
            SaveUser updateUser = new SaveUser();
            updateUser.execute(logout);
        }
        else {
            progressDialog.dismiss();
            if (logout) {
                finish();
            }
        }
    }

    @Override
    public void onStop() {
        // Pairs with the connect in onStart.
        mGoogleApiClient.disconnect();
        super.onStop();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the player from the save file each time the screen comes back, so changes
        // written by other screens show up here; any in-memory change not yet written to the file
        // is dropped.
        player = Util.loadFromXml(xmlFilePath);
        lblMoneyPlayer.setText(Player.valueToString(player.getMoney()));
        System.out.println("Reached onresume");
        // Same tip roll as in onCreate, so a tip can appear on every return to this screen.
        int sickness = Util.randInt(0, 10);
        if(sickness > 7) {
            if(Util.randInt(0,6) == 0 ) {
                Toast.makeText(this, "For gameplay help join our discord server!", Toast.LENGTH_SHORT).show();
            }
            else if(Util.randInt(0,5) == 1){
                Toast.makeText(this, "Be sure to like our facebook page to stay updated!", Toast.LENGTH_SHORT).show();
            }
            else if(Util.randInt(0,5) == 2){
                Toast.makeText(this, "Did you know that corp is only vulnerable to stab attacks from zammy spear?", Toast.LENGTH_SHORT).show();
            }
            else if(Util.randInt(0,5) == 3){
                Toast.makeText(this, "We released a couple of skills, which should be next?", Toast.LENGTH_SHORT).show();
            }
            else if(Util.randInt(0,5) == 4){
                Toast.makeText(this, "Completing quests is a good way to start the game!", Toast.LENGTH_SHORT).show();
            }
            else if(Util.randInt(0,5) == 5){
                Toast.makeText(this, "This game is community driven and will always stay this way!", Toast.LENGTH_SHORT).show();
            }
            else if(Util.randInt(0,5) == 6){
                Toast.makeText(this, "From lvl 82 fishing you will be able to catch anglerfish that will heal you 22!", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Shows a modal dialog that neither back nor a touch outside can cancel. It only closes once a
     * username passes Util.checkUserNameQuality; that name is then stored on the player and
     * written to the save file. Otherwise the info label shows an error and the dialog stays open.
     */
    public void showUsernameDialog(){
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.username_popup);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Button btnSubmit = (Button) dialog.findViewById(R.id.btnSubmit);
        final EditText etUsername = (EditText) dialog.findViewById(R.id.etUsername);
        final TextView lblUsernameInfo = (TextView) dialog.findViewById(R.id.lblUsernameInfo);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String username = etUsername.getText().toString();
                if(Util.checkUserNameQuality(username)){
                    player.setUsername(username);
                    // Written to the file right away because onResume replaces the in-memory
                    // player from it.
                    Util.saveToXml(player,xmlFilePath);
                    dialog.dismiss();
                }
                else{
                    lblUsernameInfo.setText("Your username is not conform!");
                }
            }
        });
        dialog.show();
    }
    /**
     * True only when an active network exists and reports connected; with no active network,
     * getActiveNetworkInfo returns null and the result is false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * Every finish() on this activity, including the one at the end of the logout chain, first
     * calls Util.saveUser with the current player and sends a close event.
     */
    @Override
    public void finish() {
        Util.saveUser(player);
        sTracker.send(new HitBuilders.EventBuilder()
                .setCategory("Action")
                .setAction("Close the game")
                .build());
        // From API 21, finishAndRemoveTask also removes the task from the recent apps list; older
        // versions just finish.
        if (Build.VERSION.SDK_INT >= 21) {
                super.finishAndRemoveTask();
        } else {
            super.finish();
        }
    }
    /**
     * Closes the same way finish() does, but skips the save and the analytics event.
     */
    public void finishBan(){
        if (Build.VERSION.SDK_INT >= 21) {
            super.finishAndRemoveTask();
        } else {
            super.finish();
        }
    }
    /**
     * Lazily creates the shared tracker from the global_tracker XML config. It is synchronized so
     * that concurrent callers do not create two trackers, and it needs sAnalytics to be set
     * already.
     */
    public synchronized Tracker getDefaultTracker() {
        if (sTracker == null) {
            sTracker = sAnalytics.newTracker(R.xml.global_tracker);
        }
        return sTracker;
    }
    /**
     * Uploads the player. The Boolean parameter is the logout flag; doInBackground passes it
     * unchanged to onPostExecute, which uses it to choose the next step.
     */
    private class SaveUser extends AsyncTask<Boolean, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            // The back-press flow already shows the dialog, so it is only shown here when not yet
            // visible.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }

            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Boolean... uv) {
            boolean logout = uv[0];
            JSONParser jsonParser = new JSONParser();
            String databaseServiceUrl = "https://stakescape-db.example/StakescapeService/DatabaseService/";
            List<NameValuePair> params = new ArrayList<>();
            // The whole player is sent as one JSON string in the "fullUser" form field of a POST.
            params.add(new BasicNameValuePair("fullUser", player.userToJSON()));
            // The response is only printed and never checked, so the next step runs whether or not
            // the server accepted the upload.
            JSONObject json = jsonParser.makeHttpRequest(databaseServiceUrl, "POST", params);
            System.out.println(json + "de resultaten");
           return logout;
        }

        @Override
        protected void onPostExecute(Boolean logout) {
            if (logout) {
                // Logout goes on to the second request only if the network is still up; otherwise
                // the dialog is closed and the activity finishes without it.
                if(isNetworkAvailable()) {
                    LogoutUser logoutUser = new LogoutUser();
                    logoutUser.execute();
                }
                else {
                    progressDialog.dismiss();
                    finish();
                }
            }
            else{
                // After a plain save, hide keeps the dialog instance for the next save.
                progressDialog.hide();
            }
        }
    }
    /**
     * Second step of logout: sends the server the id of the player logging out, then closes the
     * dialog and finishes the activity whatever the response.
     */
    private class LogoutUser extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected Void doInBackground(Void... uv) {
            List<Player> userList = new ArrayList<>();

            JSONParser jsonParser = new JSONParser();
            String databaseServiceUrl = "https://stakescape-db.example/StakescapeService/DatabaseService/";
            List<NameValuePair> params = new ArrayList<>();
            // The id is sent as a decimal string in the "logout" form field.
            params.add(new BasicNameValuePair("logout", ""+player.getId()));
            JSONObject json = jsonParser.makeHttpRequest(databaseServiceUrl, "POST", params);
            System.out.println(json + "de resultaten");
            return null;
        }

        @Override
        protected void onPostExecute(Void users) {
            progressDialog.dismiss();
            finish();
        }
    }

}
