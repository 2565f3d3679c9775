/*
 * Full-screen screen that shows a fixed thank-you text for testers and donators in the bundled
 * custom font; backing out closes it.
 */
package welnevio.games.seppe.stakescape.gui.information;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import welnevio.games.seppe.stakescape.R;

public class GeneralInformationActivity extends Activity {
	private TextView information;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Title removal and the fullscreen flag are applied before setContentView, since Android
		// rejects window features requested after content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_general_information);

		// Setting the information
		information = (TextView) findViewById(R.id.lblTesters);

		// Setting font
		Typeface custom_font = Typeface
				.createFromAsset(getAssets(), "fonts/runescape.ttf");
		// The font is loaded from the app's assets on each creation and applied to the label
		// before its text is filled in.
		information.setTypeface(custom_font);

		information.setText("Big Shoutout to all our testers and donators! \n"
				+ "Especially to : \n"
				+ "Pieter K \n"
				+ "Marco D \n"
				+ "Tomas R \n"
				+ "Evan B \n"
				+ "Nox \n"
				+ "Kestrel \n"
				+ "And Much more... \n");
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Closes this screen and returns to whichever activity started it.
		finish();
	}
}
