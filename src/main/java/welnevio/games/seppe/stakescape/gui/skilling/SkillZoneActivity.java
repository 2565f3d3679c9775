/*
 * Shows the skill menu, where each of the three buttons opens its skilling screen: fishing,
 * cooking or woodcutting. Each button opens its screen only when airplane mode is off and a
 * connected network is active; otherwise it shows a toast and stays on this screen. Connection
 * state is read fresh on every tap, and nothing is kept between taps.
 */
package welnevio.games.seppe.stakescape.gui.skilling;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.util.Util;

public class SkillZoneActivity extends Activity {
	
	private Button btnFishing;
	private Button btnCooking;
	private Button btnWoodCutting;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_skill_zone);
		
		btnFishing = (Button) findViewById(R.id.btnFishing);
		btnCooking = (Button) findViewById(R.id.btnCooking);
		btnWoodCutting = (Button) findViewById(R.id.btnWoodCutting);
		
		btnFishing.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				// The toast covers either failure: airplane mode on or no connected network. The
				// else branch tests both conditions again and starts the activity only if both
				// pass a second time.
				if (Util.isAirplaneModeOn(getApplicationContext()) || !isNetworkAvailable()) {
					Toast.makeText(SkillZoneActivity.this, "No internet connection available!", Toast.LENGTH_SHORT).show();
				}
				else{
					if(isNetworkAvailable() && Util.isAirplaneModeOn(getApplicationContext()) == false){
						Intent intent = new Intent(getBaseContext(), FishingActivty.class);
						startActivity(intent); 
					}
			
				}
			}
        }); 
		btnCooking.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				if (Util.isAirplaneModeOn(getApplicationContext()) || !isNetworkAvailable()) {
					Toast.makeText(SkillZoneActivity.this, "No internet connection available!", Toast.LENGTH_SHORT).show();
				}
				else{
					if(isNetworkAvailable() && Util.isAirplaneModeOn(getApplicationContext()) == false){
						// Launches the cooking screen with the base context. The same
						// check-then-launch pattern repeats for each button.
						Intent intent = new Intent(getBaseContext(), CookingActivity.class);
						startActivity(intent);
					}
				}
			}
        }); 
		
		btnWoodCutting.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				if (Util.isAirplaneModeOn(getApplicationContext()) || !isNetworkAvailable()) {
					Toast.makeText(SkillZoneActivity.this, "No internet connection available!", Toast.LENGTH_SHORT).show();
				}
				else{
					if(isNetworkAvailable() && Util.isAirplaneModeOn(getApplicationContext()) == false){
						Intent intent = new Intent(getBaseContext(), WoodCuttingActivity.class);
						startActivity(intent);
					}
				}
			}
        }); 
	}
	
	/**
	 * Queries the system connectivity service on each call. It returns true only for a non-null
	 * active network that reports itself connected.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = 
				(ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
}
