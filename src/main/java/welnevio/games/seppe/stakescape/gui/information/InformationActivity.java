/*
 * Information menu: after going full-screen without a title, it binds four buttons, and each one
 * starts a separate screen for items, bosses, general thanks or statistics on top of this one. The
 * intents carry no extras, so each target screen learns only which class it is.
 */
package welnevio.games.seppe.stakescape.gui.information;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import welnevio.games.seppe.stakescape.R;

public class InformationActivity extends Activity {
	private Button btnItems, btnBoss, btnGeneral, btnStats;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must still come before setContentView; it sits after super.onCreate
		// here, which Android allows as long as no content view exists yet.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_information);

		// Defining buttons
		btnItems = (Button) findViewById(R.id.btnItemsInfo);
		btnBoss = (Button) findViewById(R.id.btnBossInfo);
		btnGeneral = (Button) findViewById(R.id.btnGeneralInfo);
		btnStats = (Button) findViewById(R.id.btnStats);

		// Click Listener for items information
		btnItems.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// InformationActivity.this is needed because a plain this inside the anonymous
				// listener would refer to the listener, not the activity.
				startActivity(new Intent(InformationActivity.this,
						InformationSelectItemsActivity.class));
			}
		});

		// Click Listener for boss information
		btnBoss.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(InformationActivity.this,
						InformationSelectBossActivity.class));

			}
		});

		// Click Listener for general information
		btnGeneral.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(InformationActivity.this,
						GeneralInformationActivity.class));

			}
		});

		// Click Listener for statistics
		btnStats.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(InformationActivity.this,
						InformationStatsActivity.class));

			}
		});
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Leaves the menu and returns to the screen that opened it.
		finish();
	}

}
