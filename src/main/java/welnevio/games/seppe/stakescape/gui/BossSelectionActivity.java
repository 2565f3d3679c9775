/*
 * Shows a grid of bosses for the saved player and opens a boss screen for the tapped one, passing
 * the boss name as an Intent extra. onCreate loads the player from the local XML save when that
 * file exists, builds the boss list from it, and prepares a progress dialog. When a player is
 * loaded, back sends it as JSON to a remote service on a background task, and the activity
 * finishes only once that task completes. Without a player, back behaves normally.
 */
package welnevio.games.seppe.stakescape.gui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.bosses.Boss;
import welnevio.games.seppe.stakescape.bosses.BossList;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.util.BossImageAdapter;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.JSONParser;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class BossSelectionActivity extends Activity {
    private GridView gvBosses;
    private Player player;
    /**
     * Extra key under which the chosen boss name is passed to BossActivity, so the receiving
     * screen must read the extra with this same key.
     */
    public static String bossSelection = "SelectBoss";
    private String xmlFilePath;
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_boss_selection);
        xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;
        File input = new File(xmlFilePath);
        if (input.exists()) {
            // player stays null when no save file exists, and BossList below is then built from
            // null.
            this.player = Util.loadFromXml(xmlFilePath);
        }

        List<Boss> bossList = new BossList(player).getBosses();

        gvBosses = (GridView) findViewById(R.id.gvBosses);
        gvBosses.setAdapter(new BossImageAdapter(this, bossList));
        System.out.println("adapter is gezet");

        gvBosses.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // A fresh BossList is built to map the grid position back to a boss, which relies
                // on it returning bosses in the same order as the list given to the adapter.
                Boss boss = new BossList(player).getBosses().get(position);

                Intent bossLobby = new Intent(getBaseContext(), BossActivity.class);
                bossLobby.putExtra(bossSelection, boss.getName());

                startActivity(bossLobby);
            }
        });

        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Saving...");
    }

    @Override
    public void onBackPressed() {
        // Without a loaded player there is nothing to upload, so the default back handling
        // finishes the activity at once.
        if (player == null) {
            super.onBackPressed();
            return;
        }
        // super is not called on this path; finishing is left to onPostExecute so the dialog stays
        // up until the upload returns.
        SaveUser su = new SaveUser();
        su.execute();
    }

    private class SaveUser extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            JSONParser jParser = new JSONParser();
            String url = "https://stakescape-service.example/StakescapeService/DatabaseService/";
            List<NameValuePair> parameters = new ArrayList<>();
            // The whole player is sent as a single "fullUser" form field holding its JSON text.
            parameters.add(new BasicNameValuePair("fullUser", player.userToJSON()));
            JSONObject result = jParser.makeHttpRequest(url, "POST", parameters);
            System.out.println(result + "de resultaten");
            return null;
        }

        @Override
        protected void onPostExecute(Void r) {
            // Runs on the UI thread after doInBackground returns. The response is only printed, so
            // the activity closes whatever the request returned.
            progressDialog.dismiss();
            finish();
        }
    }
}
