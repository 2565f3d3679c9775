/*
 * Screen for choosing a duel mode. The free and ranked buttons both open DuelArenaActivity and
 * pass the chosen DuelOptions value as an intent extra; the stake button only shows a message. The
 * labels show the player's ranked standing, read from the XML save file. They also show a top-ten
 * list fetched from the web service by a background task. Both are loaded in onCreate and again in
 * onResume, so on first start the top ten is requested twice.
 */
package welnevio.games.seppe.stakescape.gui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.DuelOptions;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.JSONParser;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity used to let the user choose a duel option
 */

public class DuelSelectionActivity extends Activity {

    /**
     * Intent extra key under which the chosen DuelOptions value is passed as a string.
     */
    public static String duelSelection = "selectDuel";

    private Button btnFreeDuel;
    private Button btnRankedDuel;
    private Button btnStake;

    private TextView lblRankedPoints;
    private TextView lblHighestRank;
    private TextView lblTopTen;

    private String xmlFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_duel_selection);

        //link with xml
        btnFreeDuel = (Button) findViewById(R.id.btnFreeDuel);
        btnRankedDuel = (Button) findViewById(R.id.btnRankedDuel);
        btnStake = (Button) findViewById(R.id.btnStake);
        lblRankedPoints = (TextView) findViewById(R.id.lblRankedPoints);
        lblHighestRank = (TextView) findViewById(R.id.lblHighestRank);
        lblTopTen = (TextView) findViewById(R.id.lblTopTen);

        //load in player
        xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;
        File fXmlFile = new File(xmlFilePath);
        if (fXmlFile.exists()) {
            // The player is read only to fill the ranked labels and is not kept in a field;
            // onResume reads the file again.
            Player player = Util.loadFromXml(xmlFilePath);
            initRankedPoints(player);
        }

        btnFreeDuel.setOnClickListener(new View.OnClickListener() {
            /**
             * button free clicked
             * load activity free duel
             *
             * @param view
             */
            @Override
            public void onClick(View view) {
                Intent intentPlay = new Intent(getBaseContext(), DuelArenaActivity.class);
                intentPlay.putExtra(duelSelection, DuelOptions.Free.toString());
                startActivity(intentPlay);
            }
        });
        btnRankedDuel.setOnClickListener(new View.OnClickListener() {
            /**
             * button ranked clicked
             * load activity ranked duel
             *
             * @param view
             */
            @Override
            public void onClick(View view) {
                Intent intentPlay = new Intent(getBaseContext(), DuelArenaActivity.class);
                intentPlay.putExtra(duelSelection, DuelOptions.Ranked.toString());
                startActivity(intentPlay);
            }
        });
        btnStake.setOnClickListener(new View.OnClickListener() {
            /**
             * button stake clicked
             * staking is not available, only shows a message
             * @param view
             */
            @Override
            public void onClick(View view) {
                // No activity is started; this button only informs the user.
                Toast.makeText(DuelSelectionActivity.this, "Staking is currently unavailable due to balancing the ai." , Toast.LENGTH_SHORT).show();
            }
        });
        loadHighScores();
    }

    /**
     * load the highscores of the top 10 players saved on the webservice
     */
    public void loadHighScores() {
        // Without an active connection no request is made, and the label shows the message
        // instead.
        if (isNetworkAvailable()) {
            GetTopTen gtt = new GetTopTen();
            gtt.execute();
        }
        else {
            lblTopTen.setText("No internet Connection!");
        }
    }

    /**
     * called to init the Ranked Points and the highest achieved for the player.
     *
     */
    public void initRankedPoints(Player player) {
        int played = player.totalRankedPlayed();
        // Points appear only after 10 ranked games; for example, 7 games played shows "Unranked:
        // 7/10" and clears the highest-rank label.
        if (played >= 10) {
            lblRankedPoints.setText("Current Ranked points: " + player.getRankedPoints());
            lblHighestRank.setText("Highest Ranked points: " + player.getHighestRankedPoints());
        }
        else {
            lblRankedPoints.setText("Unranked: " + played + "/10");
            lblHighestRank.setText("");
        }
    }

    /**
     * called when pressing the android back button
     * destroys activity
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * called when activity is ready for display
     * reloads ranked points and highscores
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Reading the file again here means values saved while another activity was in front, such
        // as after a ranked duel, show up on return.
        File fXmlFile = new File(xmlFilePath);
        if (fXmlFile.exists()) {
            Player player = Util.loadFromXml(xmlFilePath);
            initRankedPoints(player);
        }
        loadHighScores();
    }

    //check if online
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * AsyncTask used to get the top 10
     */
    private class GetTopTen extends AsyncTask<Void, Void, List<Player>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<Player> doInBackground(Void... params) {
            // Returned as is when the response is null or unreadable, so onPostExecute then writes
            // an empty label.
            List<Player> list = new ArrayList<Player>();
            HttpURLConnection urlConnection = null;
            try {
                JSONParser jParser = new JSONParser();
                String url = "https://stakescape-service.example/StakescapeService/DatabaseService/";
                List<NameValuePair> parameters = new ArrayList<NameValuePair>();

                // A "topTen" field with an empty value selects this request on the service.
                parameters.add(new BasicNameValuePair("topTen", ""));
                //do request
                JSONObject json = jParser
                        .makeHttpRequest(url, "POST", parameters);
                System.out.println(json + "de resultaten");
                //check if we need to do something
                if (null != json) {
                    // A missing "users" array throws before any entry is read. If a later entry
                    // lacks a field, the players parsed before it are still returned.
                    JSONArray usersArray = json.getJSONArray("users");

                    //parse users into player objects
                    for (int i = 0; i < usersArray.length(); i++) {
                        JSONObject userjson = usersArray.getJSONObject(i);
                        String naam = userjson.getString("username");
                        int ranked = userjson.getInt("rankedPoints");
                        // Only the name and ranked points are set, since those are all the label
                        // shows.
                        Player player = new Player();
                        player.setUsername(naam);
                        player.setRankedPoints(ranked);
                        list.add(player);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return list;
        }

        @Override
        protected void onPostExecute(List<Player> topTen) {
            String topTenString = "";
            //put list in string for list
            for (int i = 0; i < topTen.size(); i++) {
                // The server's order is kept and numbered from 1. Each line starts with a newline,
                // so the text begins with a blank line. For example, two entries give "\n1. 1500 -
                // name\n2. 1200 - name".
                topTenString += "\n" + (i + 1) + ". " + topTen.get(i).getRankedPoints() + " - " + topTen.get(i).getUsername();
            }
            lblTopTen.setText(topTenString);
        }
    }
}
