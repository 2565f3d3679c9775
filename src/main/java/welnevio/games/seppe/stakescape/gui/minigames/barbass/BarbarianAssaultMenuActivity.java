/*
 * Acts as the Barbarian Assault hub: four role buttons open role screens on top of this menu, and
 * the shop button opens the shop and closes the menu. Each role's points are counted from the
 * player's items in the save file. Counting happens in onResume rather than onCreate, so points
 * earned on a role screen appear when the player comes back. The four point labels are looked up
 * in onCreate, which runs before the first onResume, so showPoints always finds them set.
 */
package welnevio.games.seppe.stakescape.gui.minigames.barbass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.minigames.ba.BaAttackPoints;
import welnevio.games.seppe.stakescape.items.minigames.ba.BaCollectorPoints;
import welnevio.games.seppe.stakescape.items.minigames.ba.BaDefenderPoints;
import welnevio.games.seppe.stakescape.items.minigames.ba.BaHealerPoints;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;

public class BarbarianAssaultMenuActivity extends Activity {
    private Button btnAttacker, btnDefender, btnCollector, btnHealer, btnShop;
    /**
     * Holds the player from the latest load; it is replaced on each resume when the save file
     * exists.
     */
    private Player player;
    private String xmlFilePath;
    private TextView tvAttPoints, tvDefPoints, tvColPoints, tvHealPoints;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * Hide titlebar and set windows to full screen
         */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // setContentView comes after requestWindowFeature because a window feature must be
        // requested before content is added.
        setContentView(R.layout.activity_barb_ass_menu);
        // The same expression as the stats screen, so both read the same save file.
        xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;

        btnAttacker = (Button) findViewById(R.id.btnAttacker);
        btnAttacker.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Role screens open on top of this menu, so back returns here.
                Intent intent = new Intent(getBaseContext(), BarbarianAssaultAttackActivity.class);
                startActivity(intent);
            }
        });

        btnDefender = (Button) findViewById(R.id.btnDefender);
        btnDefender.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), BarbarianAssaultDefenceActivity.class);
                startActivity(intent);
            }
        });

        btnCollector = (Button) findViewById(R.id.btnCollector);
        btnCollector.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), BarbarianAssaultCollectorActivity.class);
                startActivity(intent);
            }
        });

        btnHealer = (Button) findViewById(R.id.btnHealer);
        btnHealer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), BarbarianAssaultHealerActivity.class);
                startActivity(intent);
            }
        });

        btnShop = (Button) findViewById(R.id.btnShop);
        btnShop.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), BarbarianAssaultShopActivity.class);
                startActivity(intent);
                // Finishing here means going back from the shop does not land on this menu; unlike
                // the role screens, the shop replaces it.
                finish();
            }
        });

        // These labels must be found before onResume, since showPoints writes to them on every
        // resume.
        tvAttPoints = (TextView) findViewById(R.id.tvAttPoints);
        tvDefPoints = (TextView) findViewById(R.id.tvDefPoints);
        tvColPoints = (TextView) findViewById(R.id.tvColPoints);
        tvHealPoints = (TextView) findViewById(R.id.tvHealPoints);

    }

    /**
     * Reads the player from the save file and shows each role's points. Runs on every return to
     * this menu, so points earned on a role screen show after its Exit.
     */
    private void showPoints() {
        File input = new File(xmlFilePath);
        // When the file is missing, player keeps whatever the previous load gave it.
        if (input.exists()) {
            player = Util.loadFromXml(xmlFilePath);
        }
        // countItem is given a new instance of each points type as the item to count, and the
        // count is formatted with Player.valueToString before display.
        tvAttPoints.setText("" + Player.valueToString(player.countItem(new BaAttackPoints())));
        tvDefPoints.setText("" + Player.valueToString(player.countItem(new BaDefenderPoints())));
        tvColPoints.setText("" + Player.valueToString(player.countItem(new BaCollectorPoints())));
        tvHealPoints.setText("" + Player.valueToString(player.countItem(new BaHealerPoints())));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back closes this menu and returns to the screen that started it.
        finish();
    }

    @Override
    public void onStop() {
        // Nothing is saved on stop; the points shown are read back from the file at the next
        // resume.
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showPoints();
        // The content root is invalidated after the four labels change, to request a redraw of the
        // whole screen.
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        rootView.invalidate();
    }
}
