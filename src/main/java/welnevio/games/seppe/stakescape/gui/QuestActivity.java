/*
 * Shows one quest as NPC dialog. It loads the player from XML and picks the quest by the number in
 * the intent extra, defaulting to 1. It then shows the current stage's NPC name, image and a
 * dialog line. Each tap on the NPC head asks the stage for its next line. Once the stage reports
 * it is finished, the stage is fetched from the quest again first. The player is saved to XML
 * after every tap, on stop and on Back, and Back also calls Util.saveUser. An interstitial ad is
 * requested at start; showAdd displays it once loaded and requests another.
 */
package welnevio.games.seppe.stakescape.gui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.quests.Quest;
import welnevio.games.seppe.stakescape.quests.QuestList;
import welnevio.games.seppe.stakescape.quests.QuestStage;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;

public class QuestActivity extends Activity 
{
	private Player player;
	
	private TextView tvNPCName;
	private Button ibNpcHead;
	private TextView tvQuestText;
	private TextView tvQuestTitle;
	/**
	 * The click listener shares this field with onCreate and replaces it only when the stage says
	 * it is finished.
	 */
	private Quest currentQuest;
	private QuestStage currentStage;
	private InterstitialAd mInterstitialAd;
	
	private String xmlFilePath;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_quest);
		
		// Loading starts early so that an ad may be ready by the time showAdd is called.
		initAdd();
		
		Typeface.createFromAsset(getAssets(),"fonts/runescape.ttf");
		
		xmlFilePath = getFilesDir().getPath().toString() 
				+ Data.xmlFileName;
		
		File input = new File(xmlFilePath);
		if (input.exists()) 
		{
			player = Util.loadFromXml(xmlFilePath);
		}
	    
		tvNPCName = (TextView) findViewById(R.id.tvNpcName);
		ibNpcHead = (Button) findViewById(R.id.ibNpcHead);
		tvQuestText = (TextView) findViewById(R.id.tvQuestText);
		tvQuestTitle = (TextView) findViewById(R.id.tvTitle);
		
		//getting the selected quest
		int questNumber = 1;
		Intent intent = getIntent();
		// If the extra is absent, the quest number stays at its default of 1.
		questNumber = intent.getIntExtra(QuestListActivity.selectedQuestNumber, questNumber);
		// The quest list comes from the loaded player, so this screen reads the player that was
		// loaded from the save file.
		QuestList questList = player.getQuestList();
		currentQuest = questList.getQuest(questNumber);
		currentStage = currentQuest.getStage();
		
		tvQuestTitle.setText(currentQuest.getQuestName());
		
		tvNPCName.setText(currentStage.getNpcName());
		ibNpcHead.setBackgroundResource(currentStage.getNpcImage());
		tvQuestText.setText(currentStage.getNextDialog(this));
		
		ibNpcHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { 
            	// An unfinished stage is asked for another line; a finished one is replaced by
            	// whatever stage the quest now returns, and that stage gives the line shown.
            	if(currentStage.isQuestStageFinished() != true)
            	{
	        		tvNPCName.setText(currentStage.getNpcName());
	        		ibNpcHead.setBackgroundResource(currentStage.getNpcImage());
	        		tvQuestText.setText(currentStage.getNextDialog(getApplicationContext()));
	        		// Saving after every line keeps the dialog progress if the user leaves
	        		// mid-conversation.
	        		Util.saveToXml(player, xmlFilePath);
            	}
            	else
            	{
            		currentStage = currentQuest.getStage();
            		tvNPCName.setText(currentStage.getNpcName());
	        		ibNpcHead.setBackgroundResource(currentStage.getNpcImage());
	        		tvQuestText.setText(currentStage.getNextDialog(getApplicationContext()));
	        		Util.saveToXml(player, xmlFilePath);
            	}
            }
        });
	}

	public void showAdd()
	{
		// If the ad has not loaded yet, nothing is shown and nothing is retried.
		if (mInterstitialAd.isLoaded())
		{
			mInterstitialAd.show();
			//set new add
			initAdd();
		}
	}
	
	public void initAdd()
	{
		// Create interstitial ad
		mInterstitialAd = null;
		mInterstitialAd = new InterstitialAd(getApplicationContext());
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}
	
	@Override
	public void onBackPressed() 
	{
	    super.onBackPressed();
	    Util.saveToXml(player, xmlFilePath);
	    // Back also passes the player to Util.saveUser, besides writing the local XML.
	    Util.saveUser(player);
        finish();
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
		// On stop the player is saved only to the local XML, and the screen closes.
		Util.saveToXml(player, xmlFilePath);
	    finish();
	}
}
