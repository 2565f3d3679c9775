/*
 * Menu screen for the minigames: each of its five buttons starts the matching minigame activity
 * with an explicit intent, and no extras are passed to the target screen. The layout is set up
 * with the same no-title, fullscreen sequence as the main screen.
 */
package welnevio.games.seppe.stakescape.gui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.gui.minigames.ClueHunterActivity;
import welnevio.games.seppe.stakescape.gui.minigames.PestControlActivity;
import welnevio.games.seppe.stakescape.gui.minigames.RumbleGwdActivity;
import welnevio.games.seppe.stakescape.gui.minigames.RumbleWildyActivity;
import welnevio.games.seppe.stakescape.gui.minigames.barbass.BarbarianAssaultMenuActivity;

public class MiniGamesListActivity extends Activity {
    /**
     * Public, static and non-final, so other classes can read or reassign this value.
     */
    public static String bossSelection = "SelectBoss";
    private Button btnPestControl;
    private Button btnGwdRumble;
    private Button btnWildyRumble;
    private Button btnClueHunter;
    private Button btnBarbAssault;
    /**
     * requestWindowFeature must come before setContentView, and the button lookups must come after
     * it, since findViewById searches the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mini_games_list);
        btnPestControl = (Button) findViewById(R.id.btnPestControl);
        btnPestControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built on the base context rather than the activity; the buttons
                // below follow the same pattern, each with its own target activity.
                Intent intent = new Intent(getBaseContext(), PestControlActivity.class);
                startActivity(intent);
            }
        });
        final Button btnGwdRumble = (Button) findViewById(R.id.btnGwdRumble);
        btnGwdRumble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), RumbleGwdActivity.class);
                startActivity(intent);
            }
        });
        final Button btnWildyRumble = (Button) findViewById(R.id.btnWildyRumble);
        btnWildyRumble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), RumbleWildyActivity.class);
                startActivity(intent);
            }
        });
        final Button btnClueHunter = (Button) findViewById(R.id.btnClueHunter);
        btnClueHunter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), ClueHunterActivity.class);
                startActivity(intent);
            }
        });
        final Button btnBarbAssault = (Button) findViewById(R.id.btnBarbAssault);
        btnBarbAssault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), BarbarianAssaultMenuActivity.class);
                startActivity(intent);
            }
        });
    }
}
