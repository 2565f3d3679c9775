/*
 * Runs the fishing screen. It loads the player from an XML save file in app storage, takes the
 * player's fishing skill and fishing tools, and wires two tap targets: the tool slot cycles
 * through the tools, and the fishing spot rolls for a catch. A tap on the spot only rolls when a
 * network is connected and the selected tool passes canCatchWithTool. Shared counters (caught,
 * teller, addRandom) decide when an interstitial ad shows and when progress is uploaded. The
 * adShowing flag tells onStop whether a stop came from the ad, so the screen stays open for it.
 */
package welnevio.games.seppe.stakescape.gui.skilling;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.skills.fishing.Fishing;
import welnevio.games.seppe.stakescape.skills.fishing.FishingTool;
import welnevio.games.seppe.stakescape.skills.fishing.RawFish;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FishingActivty extends Activity {

	/**
	 * Set in onCreate only when the save file exists; every handler below reads it.
	 */
	private Player player;
	private Fishing fishing;
	private ImageView fishingSpot;
	private TextView fishingText;
	private TextView tvFishingLvl;
	private TextView tvFishingExp;
	private TextView tvFishingExpToNextLvl;
	private TextView tvFishingCaught;
	private RelativeLayout rlFishLoot;
	private RelativeLayout rlFishTool;
	private List<Weapon> fishingTools;
	private Weapon currentFishingTool;
	private String xmlFilePath;
	private InterstitialAd mInterstitialAd;
	private boolean adShowing;
	/**
	 * Catches made in this activity instance only; it is never saved, and its multiples trigger
	 * ads and uploads.
	 */
	private int caught = 0;
	/**
	 * Picked once per instance. For example, 27 shows an ad after catches 27, 54 and 81.
	 */
	int addRandom = Util.randInt(25, 30);

	/**
	 * Tap-rate check state: klikTijd1 stamps the first tap of a batch, klikTijd10 the tenth, and
	 * teller counts the taps in between.
	 */
	long klikTijd1;
	long klikTijd10;
	long klikTijdTotaal;
	double elapsedTime;
	int teller = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_fishing);

		// LOAD ADD
		initAdd();

		// LOADING PLAYER FROM FILE
		currentFishingTool = null;
		xmlFilePath = this.getFilesDir().getPath().toString() + Data.xmlFileName;
		File input = new File(xmlFilePath);
		if (input.exists()) {
			player = Util.loadFromXml(xmlFilePath);
		}

		// CHOOSE SKILL
		fishing = (Fishing) player.getSkill(new Fishing());

		// INIT UI
		fishingSpot = (ImageView) findViewById(R.id.ivFishingSpot);
		fishingText = (TextView) findViewById(R.id.tvFishingText);
		tvFishingLvl = (TextView) findViewById(R.id.tvFishingLvl);
		tvFishingExp = (TextView) findViewById(R.id.tvFishingExp);
		rlFishLoot = (RelativeLayout) findViewById(R.id.rlFishLoot);
		tvFishingExpToNextLvl = (TextView) findViewById(R.id.tvFishingExpToNextLvl);
		tvFishingCaught = (TextView) findViewById(R.id.tvFishingCaught);
		rlFishTool = (RelativeLayout) findViewById(R.id.rlFishWeapon);

		// SET FISHING TOOL
		fishingTools = player.getFishingTools();
		// The first tool is selected by default. An empty list leaves currentFishingTool null,
		// which clears the tool slot and makes spot taps report nothing equipped.
		if (fishingTools.size() > 0) {
			currentFishingTool = fishingTools.get(0);
			initFishingTool(currentFishingTool);
		} else {
			initFishingTool(null);
		}
		rlFishTool.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (fishingTools.size() > 1) {
					// Steps to the next tool and wraps at the end. With 3 tools, index 2 becomes
					// 3, which is past size - 1, so it resets to 0.
					int index = fishingTools.indexOf(currentFishingTool);
					index++;
					if (index > fishingTools.size() - 1) {
						index = 0;
					}
					currentFishingTool = fishingTools.get(index);
					initFishingTool(currentFishingTool);
				} else {
					Toast.makeText(FishingActivty.this, "You have no other fishing tool equipped", Toast.LENGTH_SHORT)
							.show();
				}
			}
		});

		tvFishingLvl.setText("Lvl: " + fishing.getLevel());
		tvFishingExp.setText("Exp: " + fishing.getExp());
		tvFishingExpToNextLvl.setText("Next lvl: " + fishing.getXpForNextLevel() + " exp");
		tvFishingCaught.setText("Caught: " + caught);
		fishingSpot.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isNetworkAvailable()) {
					if (currentFishingTool != null) {
						// The casts need every entry from getFishingTools to be a FishingTool; any
						// other Weapon throws ClassCastException here.
						if (fishing.canCatchWithTool((FishingTool) currentFishingTool)) {
							List<RawFish> fishes = fishing.getFishForFishTool((FishingTool) currentFishingTool);

							// Only taps that pass the network and tool checks are timed, so
							// rejected taps never count toward the ten.
							if (teller == 0) {
								klikTijd1 = System.nanoTime();
							}

							teller++;

							// close the activity when ten clicks come in faster than 700 ms
							if (teller == 10) {
								klikTijd10 = System.nanoTime();
								klikTijdTotaal = klikTijd10 - klikTijd1;
								// The conversion truncates. For example, 650,000,000 ns becomes
								// 650 ms, which is below 700, so the activity finishes.
								elapsedTime = TimeUnit.MILLISECONDS.convert(klikTijdTotaal, TimeUnit.NANOSECONDS);
								if (elapsedTime < 700) {
									finish();
								}

								// Resets after every tenth tap, fast or not, so each batch of ten
								// is timed on its own.
								teller = 0;
							}

							// A catch happens only when randInt(1, 3) returns 2; any other roll is
							// a miss.
							if (Util.randInt(1, 3) == 2) {
								// The fish is chosen from all fish the current tool can take.
								// caughtFish raises caught before the modulo checks, so the checks
								// see the new count.
								int rand = Util.randInt(0, fishes.size() - 1);

								caughtFish((Item) fishes.get(rand));
								if (caught % addRandom == 0) {
									showAdd();
								}
								// Every 20th catch also uploads through saveUser, besides the
								// local save that caughtFish already makes.
								if (caught % 20 == 0) {
									Util.saveToXml(player, xmlFilePath);
									Util.saveUser(player);
								}
							} else {
								// A second independent roll only chooses which miss message is
								// shown.
								if (Util.randInt(1, 3) == 2) {
									fishingText.setText("You did not catch any fish!");
								} else {
									fishingText.setText("Oh your fish has escaped!");
								}

								// Resource id 0 clears the loot image left by an earlier catch.
								rlFishLoot.setBackgroundResource(0);

							}
						} else {
							if (fishing.getLevel() == 1) {
								fishingText.setText("Start with using a small fishing net!");
							} else {
								fishingText.setText("Your fishing lvl is to low! ");
							}
						}
					} else {
						fishingText.setText("You have nothing equipped to fish with!");
						rlFishLoot.setBackgroundResource(0);
					}
				} else {
					Toast.makeText(FishingActivty.this, "No internet connection available!", Toast.LENGTH_SHORT)
							.show();
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Util.saveToXml(player, xmlFilePath);
		Util.saveUser(player);
		finish();
	}

	/**
	 * Saves and closes on every stop that no shown ad caused, so leaving this screen ends it. Only
	 * the back button also uploads through saveUser.
	 */
	@Override
	public void onStop() {
		super.onStop();
		Util.saveToXml(player, xmlFilePath);
		// The flag is consumed by one stop. The stop caused by an ad covering the screen keeps the
		// activity alive, and the next ordinary stop finishes it.
		if (adShowing)
			adShowing = false;
		else
			this.finish();
	}

	/**
	 * Adds the fish to the inventory, gives its experience to the skill, and saves locally before
	 * refreshing level, exp and loot image, so each catch is saved even without an upload.
	 */
	private void caughtFish(Item fish) {
		player.addItem(fish);
		System.out.println(" count fish: " + player.countItem(fish));
		fishing.addExpToItem(fish);
		Util.saveToXml(player, xmlFilePath);
		fishingText.setText("You caught a " + fish.getName() + "!");
		tvFishingLvl.setText("Lvl: " + fishing.getLevel());
		tvFishingExp.setText("Exp: " + fishing.getExp());
		tvFishingExpToNextLvl.setText("Next lvl: " + fishing.getXpForNextLevel() + " exp");
		rlFishLoot.setBackgroundResource(fish.getImageResource());
		// The pre-increment makes the displayed count include this fish.
		tvFishingCaught.setText("Caught: " + ++caught);
	}

	/**
	 * A null tool clears the slot's background, using 0 as the resource id.
	 */
	public void initFishingTool(Weapon tool) {
		if (tool != null) {
			rlFishTool.setBackgroundResource(tool.getImageResource());
		} else {
			rlFishTool.setBackgroundResource(0);
		}
	}

	/**
	 * Does nothing until the ad has loaded. adShowing is set before show so that onStop does not
	 * finish the screen. A new ad is then requested for next time, and teller resets so taps
	 * around the ad do not join a timed batch.
	 */
	public void showAdd() {
		if (mInterstitialAd.isLoaded()) {
			adShowing = true;
			mInterstitialAd.show();
			initAdd();
			teller=0;
		}

	}

	/**
	 * Builds a fresh interstitial each call. loadAd works asynchronously, so isLoaded stays false
	 * until loading completes.
	 */
	public void initAdd() {
		mInterstitialAd = null;
		mInterstitialAd = new InterstitialAd(getApplicationContext());
		mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// A null active network means no connection at all; otherwise the network must also report
		// connected.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
}
