/*
 * Drives the app's entry screen, from Google sign-in through loading the player profile to opening
 * the main menu. A silent sign-in in onStart, or the sign-in button once the network is up, sends
 * a successful result to handleSignInResult, which starts LoadUser with the account email. That
 * result then leads to a version check (CheckLatestAppVersion), a username prompt
 * (showUsernameDialog and CheckExistUserName) or a full upload (UpdateUser), and each successful
 * path ends in goToMainMenu. The background tasks share the player object, the onlineUsers count
 * and the local XML profile at xmlFilePath, and they re-save that file after changing the player.
 */
package welnevio.games.seppe.stakescape.gui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.JSONParser;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity passes itself to enableAutoManage as the connection-failure listener, so a Play
 * services failure that cannot be resolved comes back through onConnectionFailed.
 */
public class LoginActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * Profile shared by all the background tasks: LoadUser builds or loads it, the username dialog
     * names it, and UpdateUser stores the server id on it before the main menu opens.
     */
    private Player player;

    /**
     * Intent extra key under which goToMainMenu passes the online-user count to MainActivity.
     */
    public static final String onlineUsersTag = "onlineUsers";

    /**
     * Online-user count from the server's aantalOnline field; LoadUser or UpdateUser sets it in
     * the background before goToMainMenu forwards it.
     */
    private int onlineUsers;

    private Button btnSingIn;

    private static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * Path of the local XML profile, built by joining the app's private files directory with
     * Data.xmlFileName; LoadUser checks whether this file exists to tell new users from returning
     * ones.
     */
    private String xmlFilePath;

    private ProgressDialog progressDialog;

    public ImageView ivFireAnimation;

    public ImageView ivLeftTorch;

    public ImageView ivRightTorch;



    //signin
    private GoogleApiClient mGoogleApiClient;
    /**
     * Request code for the sign-in intent; onActivityResult handles only results that carry this
     * same code.
     */
    private static final int RC_SIGN_IN = 7;
    /**
     * Guard that stops a second LoadUser from starting when both the silent and the interactive
     * sign-in report success; the failure and exit paths reset it so the user can try again.
     */
    private boolean loadingUser;




    /**
     * Sets up a full-screen layout with no title bar, loads the three animated images, and builds
     * the GoogleApiClient that onStart and singIn need, so it must run before either of them.
     */
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_login);
        xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;
        btnSingIn = (Button) findViewById(R.id.btnSignIn);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);


        ivFireAnimation = (ImageView)findViewById(R.id.ivFireAnimation);
        ivLeftTorch = (ImageView)findViewById(R.id.ivLeftTorch);
        ivRightTorch = (ImageView)findViewById(R.id.ivRightTorch);
        // Glide loads the drawables into the image views so the fire images can animate.
        Glide.with(this)
                .load(R.drawable.firegif)
                .into(ivFireAnimation);
        Glide.with(this)
                .load(R.drawable.stokvuur)
                .into(ivLeftTorch);
        Glide.with(this)
                .load(R.drawable.stokvuurlinks)
                .into(ivRightTorch);


        xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this /* FragmentActivity */, this /* OnConnectionFailedListener */)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();


        // The interactive sign-in only starts when isNetworkAvailable reports a connected network,
        // and a toast is shown otherwise.
        btnSingIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isNetworkAvailable()){
                    singIn();
                }else{
                    Toast.makeText(LoginActivity.this, "No network detected!", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }



    /**
     * Opens the Google account picker; the result comes back to onActivityResult under RC_SIGN_IN.
     */
    private void singIn(){
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }


    /**
     * Sign-in stays unavailable after this call, and the only feedback is the logged result and a
     * short toast.
     */
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // An unresolvable error has occurred and Google APIs (including Sign-In) will not
        // be available.
        Log.d(TAG, "onConnectionFailed:" + connectionResult);
        Toast.makeText(this, "Google Play Services error.", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // Turns the returned intent into a sign-in result, which follows the same path as a
            // silent sign-in.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    @Override
    public void onStart() {
        super.onStart();


        // If cached credentials are valid, the result is ready at once and is handled on this
        // call. Otherwise a progress dialog covers the wait until the callback delivers the
        // result.
        OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(mGoogleApiClient);
        if (opr.isDone()) {
            // If the user's cached credentials are valid, the OptionalPendingResult will be "done"
            // and the GoogleSignInResult will be available instantly.
            GoogleSignInResult result = opr.get();
            handleSignInResult(result);
        } else {
            // If the user has not previously signed in on this device or the sign-in has expired,
            // this asynchronous branch will attempt to sign in the user silently.  Cross-device
            // single sign-on will occur in this branch.
                showProgressDialog("Auto Login and loading profile");
                opr.setResultCallback(new ResultCallback<GoogleSignInResult>() {
                @Override
                public void onResult(@NonNull GoogleSignInResult googleSignInResult) {
                    handleSignInResult(googleSignInResult);
                }
            });
        }
    }

    /**
     * On success this starts a single LoadUser run with the account email. On failure it only logs
     * the status and removes any progress dialog, so the sign-in button remains the way forward.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            // Signed in successfully, show authenticated UI.
            if (loadingUser) {
                return;
            }
            // The flag is set before the task starts, so a second success that arrives while the
            // profile is loading returns early above.
            loadingUser = true;

            showProgressDialog("Auto Login and loading profile");

            GoogleSignInAccount acct = result.getSignInAccount();

            //user load and get aantal online
            LoadUser loadUser = new LoadUser();
            loadUser.execute(acct.getEmail());



        } else {
            // Signed out, show unauthenticated UI.
            Log.e(TAG, "Google sign-in failed + " + result.getStatus().getStatusMessage());
            // The dialog may have been opened by onStart's asynchronous branch, so it is dismissed
            // here even though no dialog was shown on this path.
            hideProgressDialog();
        }
    }



    /**
     * Passes onlineUsers to MainActivity and finishes this activity, so Back from the main menu
     * does not return to the login screen.
     */
    public void goToMainMenu(){
        Intent goToMain = new Intent(LoginActivity.this, MainActivity.class);
        goToMain.putExtra(onlineUsersTag, onlineUsers);
        startActivity(goToMain);
        finish();
        hideProgressDialog();
    }


    /**
     * Reuses the single dialog and recreates it only if it is null, so repeated calls just swap
     * the message on the same window.
     */
    private void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(LoginActivity.this);
            progressDialog.setCanceledOnTouchOutside(false);
        }

        progressDialog.setMessage(message);
        progressDialog.show();
    }

    private void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Asks for a username with the warning text shown, for example "Username already exist!" after
     * a clash or an empty string for a first prompt.
     */
    public void showUsernameDialog(final String warning){
        hideProgressDialog();
        final Dialog dialog = new Dialog(LoginActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.username_popup);
        // The dialog cannot be dismissed without a submit, which keeps the flow from stalling with
        // an unnamed player.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Button btnSubmit = (Button) dialog.findViewById(R.id.btnSubmit);
        final EditText etUsername = (EditText) dialog.findViewById(R.id.etUsername);
        final TextView lblUsernameInfo = (TextView) dialog.findViewById(R.id.lblUsernameInfo);
        lblUsernameInfo.setText(warning);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String username = etUsername.getText().toString();
                // A name that fails the quality check leaves the dialog open with an error
                // message; a name that passes is stored on the player and checked against the
                // server.
                if (Util.checkUserNameQuality(username)) {
                    player.setUsername(username);
                    checkUsername();
                    dialog.dismiss();
                } else {
                    lblUsernameInfo.setText("Your username is not conform!");
                }
            }
        });

        dialog.show();
    }



    /**
     * Runs the version check, which only opens the main menu once the app and the player versions
     * match the server's.
     */
    private void checkLatestVersion(){
        CheckLatestAppVersion checkLatestAppVersion = new CheckLatestAppVersion();
        checkLatestAppVersion.execute();
    }


    /**
     * Uploads the whole player; when that task finishes it opens the main menu whatever the server
     * answered.
     */
    private void updateUser(){
        UpdateUser updateUser = new UpdateUser();
        updateUser.execute();
    }


    /**
     * Opens the app's store listing through the market URI scheme so the user can install the
     * newer version.
     */
    private void getStoreUpdate(){
        Intent gmIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=welnevio.games.seppe.stakescape"));
        startActivity(gmIntent);
    }


    /**
     * Asks the server whether player's current username is already taken.
     */
    private void checkUsername(){
        CheckExistUserName checkExistUserName = new CheckExistUserName();
        checkExistUserName.execute();
    }



    /**
     * Returns false when there is no active network as well as when the active network is not
     * connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(LoginActivity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }




    /**
     * Result codes: 1 means the name is taken, 2 means it is free, and -1 covers both a null
     * response and a JSON parse error.
     */
    private class CheckExistUserName extends AsyncTask<Void, Void, Integer> {

        @Override
        protected void onPreExecute() {
            showProgressDialog("Checking username...");
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            try {
                JSONParser jsonParser = new JSONParser();
                String databaseServiceUrl = "https://gameserver.example/~player/StakescapeService/DatabaseService/";
                // Building Parameters
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("existUser", player.getUsername()));

                // getting JSON string from URL
                JSONObject json = jsonParser.makeHttpRequest(databaseServiceUrl, "POST", params);
                System.out.println(json + "de resultaten");

                if(json != null){
                    Boolean existUser = json.getBoolean("existUser");
                    if(existUser)
                        return 1;
                    else
                        return 2;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return -1;
        }

        @Override
        protected void onPostExecute(Integer todo) {
            hideProgressDialog();
            // A taken name reopens the dialog with a warning. A free name is saved locally and
            // then uploaded, and UpdateUser opens the main menu when it completes.
            if (todo == 1) {
                showUsernameDialog("Username already exist!");
            } else if (todo == 2) {
                showProgressDialog("Creating user...");
                Util.saveToXml(player, xmlFilePath);
                updateUser();
            } else {
                showUsernameDialog("Could not check username, try again!");
            }
        }


    }




    /**
     * Compares the server's latest version with Data.appVersion and with the player's stored
     * version. Codes: 1 all match, 2 server differs from the app, -1 player marked banned, -2
     * player's version was refreshed, -3 no usable response.
     */
    private class CheckLatestAppVersion extends AsyncTask<Void, Void, Integer> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            try {
                JSONParser jsonParser = new JSONParser();
                String databaseServiceUrl = "https://gameserver.example/~player/StakescapeService/DatabaseService/";
                // Building Parameters
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("latestVersion", player.userToJSON()));

                // getting JSON string from URL
                JSONObject json = jsonParser.makeHttpRequest(databaseServiceUrl, "POST", params);
                System.out.println(json + "de resultaten");

                if(json != null){
                    String versie = json.getString("latestVersion");
                    // For example, if the server and Data.appVersion both hold the same version
                    // but the player's stored version is older, the player's version is updated,
                    // saved and uploaded, and the code is -2; if the server holds a different
                    // version, the code is 2 and the store opens.
                    if (versie.equals(Data.appVersion)) {
                        if (player.getAppVersion().equals(versie)) {
                            return 1;
                        } else if (player.getAppVersion().equals("banned")) {
                            // The value "banned" in the player's version field blocks entry to the
                            // game.
                            return -1;
                        } else {
                            // The player's version is overwritten with the server value and
                            // re-saved before the upload, so the next version check can match.
                            player.setAppVersion(versie);
                            Util.saveToXml(player, xmlFilePath);
                            updateUser();
                            return -2;
                        }
                    } else {
                        return 2;
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached when the response is null or a field is missing, since a JSONException falls
            // through to here.
            return -3;
        }

        @Override
        protected void onPostExecute(Integer todo) {
            // Every code except 1 and -2 clears loadingUser so the user can sign in again.
            if (todo == 1) {
                goToMainMenu();
            } else if (todo == 2) {
                hideProgressDialog();
                loadingUser = false;
                getStoreUpdate();
            } else if (todo == -1) {
                hideProgressDialog();
                loadingUser = false;
                Toast.makeText(LoginActivity.this, "You are banned!", Toast.LENGTH_LONG).show();
            }else if (todo ==-2){
                // Only the dialog is hidden here; the UpdateUser started in the background opens
                // the main menu when it completes.
                hideProgressDialog();
            } else if (todo == -3) {
                hideProgressDialog();
                loadingUser = false;
                Toast.makeText(LoginActivity.this, "Could not check app version, try again!", Toast.LENGTH_LONG).show();
            }
        }

    }




    /**
     * Posts the full player JSON and copies the server's answer back onto the player: the id only
     * when succes is 1, plus the online count and the seasonal flag, then saves the XML profile.
     */
    private class UpdateUser extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                JSONParser jsonParser = new JSONParser();
                String databaseServiceUrl = "https://gameserver.example/~player/StakescapeService/DatabaseService/";
                // Building Parameters
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("fullUser", player.userToJSON()));

                // getting JSON string from URL
                JSONObject json = jsonParser.makeHttpRequest(databaseServiceUrl, "POST", params);
                System.out.println(json + "de resultaten");

                if(json != null){
                    if (json.getInt("succes") == 1) {
                        int id = json.getInt("id");
                        player.setId(id);
                    }
                    // These fields are read even when succes is not 1, so a response missing them
                    // throws and skips the save.
                    onlineUsers = json.getInt("aantalOnline");
                    player.setSeasonalAbyssalDemon(json.getBoolean("seasonalAbyssalDemon"));
                    Util.saveToXml(player, xmlFilePath);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void users) {
            // Runs whether or not the request succeeded, so the main menu always opens after an
            // upload attempt.
            goToMainMenu();
        }


    }




    /**
     * Fetches the account's server profile and reconciles it with the local XML file. Codes: 1
     * profile ready, 2 username needed, -1 a local user is being uploaded, -3 failure.
     */
    private class LoadUser extends AsyncTask<String, Void, Integer> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(String... emails) {
            // Only the first argument is used; handleSignInResult passes exactly one email.
            String email = emails[0];
            try {
                JSONParser jsonParser = new JSONParser();
                String databaseServiceUrl = "https://gameserver.example/~player/StakescapeService/DatabaseService/";
                // Building Parameters
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("getUser", email));

                // getting JSON string from URL
                JSONObject json = jsonParser.makeHttpRequest(databaseServiceUrl, "POST", params);
                System.out.println(json + "de resultaten");

                if(json != null){
                    int succes = json.getInt("succes");
                    File input = new File(xmlFilePath);
                    // For a known server user, the local file is preferred only when it exists and
                    // player is already set; otherwise the profile is rebuilt from the server's
                    // user JSON. Either way it is saved before the version check.
                    if (succes == 1) {
                        if (input.exists()) {
                            if (player != null) {
                                player = Util.loadFromXml(xmlFilePath);
                            } else {
                                player = new Player();
                                player.JSONtoUser(json.getString("user"));
                            }
                        } else {
                            player = new Player();
                            player.JSONtoUser(json.getString("user"));
                        }
                        Util.saveToXml(player, xmlFilePath);
                        onlineUsers = json.getInt("aantalOnline");
                        return 1;
                    }
                    else {
                        // An unknown email with no local file counts as a brand-new player with
                        // starter gear, who still needs a username.
                        if (!input.exists()) {
                            player = new Player();
                            player.addStartersGear();
                            player.setEmail(email);
                            return 2;
                        } else {
                            // An unknown email with a local file belongs to a player held only on
                            // this device; the player is re-tagged with the current email and app
                            // version.
                            player = Util.loadFromXml(xmlFilePath);
                            player.setEmail(email);
                            player.setAppVersion(Data.appVersion);
                            // An empty stored username sends the player through the username
                            // prompt before any upload.
                            if (player.getUsername().equals("")) {
                                return 2;
                            }else{
                                // A named local player is uploaded directly; UpdateUser opens the
                                // main menu, so code -1 has no handling of its own in
                                // onPostExecute.
                                updateUser();
                                return -1;
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached on a null response or a JSON error, which covers both a failed request and
            // missing fields.
            return -3;
        }

        @Override
        protected void onPostExecute(Integer gotoMain) {
            if (gotoMain == 1) {
                checkLatestVersion();
            } else if (gotoMain == 2) {
                // An empty warning opens the username prompt with no message above the field.
                showUsernameDialog("");
            } else if (gotoMain == -3) {
                hideProgressDialog();
                loadingUser = false;
                Toast.makeText(LoginActivity.this, "Could not load profile, try again!", Toast.LENGTH_LONG).show();
            }
        }


    }






}
