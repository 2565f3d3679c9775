/*
 * Loads the saved player from an XML file in the app's private files directory and shows duel
 * wins, duel losses and a win/loss line for each boss. Loading happens once in onCreate, so
 * results that change while this screen stays open are not shown until it is created again.
 */
package welnevio.games.seppe.stakescape.gui.information;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.bosses.Boss;
import welnevio.games.seppe.stakescape.bosses.BossList;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;
import java.util.List;

public class InformationStatsActivity extends Activity {
    private TextView lblDuelWin, lblDuelLoss, lblBossStats;
    private Player player;
    private String xmlFilePath;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * Hide titlebar and set windows to full screen
         */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_information_stats);

        // The directory path and Data.xmlFileName are joined with no separator added; the
        // Barbarian Assault menu builds the same path, so both read the same save file.
        xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;
        File input = new File(xmlFilePath);
        if (input.exists()) {
            player = Util.loadFromXml(xmlFilePath);
        }
        lblDuelWin = (TextView)findViewById(R.id.tvDuelWin);
        // Concatenating with "" yields a String, so the text overload of setText is used rather
        // than one taking a resource id.
        lblDuelWin.setText(""+player.getWinDuels());
        lblDuelLoss = (TextView)findViewById(R.id.tvDuelLoss);
        lblDuelLoss.setText(""+player.getLossDuels());
        lblBossStats = (TextView) findViewById(R.id.tvBossStats);
        BossList bossList = new BossList(player);
        List<Boss> bosses = bossList.getBossList();
        String bossinfo = "";
        // Each boss adds two lines, its name and then the player's result for that name, so the
        // label lists bosses in BossList order.
        for(int i = 0; i < bosses.size(); i++){
            bossinfo += bosses.get(i).getName() + "\n";
            bossinfo += player.getWinLossBoss(bosses.get(i).getName()) + "\n";
        }
        lblBossStats.setText(bossinfo);
    }
}
