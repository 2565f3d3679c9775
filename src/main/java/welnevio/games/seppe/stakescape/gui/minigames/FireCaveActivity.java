/*
 * Runs a turn-based fire-cave fight in which the saved player battles a chain of regular bosses
 * and Portals, with results written back to the XML save. A weapon button starts PlayerHitTask,
 * whose result chains through the optional second, third and fourth hit animations. The chain then
 * ends in either BossDeathTask or BossHitTask, and BossHitTask may in turn start PlayerDeathTask.
 * The aanDeBeurt flag is cleared when a turn starts and set again only at the end of that chain,
 * so taps during the animations are ignored. deathControle decides what follows each death: it
 * swaps in a new boss or Portal through reset, or shows the win or loss dialog, whose restart path
 * runs resetActivty.
 */
package welnevio.games.seppe.stakescape.gui.minigames;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.bosses.Bandos;
import welnevio.games.seppe.stakescape.bosses.Boss;
import welnevio.games.seppe.stakescape.bosses.bossfase.DoubleFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.HexaFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.TripleFase;
import welnevio.games.seppe.stakescape.bosses.pestcontrol.Portal;
import welnevio.games.seppe.stakescape.gui.MiniGamesListActivity;
import welnevio.games.seppe.stakescape.pojo.Bosses;
import welnevio.games.seppe.stakescape.pojo.Healing;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;
import java.util.Random;

public class FireCaveActivity extends Activity {

	private TextView lblBossName;
	private TextView lblKillCount;
	private TextView lblPortalCount;
	private TextView lblHpPlayer;
	private TextView lblBossHp;
	private TextView lblWinLoss;
	private TextView lblSharkAmount;
	private TextView lblSpecPlayer;
	private TextView lblSpecialSelected;
	TextView tvPortalKc;

	private ProgressBar prgHpPlayer;
	private ProgressBar prgSpecPlayer;
	private ProgressBar prgBossHp;
	private ProgressBar prgSpecButton;

	private ImageView ivBoss;

	boolean createPortalBoss=false;
	boolean portalOnScreen=false;
	Random rnd=new Random();
	/**
	 * Regular boss kills still owed before the next Portal appears; deathControle takes one off
	 * per kill and rerolls it with Util.randInt(3, 6) after a Portal falls in an unfinished run.
	 */
	int bossCount; //EACH BOSSCOUNT CORRESPONDS TO 1 PORTAL KILL
	/**
	 * Portals destroyed so far in this run; shown in the Portals label, and deathControle uses it
	 * to decide whether a killed Portal starts another round or ends the run.
	 */
	int waveCount;
	/**
	 * Pest points paid for the next completed run; it rises by one per win and drops back to 3
	 * once it passes 20, and as an instance field it starts at 3 again whenever the activity is
	 * created anew.
	 */
	int playCount=3;

	private Button weapon0Button;
	private Button weapon1Button;
	private Button weapon2Button;
	private Button weapon3Button;
	private Button specialButton;
	private Button eatButton;

	private Bosses selectedBoss;

	private Boss boss;

	private Player player;
	
	private boolean hasWon = false;
	/**
	 * Turn lock, true only while the player may act; every button handler checks it, and it
	 * becomes true again only at the end of BossHitTask, BossDeathTask or PlayerDeathTask.
	 */
	private boolean aanDeBeurt = true;

	/**
	 * Delays in milliseconds slept by the background tasks: bossHitTime before the boss damage
	 * shows, winLossTime before a death is resolved, and the other three between the second, third
	 * and fourth special hit splashes.
	 */
	private int bossHitTime = 1000;
	private int winLossTime = 1000;
	private int secondHitTime = 200;
	private int thirdHitTime = 400;
	private int fourthHitTime = 200;

	private RelativeLayout rlAiHitR;
	private RelativeLayout rlAiHitR2;
	private RelativeLayout rlAiHitR3;
	private RelativeLayout rlAiHitR4;

	private RelativeLayout rlAiHitB;
	private RelativeLayout rlAiHitB2;
	private RelativeLayout rlAiHitB3;
	private RelativeLayout rlAiHitB4;

	private RelativeLayout rlBossHitR;
	private RelativeLayout rlBossHitB;

	private TextView lblAiHitR;
	private TextView lblAiHitR2;
	private TextView lblAiHitR3;
	private TextView lblAiHitR4;

	private TextView lblAiHitB;
	private TextView lblAiHitB2;
	private TextView lblAiHitB3;
	private TextView lblAiHitB4;

	private TextView lblBossHitR;
	private TextView lblBossHitB;

	/**
	 * Shared sound pool with up to 10 streams; the ids below come from load in onCreate, and the
	 * pool is released in onDestroy.
	 */
	SoundPool sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
	private int soundIdEat;
	private int soundIdDie;
	private int soundIdHit;

	private int soundIdWeapon0;
	private int soundIdWeapon1;
	private int soundIdWeapon2;
	private int soundIdWeapon3;

