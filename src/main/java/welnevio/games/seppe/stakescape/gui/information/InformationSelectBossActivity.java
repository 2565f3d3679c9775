package welnevio.games.seppe.stakescape.gui.information;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.bosses.BossList;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.util.BossImageAdapter;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;

/**
 * Grid of all bosses. Tapping one opens InformationBossActivity with the boss's index in
 * BossList.getBossList().
 */
public class InformationSelectBossActivity extends Activity {
    /**
     * Same key as BossSelectionActivity.bossSelection: the quest stages put a boss name under it
     * for BossActivity, while this screen puts the grid position under it.
     */
    public static final String bossSelection = "SelectBoss";
    private GridView gvBosses;
    private Player player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_information_select_boss);
        String xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;
        File input = new File(xmlFilePath);
        if (input.exists()) {
            player = Util.loadFromXml(xmlFilePath);
        }

        gvBosses = (GridView) findViewById(R.id.gvBosses);
        // InformationBossActivity builds the same list from the same save file and indexes it by
        // this position.
        gvBosses.setAdapter(new BossImageAdapter(this, new BossList(player).getBossList()));
        gvBosses.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getBaseContext(), InformationBossActivity.class);
                intent.putExtra(bossSelection, position);
                startActivity(intent);
            }
        });
    }
}
