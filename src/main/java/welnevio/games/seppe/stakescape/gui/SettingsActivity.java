/*
 * Settings screen with a Facebook link, a sound toggle and a credits list. The link tries the
 * Facebook app first and falls back to the web page in a browser. The sound toggle flips the flag
 * on the player and saves it to XML on each press. initSoundImage reads that flag to pick the
 * button background and shows a toast. It runs once at start and again after every toggle, using
 * the player loaded from XML when the save file exists.
 */
package welnevio.games.seppe.stakescape.gui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;

public class SettingsActivity extends Activity
{
	private ImageButton btnFacebook;
	private TextView tvFacebook;
	private Button btnSound;
	private Button btnReset;
	private TextView lblCredits;
	
	private String xmlFilePath;
	private Player player;	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_settings);
        xmlFilePath = getFilesDir().getPath().toString() 
				+ Data.xmlFileName;
        
        tvFacebook = (TextView) findViewById(R.id.tvFacebook);
        // The leading spaces indent the second line of the label.
        tvFacebook.setText("Click here to join our facebook group \n                  to stay updated!");
        
        btnFacebook = (ImageButton) findViewById(R.id.btnFacebook);
        btnFacebook.setOnClickListener(new View.OnClickListener() 
        {
			@Override
			public void onClick(View v) 
			{
				try
				{
			        Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/1000000000000000"));
			        startActivity(facebookIntent);
				}
				catch(Exception exception)
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleStudioPage/")));
				}
			}
		});
        
        File input = new File(xmlFilePath);
		// The player is loaded only when the save file exists, and both initSoundImage and the
		// toggle read it.
		if (input.exists()) 
			player = Util.loadFromXml(xmlFilePath);
		
		btnSound = (Button) findViewById(R.id.btnSound);
		btnReset = (Button) findViewById(R.id.btnReset);
		
		// Called before the listener is set, so the sound toast appears as soon as the screen
		// opens.
		initSoundImage();
		
		btnSound.setOnClickListener(new View.OnClickListener()
		{
			@Override
			 public void onClick(View v) 
			{
				// The flag flips first so the redrawn image shows the new value, and the save then
				// persists it.
				player.toggleSound();
				initSoundImage();
				Util.saveToXml(player, xmlFilePath);
			}
		});
		
		lblCredits = (TextView) findViewById(R.id.lblCredits);
		// The credits text is built line by line with "\n", so setText shows each entry on its own
		// line.
		String credits = "";
		credits += "Credits to: \n";
		credits += "The Developers: \n";
		credits += "   - DevOne \n";
		credits += "   - DevTwo \n";
		credits += "   - DevThree \n";
		credits += "The Graphics: \n";
		credits += "   - ArtistOne\n";
		credits += "Player moderator: \n";
		credits += "   - ModeratorOne\n";
		credits += "Donators: \n";
		credits += "   - DonorOne\n";
		credits += "   - DonorTwo\n";
		credits += "   - DonorThree:\n";
		lblCredits.setText(credits);
    }
	
	public void initSoundImage()
	{
		if(player.isSoundOn())
		{
			btnSound.setBackgroundResource(R.drawable.soundenabled);
			Toast.makeText(getApplicationContext(), "Sound is on!", Toast.LENGTH_SHORT).show();
		}
		else
		{
			btnSound.setBackgroundResource(R.drawable.sounddisabled);
			Toast.makeText(getApplicationContext(), "Sound is off!", Toast.LENGTH_SHORT).show();

		}
	}
	
	@Override
	public void onBackPressed() 
	{
	    // super.onBackPressed already finishes the screen, and finish is then called again.
	    super.onBackPressed();
        finish();
	}
}
