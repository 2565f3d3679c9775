/*
 * Shows a grid of bosses built from the saved player and opens BossActivity for the tapped one.
 * When Back is pressed, it uploads the player as JSON over an HTTP POST before closing. onCreate
 * loads the player from the XML save file only if that file exists, so player can stay null and is
 * passed to BossList as it is. The back button starts a SaveUser task: its pre-step shows the
 * progress dialog, its background step posts the player, and its post step dismisses the dialog
 * and closes the screen.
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

public class MobSelectionActivity extends Activity 
{

	private ProgressDialog progressDialog;
	
	/**
	 * Extra key for the chosen boss's name; BossActivity must read the extra with this same key.
	 */
	public static String bossSelection = "SelectBoss";
	
	private Player player;
	
	private String xmlFilePath;
	
	private GridView gvBosses;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// A window feature must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_mob_selection);
		
		// The files directory path and Data.xmlFileName are joined as they are, with no separator
		// added here.
		xmlFilePath = getFilesDir().getPath().toString() 
				+ Data.xmlFileName;
		
		File input = new File(xmlFilePath);
		// Without a save file, player stays null and BossList is built from null.
		if (input.exists()) 
		{
			player = Util.loadFromXml(xmlFilePath);
		}
		
		BossList list = new BossList(player);
		final List<Boss> bossList = list.getMobs();
		gvBosses = (GridView) findViewById(R.id.gvBosses);
		gvBosses.setAdapter(new BossImageAdapter(this,bossList));
		gvBosses.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) 
            {
            	// The list is rebuilt from player on each tap, so position matches the grid only
            	// while BossList returns the same order for the same player.
            	BossList list = new BossList(player);
        		List<Boss> bossList = list.getMobs();
        		
            	Boss selectedBoss = bossList.get(position);
            	
                Intent intent = new Intent(getBaseContext(), BossActivity.class);
                // Only the boss's name is passed, so the receiving screen must find the boss from
                // that name.
                intent.putExtra(bossSelection, selectedBoss.getName());
                startActivity(intent);
            }
        });
		
		//create the progressdialog
		progressDialog = new ProgressDialog(this);
		// Stops a touch outside the dialog from hiding it while the upload runs.
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setMessage("Saving...");
	}
	
	@Override
	public void onBackPressed() 
	{
	    // super.onBackPressed is not called, so the screen stays open until onPostExecute calls
	    // finish after the save; each press starts a new task.
	    SaveUser su = new SaveUser();
	    su.execute();
	}

	private class SaveUser extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected void onPreExecute() 
		{
			// Repeated back presses start several tasks, and this check keeps the shared dialog
			// from being shown again while it is up.
			if(progressDialog.isShowing() == false)	
			{
				progressDialog.show();
			}
			
			super.onPreExecute();
		}
		
		@Override
		protected Void doInBackground(Void... logouts) 
		{
			// With no loaded player nothing is sent, but onPostExecute still runs and closes the
			// screen.
			if (player == null)
			{
				return null;
			}
			
			JSONParser jsonParser = new JSONParser();
			
			//URL
			String url = "https://stakescape.example/StakescapeService/DatabaseService/";
			
			//nameValuePairs			
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// The whole player goes in a single form field, "fullUser", holding its JSON string.
			params.add(new BasicNameValuePair("fullUser",player.userToJSON()));
			
			//getting JSON from url
			JSONObject json = jsonParser.makeHttpRequest(url,"POST", params);
			
			// The response is only printed, and the screen closes whatever the request returned.
			System.out.println(json + "de resultaten");
			
			return null;
		}
		
		@Override
		protected void onPostExecute(Void logout) 
		{
			// Runs on the UI thread once doInBackground has returned.
			progressDialog.dismiss();
			finish();
		}
	}
}
