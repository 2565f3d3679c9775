/*
 * Shows the player's quests from the XML save file in a ListView and opens QuestActivity for the
 * row the player taps. onCreate sets up a full-screen window, works out the save file path and
 * registers the click handler. onResume reloads the Player each time the screen comes back and
 * rebuilds the adapter from that fresh data.
 */
package welnevio.games.seppe.stakescape.gui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.QuestAdapter;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;

/**
 * List of the player's quests. Tapping one opens QuestActivity for it.
 */
public class QuestListActivity extends Activity {
    /**
     * Extra key under which QuestActivity reads the 0-based index of the chosen quest.
     */
    public static final String selectedQuestNumber = "SelectedQuestNumber";
    private ListView lvQuests;
    private Player player;
    private String xmlFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_quest_list);
        // No separator is added here, so the path is the files directory joined directly to
        // Data.xmlFileName.
        xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;

        lvQuests = (ListView) findViewById(R.id.lvQuests);
        lvQuests.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getBaseContext(), QuestActivity.class);
                // The position is the 0-based row index, so the adapter's order must match the
                // order of getQuests().
                intent.putExtra(selectedQuestNumber, position);
                startActivity(intent);
            }
        });
    }

    /**
     * Reloads the player so the list shows the progress made in QuestActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        File input = new File(xmlFilePath);
        // If no save file exists, no adapter is set, the list stays empty and player stays null.
        if (input.exists()) {
            player = Util.loadFromXml(xmlFilePath);
            lvQuests.setAdapter(new QuestAdapter(player.getQuestList().getQuests(), this));
        }
    }
}