	/**
	 * These ids stay 0 for weapons that are not Special, and weaponSound reads them only when the
	 * weapon is Special and the special is selected.
	 */
	private int soundIdWeapon0Spec;
	private int soundIdWeapon1Spec;
	private int soundIdWeapon2Spec;
	private int soundIdWeapon3Spec;

	private Dialog dialog;

	/**
	 * True while the next attack should use the special; updateAllViews clears it after each shown
	 * update, so one selection covers a single attack.
	 */
	private boolean specialSelected;
	boolean gameCompleted;
	private boolean outOfSpec;

	private String xmlFilePath;

	private String loot;

	private InterstitialAd mInterstitialAd;
	/**
	 * Set while an interstitial is on screen so that onStop, which the ad brings about, saves
	 * without finishing the activity.
	 */
	private boolean adShowing;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_fire_cave);

		// Each run opens with a random count of regular bosses owed before the first Portal.
		bossCount = Util.randInt(3, 6);
		waveCount=0;
		portalOnScreen=false;
		gameCompleted=false;


		initAdd();

		Typeface custom_font = Typeface.createFromAsset(getAssets(),
				"fonts/runescape.ttf");

		// The save lives in the app's private files directory, under the name from
		// Data.xmlFileName; every save and load in this activity uses this path.
		xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;
		final File input = new File(xmlFilePath);

		// The code below reads player unconditionally, so it expects the save file to exist by the
		// time this activity starts.
		if (input.exists()) { //Leest het opgeslagen document
			player = Util.loadFromXml(xmlFilePath);
		} 
		boss = getBoss();


		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		soundIdEat = sp.load(this, R.raw.eating, 1);

		// One sound per weapon slot 0 to 3; weaponSound picks among these by the slot index the
		// button passes.
		soundIdWeapon0 = sp.load(this, player.getWeapon(0).getSoundResource(), 1);
		soundIdWeapon1 = sp.load(this, player.getWeapon(1).getSoundResource(), 1);
		soundIdWeapon2 = sp.load(this, player.getWeapon(2).getSoundResource(), 1);
		soundIdWeapon3 = sp.load(this, player.getWeapon(3).getSoundResource(), 1);

		// Only Special weapons have a special sound to load, so the matching id is filled only for
		// those slots.
		if(player.getWeapon(0) instanceof Special) {
			soundIdWeapon0Spec = sp.load(this, ((Special) (player.getWeapon(0))).getSpecSound(), 1);
		}
		if(player.getWeapon(1) instanceof Special) {
			soundIdWeapon1Spec = sp.load(this, ((Special) (player.getWeapon(1))).getSpecSound(), 1);
		}
		if(player.getWeapon(2) instanceof Special) {
			soundIdWeapon2Spec = sp.load(this, ((Special) (player.getWeapon(2))).getSpecSound(), 1);
		}
		if(player.getWeapon(3) instanceof Special) {
			soundIdWeapon3Spec = sp.load(this, ((Special) (player.getWeapon(3))).getSpecSound(), 1);
		}

		soundIdDie = sp.load(this, R.raw.die, 1);
		soundIdHit = sp.load(this, R.raw.damagereceived, 1);

		lblSpecPlayer = (TextView) findViewById(R.id.lblSpecPlayer);
		lblSpecPlayer.setTypeface(custom_font);
		lblSpecPlayer.setTextSize(20);
		lblSpecPlayer.setText("" + player.getSpec());

		lblHpPlayer = (TextView) findViewById(R.id.lblHpPlayer);
		lblHpPlayer.setTypeface(custom_font);
		lblHpPlayer.setTextSize(20);
		lblHpPlayer.setText("" + player.getHp());

		lblBossName  =(TextView) findViewById(R.id.tvBossName);
		lblPortalCount = (TextView) findViewById(R.id.lblPortalCount);
		lblKillCount = (TextView) findViewById(R.id.lblKillCount);


		lblBossName.setTypeface(custom_font);
		lblBossName.setTextSize(25);
		lblPortalCount.setTypeface(custom_font);
		lblKillCount.setTypeface(custom_font);

		lblBossName.setText(boss.getName());
		lblPortalCount.setText("Portals ("+waveCount+")");
		lblKillCount.setText("KillCount ("+bossCount+")");
		lblWinLoss = (TextView) findViewById(R.id.tvWinLose);

		updateWinLossBoss();

		lblBossHp = (TextView) findViewById(R.id.tvBossHp);
		lblBossHp.setTypeface(custom_font);
		lblBossHp.setTextSize(25);
		lblBossHp.setText("Hp: " + boss.getHp());


		prgSpecPlayer = (ProgressBar) findViewById(R.id.prgSpecPlayer);
		prgSpecPlayer.setProgress(100);

		prgSpecButton = (ProgressBar) findViewById(R.id.prgFullSpec);
		prgSpecButton.setProgress(100);

		prgHpPlayer = (ProgressBar) findViewById(R.id.prgHpPlayer);
		prgHpPlayer.setProgress(100);

		prgBossHp = (ProgressBar) findViewById(R.id.prgBossHp);
		// The boss bar's maximum is the boss's full hp, so its progress equals remaining hp; reset
		// and resetActivty redo this for every new opponent.
		prgBossHp.setMax(boss.getHp());
		prgBossHp.setProgress(boss.getHp());;

		ivBoss = (ImageView) findViewById(R.id.ivBoss);
		ivBoss.setImageResource(boss.getImgResource());

		rlAiHitB = (RelativeLayout) findViewById(R.id.hitBoxAiB);
		lblAiHitB = (TextView) findViewById(R.id.tvAiHitB);

		rlAiHitB2 = (RelativeLayout) findViewById(R.id.hitBoxAiB2);
		lblAiHitB2 = (TextView) findViewById(R.id.tvAiHitB2);

		rlAiHitB3 = (RelativeLayout) findViewById(R.id.hitBoxAiB3);
		lblAiHitB3 = (TextView) findViewById(R.id.tvAiHitB3);

		rlAiHitB4 = (RelativeLayout) findViewById(R.id.hitBoxAiB4);
		lblAiHitB4 = (TextView) findViewById(R.id.tvAiHitB4);


		rlAiHitR = (RelativeLayout) findViewById(R.id.hitBoxAiR);
		lblAiHitR = (TextView) findViewById(R.id.tvAiHitR);

		rlAiHitR2 = (RelativeLayout) findViewById(R.id.hitBoxAiR2);
		lblAiHitR2 = (TextView) findViewById(R.id.tvAiHitR2);

		rlAiHitR3 = (RelativeLayout) findViewById(R.id.hitBoxAiR3);
		lblAiHitR3 = (TextView) findViewById(R.id.tvAiHitR3);

		rlAiHitR4 = (RelativeLayout) findViewById(R.id.hitBoxAiR4);
		lblAiHitR4 = (TextView) findViewById(R.id.tvAiHitR4);

		rlBossHitB = (RelativeLayout) findViewById(R.id.rlBossHitB);
		rlBossHitR = (RelativeLayout) findViewById(R.id.rlBossHitR);
		lblBossHitB = (TextView) findViewById(R.id.tvBossHitB);
		lblBossHitR = (TextView) findViewById(R.id.tvBossHitR);

		hideBossHit();
		hidePlayerHit();

		weapon0Button = (Button) findViewById(R.id.weapon0Button);
		weapon1Button = (Button) findViewById(R.id.weapon1Button);
		weapon2Button = (Button) findViewById(R.id.weapon2Button);
		weapon3Button = (Button) findViewById(R.id.weapon3Button);
		eatButton = (Button) findViewById(R.id.sharkButton);
		lblSharkAmount = (TextView) findViewById(R.id.sharkAmount);
		lblSharkAmount.setText("" + player.getCurrentFoodAmount());

		lblSpecialSelected = (TextView) findViewById(R.id.tvSpecialSelected);
		lblSpecialSelected.setTypeface(custom_font);


		
		specialButton = (Button) findViewById(R.id.btnSpecial);
		initSpecialButton(false);

		weapon0Button.setBackgroundResource(player.getWeapon(0)
				.getImageResource());
		weapon1Button.setBackgroundResource(player.getWeapon(1)
				.getImageResource());
		weapon2Button.setBackgroundResource(player.getWeapon(2)
				.getImageResource());
		weapon3Button.setBackgroundResource(player.getWeapon(3)
				.getImageResource());
		// With no current food the eat button's background is cleared by passing 0 as its
		// resource.
		if (player.getCurrentFood() != null) {
			eatButton.setBackgroundResource(player.getCurrentFood()
					.getImageResource());
		} else {
			eatButton.setBackgroundResource(0);
		}

		// Each weapon button passes its slot index to PlayerHitTask; aanDeBeurt is cleared before
		// the task starts so a second tap cannot queue another attack.
		weapon0Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!boss.isDood() && !player.isDead() && aanDeBeurt) {
					aanDeBeurt = false;
					PlayerHitTask playerHitTask = new PlayerHitTask();
					playerHitTask.execute(0);
				}
			}
		});

		weapon1Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!boss.isDood() && !player.isDead() && aanDeBeurt) {
					aanDeBeurt = false;
					PlayerHitTask playerHitTask = new PlayerHitTask();
					playerHitTask.execute(1);
				}
			}
		});

		weapon2Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!boss.isDood() && !player.isDead() && aanDeBeurt) {
					aanDeBeurt = false;
					PlayerHitTask playerHitTask = new PlayerHitTask();
					playerHitTask.execute(2);
				}
			}
		});

		weapon3Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!boss.isDood() && !player.isDead() && aanDeBeurt) {
					aanDeBeurt = false;
					PlayerHitTask playerHitTask = new PlayerHitTask();
					playerHitTask.execute(3);
				}
			}
		});

		eatButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (aanDeBeurt) {
					// Eating needs hp below 99 and food in hand, and it costs the turn, because
					// PlayerEatTask ends by starting a boss attack.
					if (!boss.isDood() && !player.isDead() && player.getHp() < 99 && player.getCurrentFood() != null) {
						aanDeBeurt = false;
						PlayerEatTask playerEatTask = new PlayerEatTask();
						playerEatTask.execute();
					} else if(player.getCurrentFood() != null && player.getHp() >= 99){
						//TODO: HP IS 99
					}
				
				}
			}
		});

		specialButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The special cannot be toggled mid-turn, since the running hit task and the
				// splash still read specialSelected.
				if (!aanDeBeurt) {
					return;
				}
				if(specialSelected) {
					specialSelected = false;
				} else {
					specialSelected = true;
				}
				initSpecialButton(specialSelected);
			}
		});

	}

	/**
	 * Shows the interstitial only if one has loaded, sets adShowing so the coming onStop keeps the
	 * activity, then starts loading the next ad at once.
	 */
	public void showAdd() {
		if(mInterstitialAd.isLoaded()) {
			adShowing = true;
			mInterstitialAd.show();
			initAdd();
		}
	}

	/**
	 * Replaces the interstitial with a new one and requests an ad for it; showAdd checks isLoaded,
	 * so until this request finishes nothing is shown.
	 */
	public void initAdd() {
		mInterstitialAd = null;
		mInterstitialAd = new InterstitialAd(getApplicationContext());
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

	/**
	 * Every regular opponent in this activity is a fresh Bandos, both within a run and on restart.
	 */
	public Boss getBoss() {
		return new Bandos();
	}

	/**
	 * Resolves a death once a death task's delay ends. For the player, it shows the loss dialog;
	 * for the boss, it decides between a new regular boss, a Portal, a new round or the end of the
	 * run.
	 */
	public void deathControle() {
		// If the activity is already finishing, the loss dialog is skipped and only the
		// gameCompleted branch may run, which grants 2 to 6 random pest points, saves and opens
		// the mini-games list.
		if(player.isDead()) {
			hasWon = false;		
			if (!isFinishing()) {
				showWinLossBossDialog(false);}
			else	if( gameCompleted){
				player.addPestControlPoints(Util.randInt(2, 6));
				hasWon=true;
				Util.saveToXml(player, xmlFilePath);
				Intent intent = new Intent(getApplicationContext(), MiniGamesListActivity.class);
				startActivity(intent);
			}
		} else if(boss.isDood()) {
			// A Portal kill either starts another round of regular bosses or, at the fourth
			// Portal, ends the run.
			if(portalOnScreen) {
				// Example: at waveCount 2 a Portal kill sets waveCount to 3, rerolls bossCount and
				// brings back a Bandos; the next Portal kill, at waveCount 3, takes the else
				// branch, raising waveCount to 4 and paying playCount points.
				if(waveCount<3&&bossCount<=0){
					portalOnScreen=false;
					bossCount=Util.randInt(3,6);
					waveCount++;
					reset();
				}
				else{waveCount++;
				lblBossName.setText(boss.getName());
				lblPortalCount.setText("Portals ("+waveCount+")");
				lblKillCount.setText("KillCount ("+bossCount+")");
				player.addPestControlPoints(playCount);
				loot="You received "+playCount+" Pest points!";
				Util.saveToXml(player, xmlFilePath);
				
				// Example: a payout of 20 leaves playCount at 21, which wraps to 3 for the next
				// win.
				playCount++;
				if(playCount>20)playCount=3;
				// TODO give loot AFTER Dialog
				hasWon=true;
				if (!isFinishing()) {
				showWinLossBossDialog(true);
				}
				}

			}

			else if(bossCount>0){
				portalOnScreen=false;
				bossCount=bossCount-1;
				reset();
				
			}
			else if(waveCount<=4&&bossCount<=0){
				portalOnScreen=true;
				reset();
			}
		}
	}


	/**
	 * Refreshes the food, hp, spec and boss views from the current player and boss after each
	 * action. It also ends special selection, so anything that needs specialSelected for the
	 * splash must read it before this runs.
	 */
	public void updateAllViews() {
		// At zero food the eat button is hidden as well, so it cannot be tapped until a refill.
		if(player.getCurrentFoodAmount() != 0) { //Won't update if you're out of food.
			eatButton.setVisibility(View.VISIBLE);
			lblSharkAmount.setText("" + player.getCurrentFoodAmount());
		} else {
			eatButton.setVisibility(View.INVISIBLE);
			lblSharkAmount.setText(""); //Removes 0 if there is no shark in stock.
		}
		lblHpPlayer.setText("" + player.getHp());
		lblBossHp.setText("Hp: " + boss.getHp());
		prgBossHp.setProgress(boss.getHp());
		prgHpPlayer.setProgress(player.getHp());
		prgSpecPlayer.setProgress(player.getSpec());
		lblSpecPlayer.setText("" + player.getSpec());
		prgSpecButton.setProgress(player.getSpec());

		if(specialSelected){
			specialSelected = false;
			initSpecialButton(specialSelected);
		}

		// For phase bosses the image and name are read afresh on each update, so whatever
		// getImgResource and getName now return is shown.
		if(boss instanceof DoubleFase || boss instanceof TripleFase) {
			ivBoss.setImageResource(boss.getImgResource());
			lblBossName.setText(boss.getName());
		
		} else if(boss instanceof HexaFase) {
			ivBoss.setImageResource(boss.getImgResource());
			lblBossName.setText(boss.getName());
			
		}



	}

	/**
	 * The special toggle is shown only through the label colour: yellow when selected, black
	 * otherwise.
	 */
	public void initSpecialButton(boolean special) {

		if (special) {
			lblSpecialSelected.setTextColor(Color.YELLOW);

		}
		else {
			lblSpecialSelected.setTextColor(Color.BLACK);

		}
	}

	/**
	 * Brings in the next opponent within a run: a Portal if portalOnScreen is set, otherwise
	 * getBoss. It clears the per-fight flags and resizes the boss bar; player hp, spec and food
	 * carry over because player is not touched here.
	 */
	public void reset() {
		if(portalOnScreen)boss=new Portal();
		else if(!portalOnScreen)boss = getBoss();

		specialSelected = false;
		outOfSpec = false;
		hasWon = false;

		hideBossHit();
		hidePlayerHit();
		updateAllViews();
		updateWinLossBoss();

		lblBossName.setText(boss.getName());
		lblPortalCount.setText("Portals ("+waveCount+")");
		lblKillCount.setText("KillCount ("+bossCount+")");
		ivBoss.setImageResource(boss.getImgResource());
		prgBossHp.setMax(boss.getHp());
		prgBossHp.setProgress(boss.getHp());
	}

	/**
	 * Starts a whole new run from the dialog: a new regular boss, player.resetStats, and
	 * bossCount, waveCount and portalOnScreen set as in onCreate. The labels are written after
	 * those counters change.
	 */
	public void resetActivty(){
		boss = getBoss();
		player.resetStats();

		specialSelected = false;
		outOfSpec = false;
		hasWon = false;

		hideBossHit();
		hidePlayerHit();
		updateAllViews();
		updateWinLossBoss();
		
		bossCount = Util.randInt(3, 6);
		waveCount=0;
		portalOnScreen=false;

		lblBossName.setText(boss.getName());
		lblPortalCount.setText("Portals ("+waveCount+")");
		lblKillCount.setText("KillCount ("+bossCount+")");

		ivBoss.setImageResource(boss.getImgResource());
		prgBossHp.setMax(boss.getHp());
		prgBossHp.setProgress(boss.getHp());

	}

	private void updateWinLossBoss() {

	}

	/**
	 * Called from PlayerHitTask's background work right after doAttack; it plays nothing when the
	 * player has sound turned off.
	 */
	private void weaponSound(int weapon) {
		if(player.isSoundOn()) {
			switch (weapon) {
			case 0:
				if(player.getWeapon(weapon) instanceof Special && (specialSelected)) {
					sp.play(soundIdWeapon0Spec, 1, 1, 1, 0, 1f);
				} else {
					sp.play(soundIdWeapon0, 1, 1, 1, 0, 1f);
				}
				break;
			case 1:
				if(player.getWeapon(weapon) instanceof Special && (specialSelected)) {
					sp.play(soundIdWeapon1Spec, 1, 1, 1, 0, 1f);
				} else {
					sp.play(soundIdWeapon1, 1, 1, 1, 0, 1f);
				}
				break;
			case 2:
				if(player.getWeapon(weapon) instanceof Special && (specialSelected)) {
					sp.play(soundIdWeapon2Spec, 1, 1, 1, 0, 1f);
				} else {
					sp.play(soundIdWeapon2, 1, 1, 1, 0, 1f);
				}
				break;
			case 3:
				if(player.getWeapon(weapon) instanceof Special && (specialSelected)) {
					sp.play(soundIdWeapon3Spec, 1, 1, 1, 0, 1f);
				} else {
					sp.play(soundIdWeapon3, 1, 1, 1, 0, 1f);				
				}
				break;
			default:
				break;
			}
		}
	}

	private void eatSound() {
		if(player.isSoundOn()) {
			sp.play(soundIdEat, 1, 1, 1, 0, 1f);
		}
	}

	private void dieSound() {
		if(player.isSoundOn()) {
			sp.play(soundIdDie, 1, 1, 1, 0, 1f);
		}
	}

	private void hitSound() {
		if(player.isSoundOn()) {
			sp.play(soundIdHit, 1, 1, 1, 0, 1f);
		}
	}

	private void weapon0Sound() {
		sp.play(soundIdWeapon0, 1, 1, 1, 0, 1f);
	}

	private void weapon1Sound() {
		sp.play(soundIdWeapon1, 1, 1, 1, 0, 1f);
	}

	private void weapon2Sound() {
		sp.play(soundIdWeapon2, 1, 1, 1, 0, 1f);
	}

	private void weapon3Sound() {
		sp.play(soundIdWeapon3, 1, 1, 1, 0, 1f);
	}

	/**
	 * Fills and shows the player's hit splashes on the boss: each hit goes to its R box when
	 * non-zero and its B box when 0. The chosen boxes go to the Util.randomHit call that matches
	 * the hit count. Example: a triple special of 12, 0, 7 uses rlAiHitR, rlAiHitB2 and rlAiHitR3.
	 */
	public void showBossHitSplash() {

		// Last turn's splashes are cleared first so that an R and a B box for the same slot never
		// show together.
		hidePlayerHit();
		RelativeLayout r1 = null;
		RelativeLayout r2 = null;
		RelativeLayout r3 = null;
		RelativeLayout r4 = null;

		if(player.getHit1() != 0) {
			rlAiHitR.setVisibility(View.VISIBLE);
			lblAiHitR.setText(""+player.getHit1());
			r1 = rlAiHitR;

		} else {
			rlAiHitB.setVisibility(View.VISIBLE);
			lblAiHitB.setText("" + player.getHit1());
			r1 = rlAiHitB;
		}

		// Zorgt dat de tweede,derde en eventueel vierde hit enkel getoond wordt als de special aangeklikt is.
		if(specialSelected) {
			// Showt de tweede hit
			if(player.getLastHitDoubleHit() || player.getLastHitTripleHit() || player.getLastHitQuadrupleHit()) {
				if(player.getHit2() != 0) {
					rlAiHitR2.setVisibility(View.VISIBLE);
					lblAiHitR2.setText("" + player.getHit2());
					r2 = rlAiHitR2;
				} else {
					rlAiHitB2.setVisibility(View.VISIBLE);
					lblAiHitB2.setText("" + player.getHit2());
					r2 = rlAiHitB2;
				}
			}
			// Showt de derde hit
			if(player.getLastHitTripleHit() || player.getLastHitQuadrupleHit()) {
				if(player.getHit3() != 0) {
					rlAiHitR3.setVisibility(View.VISIBLE);
					lblAiHitR3.setText("" + player.getHit3());
					r3 = rlAiHitR3;
				} else {
					rlAiHitB3.setVisibility(View.VISIBLE);
					lblAiHitB3.setText("" + player.getHit3());
					r3 = rlAiHitB3;
				}
			}
			// Showt de vierde hit
			if(player.getLastHitQuadrupleHit()) {
				if(player.getHit4() != 0) {
					rlAiHitR4.setVisibility(View.VISIBLE);
					lblAiHitR4.setText("" + player.getHit4());
					r4 = rlAiHitR4;
				} else {
					rlAiHitB4.setVisibility(View.VISIBLE);
					lblAiHitB4.setText("" + player.getHit4());
					r4 = rlAiHitB4;
				}
			}
		}

		if((player.getLastHitDoubleHit()) && specialSelected ) {
			Util.randomHitDoubleHit(r1, r2, ivBoss);
		} else if(player.getLastHitTripleHit() && specialSelected) {
			Util.randomHitTripleHit(r1, r2, r3, ivBoss);
		} else if(player.getLastHitQuadrupleHit() && specialSelected) {
			Util.randomHitQuadrupleHit(r1, r2, r3, r4, ivBoss);
		} else if(player.getLastHitHealing()) {
			Util.randomHit(r1, ivBoss);
		} else {
			Util.randomHit(r1, ivBoss);
		}

	}

	public void hidePlayerHit(){
		rlAiHitB.setVisibility(View.INVISIBLE);
		rlAiHitB2.setVisibility(View.INVISIBLE);
		rlAiHitB3.setVisibility(View.INVISIBLE);
		rlAiHitB4.setVisibility(View.INVISIBLE);

		rlAiHitR.setVisibility(View.INVISIBLE);
		rlAiHitR2.setVisibility(View.INVISIBLE);
		rlAiHitR3.setVisibility(View.INVISIBLE);
		rlAiHitR4.setVisibility(View.INVISIBLE);
	}

	public void hideBossHit() {
		rlBossHitR.setVisibility(View.INVISIBLE);
		rlBossHitB.setVisibility(View.INVISIBLE);
	}

	/**
	 * Only toggles visibility; the text was set earlier in showBossHitSplash, and PlayerHitTask
	 * hid the box again so it reappears after SecondHitAnimation's delay.
	 */
	public void showSecondHit() {
		if(player.getHit2() > 0){
			rlAiHitR2.setVisibility(View.VISIBLE);
		} else {
			rlAiHitB2.setVisibility(View.VISIBLE);
		}
	}

	public void showThirdHit() {
		if(player.getHit3() > 0){
			rlAiHitR3.setVisibility(View.VISIBLE);
		} else {
			rlAiHitB3.setVisibility(View.VISIBLE);
		}
	}

	public void showFourthHit() {
		if(player.getHit4() > 0){
			rlAiHitR4.setVisibility(View.VISIBLE);
		} else {
			rlAiHitB4.setVisibility(View.VISIBLE);
		}
	}

	public void hideSecondHit() {
		rlAiHitB2.setVisibility(View.INVISIBLE);
		rlAiHitR2.setVisibility(View.INVISIBLE);
	}

	public void hideThirdHit() {
		rlAiHitB3.setVisibility(View.INVISIBLE);
		rlAiHitR3.setVisibility(View.INVISIBLE);
	}

	public void hideFourthHit() {
		rlAiHitB4.setVisibility(View.INVISIBLE);
		rlAiHitR4.setVisibility(View.INVISIBLE);
	}

	//Toont hit van de boss aan de speler
	public void showBossHit(int bossDamage) {
		// Zero or negative damage goes to the B box and positive damage to the R box; 0 shows a B
		// splash of 0, and 15 shows an R splash of 15.
		if(bossDamage <= 0) {
			rlBossHitB.setVisibility(View.VISIBLE);
			lblBossHitB.setText("" + bossDamage);
		} else {
			rlBossHitR.setVisibility(View.VISIBLE);
			lblBossHitR.setText("" + bossDamage);
		}
	}


	//Toont healing van spelermet blauw.
	public void showPlayerHealing(int heal) {
		rlBossHitB.setVisibility(View.VISIBLE);
		lblBossHitB.setText("" + heal);
	}


	//Toont Win/Loss dialog.
	public void showWinLossBossDialog(boolean hasWon) {
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.boss_wonloss_popup);

		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);

		Button buttonRestart = (Button) dialog.findViewById(R.id.btnRestart);
		Button buttonExit = (Button) dialog.findViewById(R.id.btnExit);
		TextView lblLoot = (TextView) dialog.findViewById(R.id.lblLoot);
		TextView lblBossTitle = (TextView) dialog.findViewById(R.id.lblBossTitle);
		final CheckBox cbRefill = (CheckBox) dialog.findViewById(R.id.cbRefill);

		if(hasWon) {
			lblBossTitle.setText("You won!");
			lblLoot.setText(loot);
		} else {
			lblBossTitle.setText("You are defeated!");
			lblLoot.setText("");
		}

		buttonRestart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Refill and reset happen before saveToXml, so the saved player already has the
				// new food and the reset stats.
				if (cbRefill.isChecked()){
					player.refillCurrentFood();
				}
				resetActivty();
				if (player.showAdd()){showAdd();}

				Util.saveToXml(player, xmlFilePath);
				dialog.dismiss();
			}
		});


		buttonExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An ad shown here sets adShowing before finish, so the stop it causes does not
				// call finish a second time.
				if (player.showAdd()){showAdd();}
				Util.saveToXml(player, xmlFilePath);
				finish();
			}
		});

		dialog.show();
	}

	//Overridden backpressed to save the player to XML.
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Util.saveToXml(player, xmlFilePath);
		finish();
	}

	//Overridden onStop to save the player to XML.
	@Override
	public void onStop() {
		// Stopping ends the activity, unless a shown ad covered it. State is written first, so
		// coming back to the app does not resume a fight.
		super.onStop();
		Util.saveToXml(player, xmlFilePath);
		Util.saveUser(player);
		if (adShowing)
			adShowing = false;
		else
			finish();
	}

	//Overridden finish to dismiss any dialogs that are running.
	@Override
	public void finish(){
		if(dialog != null && dialog.isShowing())
			dialog.dismiss();
		super.finish();
	}

	@Override
	protected void onDestroy() {
		// Frees every sound loaded in onCreate before the activity goes away.
		sp.release();
		super.onDestroy();
	}


	/**
	 * Last link of a quadruple hit: after fourthHitTime it shows the fourth splash, then resolves
	 * the boss's death or lets the boss strike back.
	 */
	private class FourthHitAnimation extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			try {
				Thread.sleep(fourthHitTime);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			return null;

		}

		@Override
		protected void onPostExecute(Void aVoid) {
			showFourthHit();

			if(boss.isDood()) {
				BossDeathTask bossDeathTask = new BossDeathTask();
				bossDeathTask.execute();
			} else {
				BossHitTask bossHitTask = new BossHitTask();
				bossHitTask.execute();
			}
		}
	}

	/**
	 * Shows the third splash after thirdHitTime and goes on to the fourth only for a quadruple
	 * hit; otherwise it ends the player's turn the same way.
	 */
	private class ThirdHitAnimation extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			try {
				Thread.sleep(thirdHitTime);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			showThirdHit();

			// Start Task van de vierde Hit
			if(player.getLastHitQuadrupleHit()) {
				FourthHitAnimation fourthHitAnimation = new FourthHitAnimation();
				fourthHitAnimation.execute();
			} else {
				if(boss.isDood()) {
					BossDeathTask bossDeathTask = new BossDeathTask();
					bossDeathTask.execute();
				} else {
					BossHitTask bossHitTask = new BossHitTask();
					bossHitTask.execute();
				}
			}
		}
	}

	/**
	 * Starts the chain for any multi-hit attack. The delays add up: a quadruple hit shows splashes
	 * 2, 3 and 4 roughly 200, 600 and 800 ms after the first.
	 */
	private class SecondHitAnimation extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			try {
				Thread.sleep(secondHitTime);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			showSecondHit();

			// Start Task van de derde hit
			System.out.println("Hey doe ik dit");
			if(player.getLastHitTripleHit() || player.getLastHitQuadrupleHit()) {
				ThirdHitAnimation thirdHitAnimation = new ThirdHitAnimation();
				thirdHitAnimation.execute();
			} else {
				if(boss.isDood()) {
					BossDeathTask bossDeathTask = new BossDeathTask();
					bossDeathTask.execute();
				} else {
					BossHitTask bossHitTask = new BossHitTask();
					bossHitTask.execute();
				}
			}
		}
	}

	/**
	 * Waits winLossTime so the fatal boss hit stays in view, plays the death sound, then lets
	 * deathControle show the loss dialog and unlocks the turn.
	 */
	private class PlayerDeathTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			try {
				Thread.sleep(winLossTime);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			dieSound();
			hasWon = false;
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			deathControle();
			aanDeBeurt = true;
		}
	}

	/**
	 * Waits winLossTime so the final splash stays in view before deathControle brings the next
	 * opponent or the win dialog; the turn is unlocked only afterwards.
	 */
	private class BossDeathTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			try {
				Thread.sleep(winLossTime);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			hasWon = true;
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			deathControle();
			aanDeBeurt = true;
		}
	}

	/**
	 * The boss's attack is resolved at the start of the background work, and the sleep only delays
	 * its display, so player hp has already changed during the pause. onPostExecute then shows the
	 * damage and starts PlayerDeathTask or hands the turn back.
	 */
	private class BossHitTask extends AsyncTask<Void, Void, Integer> {

		@Override
		protected Integer doInBackground(Void... params) {
			int damage = boss.doAttack(player);
			try {
				Thread.sleep(bossHitTime);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			hitSound();
			return damage;
		}

		@Override
		protected void onPostExecute(Integer damage) {
			updateAllViews();
			// hideBossHit runs before showBossHit so that a heal left in the B box does not stay
			// beside this hit.
			hideBossHit();
			showBossHit(damage);
			hidePlayerHit();
			if(player.isDead()) {
				PlayerDeathTask playerDeathTask = new PlayerDeathTask();
				playerDeathTask.execute();
			} else {
				aanDeBeurt = true;
			}

		}
	}

	// Task First Hit
	private class PlayerHitTask extends AsyncTask<Integer, Void, Integer> {

		/**
		 * Resolves the attack off the UI thread: doAttack gets the slot and the special flag, and
		 * its result goes to outOfSpec. The return value is the weapon's healing, or -1 for
		 * weapons that are not Healing.
		 */
		@Override
		protected Integer doInBackground(Integer... params) {
			int weaponNumber = params[0];
			outOfSpec = player.doAttack(weaponNumber, boss, specialSelected);
			weaponSound(weaponNumber);

			int heal = -1;
			if(player.getWeapon(weaponNumber) instanceof Healing) {
				heal = ((Healing) player.getWeapon(weaponNumber)).getHealing();
			}
			return heal;
		}

		@Override
		protected void onPostExecute(Integer heal) {
			// Order matters here: the splash reads specialSelected before updateAllViews clears
			// it.
			showBossHitSplash();
			updateAllViews();
			hideBossHit();

			if(heal >= 0) { //Only if the animation changes the hp of the player.
				showPlayerHealing(heal);
			}


			// The extra splashes that showBossHitSplash just filled are hidden again, so the
			// animation tasks can reveal them one by one.
			hideSecondHit();
			hideThirdHit();
			hideFourthHit();

			if(player.getLastHitDoubleHit() || player.getLastHitTripleHit() || player.getLastHitQuadrupleHit()) {
				SecondHitAnimation secondHitAnimation = new SecondHitAnimation();
				secondHitAnimation.execute();
			} else {
				if(boss.isDood()) {
					BossDeathTask bossDeathTask = new BossDeathTask();
					bossDeathTask.execute();
				} else {
					BossHitTask bossHitTask = new BossHitTask();
					bossHitTask.execute();

				}
			}
		}
	}

	// Task om te eten
	private class PlayerEatTask extends AsyncTask<Void, Void, Integer> {
		@Override
		protected Integer doInBackground(Void... params) {
			// The heal is read before eatCurrentFood changes the food state; the boss then
			// attacks, so eating uses up the turn.
			int heal = player.getCurrentFood().getHealing();
			player.eatCurrentFood();
			eatSound();
			return heal;
		}

		@Override
		protected void onPostExecute(Integer heal) {
			hidePlayerHit();
			updateAllViews();
			hideBossHit();
			showPlayerHealing(heal);
			BossHitTask bossHitTask = new BossHitTask();
			bossHitTask.execute();

		}
	}

}
