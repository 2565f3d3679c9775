/*
 * Runs a turn-based Pest Control minigame screen in which the player fights a series of randomly
 * chosen monsters and then a portal, over several waves, and earns Pest points when the last
 * portal falls. Each tap on a weapon or food button clears aanDeBeurt and starts a chain of
 * AsyncTasks. The player's action is computed off the UI thread and its hit splashes are shown in
 * staggered steps. Then either BossHitTask lets the boss answer or a death task hands control to
 * deathControle, and only the end of the chain sets aanDeBeurt again. The click handlers, the
 * tasks and the reset methods share boss, player, specialSelected, bossCount, portalCount and
 * portalOnScreen. The Player is loaded from and saved to an XML file in the app's files directory,
 * and an interstitial ad may be shown when the win/loss dialog is closed.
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
import welnevio.games.seppe.stakescape.bosses.Boss;
import welnevio.games.seppe.stakescape.bosses.bossfase.DoubleFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.HexaFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.TripleFase;
import welnevio.games.seppe.stakescape.bosses.pestcontrol.Brawler;
import welnevio.games.seppe.stakescape.bosses.pestcontrol.Defiler;
import welnevio.games.seppe.stakescape.bosses.pestcontrol.Portal;
import welnevio.games.seppe.stakescape.bosses.pestcontrol.Ravager;
import welnevio.games.seppe.stakescape.bosses.pestcontrol.Shifter;
import welnevio.games.seppe.stakescape.bosses.pestcontrol.Spinner;
import welnevio.games.seppe.stakescape.bosses.pestcontrol.Splatter;
import welnevio.games.seppe.stakescape.bosses.pestcontrol.Torcher;
import welnevio.games.seppe.stakescape.gui.MiniGamesListActivity;
import welnevio.games.seppe.stakescape.pojo.Bosses;
import welnevio.games.seppe.stakescape.pojo.Healing;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;
import java.util.Random;

/**
 * All battle state lives in this Activity's fields, and the inner AsyncTask classes read and write
 * those fields directly instead of receiving it as task parameters.
 */
public class PestControlActivity extends Activity {


    /**
     * The monster currently on screen. onCreate and reset set it through getBoss, and reset
     * creates a new Portal when portalOnScreen is set; resetActivty always goes through getBoss.
     */
    private Boss boss;
    /**
     * Loaded from the XML file in onCreate and written back by the dialog buttons, onBackPressed,
     * onStop and deathControle, so its points and food survive the activity.
     */
    private Player player;
    private Bosses selectedBoss;
    private Button weapon0Button, weapon1Button, weapon2Button, weapon3Button, eatButton, specialButton;
    private Dialog dialog;
    private TextView lblBossHp, lblBossName, lblSharkAmount, lblHpPlayer, lblSpecPlayer, lblSpecialSelected, lblWinLoss, lblBossHitR,
            lblBossHitB, lblAiHitB, lblAiHitB2, lblAiHitB3, lblAiHitB4, lblAiHitR, lblAiHitR2, lblAiHitR3, lblAiHitR4,
            lblPortalCount, lblKillCount;
    TextView tvPortalKc;
    private ProgressBar prgBossHp, prgSpecPlayer, prgHpPlayer, prgSpecButton;
    private RelativeLayout rlBossHitR, rlBossHitB, rlAiHitB, rlAiHitB2, rlAiHitB3, rlAiHitB4, rlAiHitR, rlAiHitR2, rlAiHitR3, rlAiHitR4;
    private ImageView ivBoss;


    /**
     * loot holds the reward sentence that deathControle builds just before it shows the win
     * dialog, which copies it into the dialog's loot label.
     */
    private String xmlFilePath, loot;
    /**
     * specialSelected is toggled by the special button and cleared by updateAllViews after every
     * action, so a selection applies to one attack only; outOfSpec receives the value
     * Player.doAttack returns.
     */
    private boolean specialSelected, outOfSpec, hasWon = false;
    /**
     * Pest points given for a finished run. It rises by one after each win and returns to 3 once
     * it passes 20, so successive wins award 3, 4, …, 20, then 3 again.
     */
    int playCount = 3;


    //SoundPool
    SoundPool sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
    /**
     * IDs returned by SoundPool.load in onCreate. The ...Spec IDs are only loaded for weapons that
     * implement Special, and weaponSound only plays them under that same instanceof check.
     */
    private int soundIdEat, soundIdWeapon0, soundIdWeapon1,
            soundIdWeapon2, soundIdWeapon3, soundIdWeapon0Spec, soundIdWeapon1Spec,
            soundIdWeapon2Spec, soundIdWeapon3Spec, soundIdDie, soundIdHit;

    /**
     * portalOnScreen marks that the current boss is a Portal. deathControle reads it to choose
     * between spawning more monsters and counting a finished portal, and reset reads it to choose
     * what to create next.
     */
    boolean createPortalBoss = false, portalOnScreen = false;
    /**
     * Set only by deadPortal; deathControle reads it in its branch for a dead player while the
     * activity is finishing.
     */
    boolean gameCompleted;
    Random rnd = new Random();

    private InterstitialAd mInterstitialAd;
    /**
     * Set by showAdd and consumed by onStop, so the onStop caused by the ad covering the screen
     * does not end the activity.
     */
    private boolean adShowing;

    /**
     * Turn lock. Every weapon and eat handler clears it before starting a task, and it is set
     * again only at the end of BossHitTask, PlayerDeathTask or BossDeathTask, so taps during a
     * running turn are ignored.
     */
    private boolean aanDeBeurt = true;
    /**
     * Delays in milliseconds used by Thread.sleep in the tasks. A quadruple special shows hit 2
     * after about 200 ms, hit 3 after about 600 ms and hit 4 after about 800 ms, and the boss
     * answer comes about 1000 ms later.
     */
    private int bossHitTime = 1000, winLossTime = 1000, secondHitTime = 200, thirdHitTime = 400, fourthHitTime = 200;
    /**
     * bossCount is how many more monsters follow the current one before a portal appears, and
     * portalCount is how many portals are done. Starting at 4, the first monster and four more
     * die, counting 3, 2, 1, 0, and the kill made at 0 brings the portal.
     */
    int bossCount, portalCount;

    /**
     * The order matters here: player must be loaded before the sounds and labels read its weapons
     * and stats, and boss must exist before its name, image and hp bar are filled.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pest_control);

        // The first wave gets a random monster count from Util.randInt(3, 6); portal state starts
        // cleared.
        bossCount = Util.randInt(3, 6);
        portalCount = 0;
        portalOnScreen = false;
        gameCompleted = false;

        initAdd();

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/runescape.ttf");

        // Same path that every Util.saveToXml call in this class writes to.
        xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;
        File input = new File(xmlFilePath);

        // The saved player is read only when the XML file already exists.
        if (input.exists()) {
            player = Util.loadFromXml(this.xmlFilePath);
        }


        // getBoss also clears portalOnScreen, so the run always opens with a monster rather than a
        // portal.
        boss = getBoss();

        // Lets the hardware volume keys control the music stream, which is the stream the
        // SoundPool was created for.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        soundIdEat = sp.load(this, R.raw.eating, 1);
        soundIdWeapon0 = sp.load(this, player.getWeapon(0).getSoundResource(), 1);
        soundIdWeapon1 = sp.load(this, player.getWeapon(1).getSoundResource(), 1);
        soundIdWeapon2 = sp.load(this, player.getWeapon(2).getSoundResource(), 1);
        soundIdWeapon3 = sp.load(this, player.getWeapon(3).getSoundResource(), 1);
        // Special sounds are loaded per slot only when that slot's weapon implements Special;
        // other ...Spec IDs keep their default value.
        if (player.getWeapon(0) instanceof Special) {
            soundIdWeapon0Spec = sp.load(this, ((Special) player.getWeapon(0)).getSpecSound(), 1);
        }
        if (player.getWeapon(1) instanceof Special) {
            soundIdWeapon1Spec = sp.load(this, ((Special) player.getWeapon(1)).getSpecSound(), 1);
        }
        if (player.getWeapon(2) instanceof Special) {
            soundIdWeapon2Spec = sp.load(this, ((Special) player.getWeapon(2)).getSpecSound(), 1);
        }
        if (player.getWeapon(3) instanceof Special) {
            soundIdWeapon3Spec = sp.load(this, ((Special) player.getWeapon(3)).getSpecSound(), 1);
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


        lblBossName = (TextView) findViewById(R.id.tvBossName);
        lblPortalCount = (TextView) findViewById(R.id.lblPortalCount);
        lblKillCount = (TextView) findViewById(R.id.lblKillCount);

        lblBossName.setTypeface(custom_font);
        lblBossName.setTextSize(25);

        lblPortalCount.setTypeface(custom_font);
        lblKillCount.setTypeface(custom_font);

        lblBossName.setText(boss.getName());
        lblPortalCount.setText("Portals (" + portalCount + ")");
        lblKillCount.setText("KillCount (" + bossCount + ")");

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
        // The max is set from the boss's starting hp before the progress, so the bar starts full
        // and shrinks as updateAllViews passes the lower hp.
        prgBossHp.setMax(boss.getHp());
        prgBossHp.setProgress(boss.getHp());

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
        // All hit boxes start hidden; they are shown only by the splash and hit methods during a
        // turn.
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
        // Starts the special label in its unselected colour to match specialSelected being false.
        initSpecialButton(false);

        weapon0Button.setBackgroundResource(player.getWeapon(0).getImageResource());
        weapon1Button.setBackgroundResource(player.getWeapon(1).getImageResource());
        weapon2Button.setBackgroundResource(player.getWeapon(2).getImageResource());
        weapon3Button.setBackgroundResource(player.getWeapon(3).getImageResource());

        // With no current food the button background is cleared by passing resource 0.
        if (player.getCurrentFood() != null) {
            eatButton.setBackgroundResource(player.getCurrentFood().getImageResource());
        } else {
            eatButton.setBackgroundResource(0);
        }


        /*
        Buttons
         */
        weapon0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap counts only while both fighters live and the turn lock is free. Clearing
                // aanDeBeurt before execute keeps a second fast tap from starting another attack;
                // the argument is the weapon slot, 0 to 3.
                if (!boss.isDood() && !player.isDead()) {
                    if (aanDeBeurt) {
                        aanDeBeurt = false;
                        PlayerHitTask playerHitTask = new PlayerHitTask();
                        playerHitTask.execute(0);
                    }
                }
            }
        });

        // Same flow as slot 0, passing slot 1 to PlayerHitTask.
        weapon1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!boss.isDood() && !player.isDead()) {
                    if (aanDeBeurt) {
                        aanDeBeurt = false;
                        PlayerHitTask playerHitTask = new PlayerHitTask();
                        playerHitTask.execute(1);
                    }
                }
            }
        });

        // Same flow as slot 0, passing slot 2.
        weapon2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!boss.isDood() && !player.isDead()) {
                    if (aanDeBeurt) {
                        aanDeBeurt = false;
                        PlayerHitTask playerHitTask = new PlayerHitTask();
                        playerHitTask.execute(2);
                    }
                }
            }
        });

        // Same flow as slot 0, passing slot 3.
        weapon3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!boss.isDood() && !player.isDead()) {
                    if (aanDeBeurt) {
                        aanDeBeurt = false;
                        PlayerHitTask playerHitTask = new PlayerHitTask();
                        playerHitTask.execute(3);
                    }
                }
            }
        });

        eatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Eating needs the turn, hp below 99 and a current food. It spends the player's
                // turn, because PlayerEatTask ends by starting BossHitTask.
                if (aanDeBeurt) {
                    if (!boss.isDood() && !player.isDead() && player.getHp() < 99
                            && player.getCurrentFood() != null) {
                        aanDeBeurt = false;
                        PlayerEatTask playerEatTask = new PlayerEatTask();
                        playerEatTask.execute();
                    } else if (player.getCurrentFood() != null && player.getHp() >= 99) {
                        // hp is full: nothing to eat
                    }
                }
            }
        });

        specialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling is refused mid-turn, because PlayerHitTask and showBossHitSplash read
                // specialSelected while the turn is running.
                if (!aanDeBeurt) {
                    return;
                }
                if (specialSelected) {
                    specialSelected = false;

                } else {
                    specialSelected = true;
                }
                initSpecialButton(specialSelected);
            }
        });

    }

    /**
     * Decrements bossCount and, while it is still non-zero, swaps only the picture, not the boss
     * object. With rndNumber in 1..10, values 1–2 show defiler, 3–4 shifter, 5–6 ravager and 7–9
     * spinner, while 10 leaves the image unchanged.
     */
    public void randomBoss() {
        portalOnScreen = false;
        int rndNumber = rnd.nextInt(10) + 1;

        bossCount--;

        if (bossCount != 0) {
            if (rndNumber == 0) {
                ivBoss.setImageResource(R.drawable.brawler);
            } else if (rndNumber > 0 && rndNumber < 3) {
                ivBoss.setImageResource(R.drawable.defiler);
            } else if (rndNumber > 0 && rndNumber < 5) {
                ivBoss.setImageResource(R.drawable.shifter);
            } else if (rndNumber > 0 && rndNumber < 7) {
                ivBoss.setImageResource(R.drawable.ravager);
            } else if (rndNumber > 0 && rndNumber < 10) {
                ivBoss.setImageResource(R.drawable.spinner);
            }
        }

    }

    /**
     * Below three portals this starts a new wave with a fresh random monster count and writes the
     * new portal count to tvPortalKc; from three portals on it marks the run completed.
     */
    public void deadPortal() {
        if (portalCount < 3) {
            portalOnScreen = false;
            bossCount = Util.randInt(3, 6);

            portalCount++;
            tvPortalKc.setText(portalCount+"");
        }else{
            gameCompleted = true;
        }

    }

    /**
     * Shows the interstitial only if it has finished loading. adShowing is set first so onStop
     * keeps the activity, and initAdd then starts loading the next ad.
     */
    public void showAdd() {
        if (mInterstitialAd.isLoaded()) {
            adShowing = true;
            mInterstitialAd.show();
            initAdd();
        }
    }

    /**
     * Replaces the ad object with a new one built on the application context and starts loading
     * it; showAdd checks isLoaded before it shows the ad.
     */
    public void initAdd() {

        mInterstitialAd = null;
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * @return a random pest control boss
     */
    public Boss getBoss() {
        // Picking a monster always clears portalOnScreen, so resetActivty, which relies on this
        // call, also leaves portal mode.
        portalOnScreen = false;
        int randomBossNumber = Util.randInt(0, 6);
        // Values 0–5 map in order to Brawler, Defiler, Ravager, Shifter, Spinner and Splatter, and
        // any other value gives Torcher.
        return randomBossNumber == 0 ? new Brawler() : randomBossNumber == 1 ? new Defiler() : randomBossNumber == 2 ? new Ravager() : randomBossNumber == 3 ? new Shifter() : randomBossNumber == 4 ? new Spinner() : randomBossNumber == 5 ? new Splatter() : new Torcher();
    }

    /**
     * Handles the death of the player or the boss. Spawns the next boss or portal, or shows the win-loss dialog.
     */
    public void deathControle() {

        // The player's death is checked first, so a turn in which both sides die counts as a loss.
        if (player.isDead()) {
            hasWon = false;
            // The dialog is only shown while the activity is not finishing. If it is finishing and
            // gameCompleted is set, the player instead gets Util.randInt(2, 6) points, is saved
            // and is sent to MiniGamesListActivity.
            if (!isFinishing()) {
                showWinLossBossDialog(false);
            }else{
                if(gameCompleted) {
                    player.addPestControlPoints(Util.randInt(2, 6));
                    hasWon = true;
                    Util.saveToXml(player, xmlFilePath);
                    Intent intent = new Intent(getApplicationContext(), MiniGamesListActivity.class);
                    startActivity(intent);
                }
            }

        } else if (boss.isDood()) {

            // A portal has died. With portals 0, 1 and 2 done and no monsters left, a new wave
            // starts; when the fourth portal falls, the run is won.
            if (portalOnScreen) {
                // reset runs after portalOnScreen is cleared here, so it creates a monster and not
                // another portal.
                if (portalCount < 3 && bossCount <= 0) {
                    portalOnScreen = false;
                    bossCount = Util.randInt(3, 6);
                    portalCount++;
                    reset();
                } else {
                    // The run is won. The counters are shown, playCount points are added and saved
                    // before the dialog appears, and playCount then moves to the next reward.
                    portalCount++;
                    lblBossName.setText(boss.getName());
                    lblPortalCount.setText("Portals (" + portalCount + ")");
                    lblKillCount.setText("KillCount (" + bossCount + ")");
                    player.addPestControlPoints(playCount);
                    loot = "You received "+playCount+" Pest points!";
                    Util.saveToXml(player, xmlFilePath);
                    playCount++;
                    // Example: after the win that awards 20 points playCount becomes 21, so the
                    // next run awards 3 again.
                    if(playCount > 20){
                        playCount = 3;
                    }
                    hasWon = true;
                    if (!isFinishing()) {
                        showWinLossBossDialog(true);
                    }
                }
            }else{
                // A monster died and more are due in this wave: one is counted off and a new
                // random monster replaces it.
                if (bossCount > 0) {
                    portalOnScreen = false;
                    bossCount--;
                    reset();
                } else {
                    // The last monster of the wave died: portalOnScreen is set before reset, so
                    // reset creates a Portal.
                    if (portalCount <= 4 && bossCount <= 0) {
                        portalOnScreen = true;
                        reset();

                    }
                }
            }
            }
        }



    /**
     * Refreshes the food, hp, spec and boss views and deselects the special attack.
     */
    public void updateAllViews() {

        // The food button is hidden and its count blanked once the current food amount reaches 0.
        if (player.getCurrentFoodAmount() != 0) {
            eatButton.setVisibility(View.VISIBLE);
            lblSharkAmount.setText("" + player.getCurrentFoodAmount());
        } else {
            eatButton.setVisibility(View.INVISIBLE);
            lblSharkAmount.setText("");
        }

        lblHpPlayer.setText("" + player.getHp());
        lblBossHp.setText("Hp: " + boss.getHp());
        prgBossHp.setProgress(boss.getHp());
        prgHpPlayer.setProgress(player.getHp());
        prgSpecPlayer.setProgress(player.getSpec());
        lblSpecPlayer.setText("" + player.getSpec());
        prgSpecButton.setProgress(player.getSpec());

        // Every full refresh ends a pending special selection and greys its label, so a special
        // never carries over to the next action.
        if (specialSelected) {
            specialSelected = false;
            initSpecialButton(specialSelected);
        }

        // Multi-phase bosses can change image and name as their hp drops, so both are re-read on
        // every refresh.
        if (boss instanceof DoubleFase || boss instanceof TripleFase) {
            ivBoss.setImageResource(boss.getImgResource());
            lblBossName.setText(boss.getName());
        } else if (boss instanceof HexaFase) {
            ivBoss.setImageResource(boss.getImgResource());
            lblBossName.setText(boss.getName());
        }
    }

    /**
     * Changes the text colour of the lblSpecialSelected according to the use of a special attack.
     *
     * @param special use of the specialAttack
     */
    public void initSpecialButton(boolean special) {
        // Only the label colour changes here; the selection state itself lives in specialSelected.
        if (special) {
            lblSpecialSelected.setTextColor(Color.YELLOW);
        } else {
            lblSpecialSelected.setTextColor(Color.BLACK);
        }
    }

    /**
     * Resets the boss, specialSelect, specialOutOfSelectAttack and hasWon to its initial state.
     * Updates the views such asit is in its initial state to restart the game.
     */
    public void reset() {

        // Chooses the next opponent from portalOnScreen, which deathControle has set just before
        // calling here.
        if (portalOnScreen) {
            boss = new Portal();
        } else if (!portalOnScreen) {
            boss = getBoss();
        }
        // Per-fight flags are cleared while the player's stats and the wave counters are kept,
        // because this runs between fights of the same run.
        specialSelected = false;
        outOfSpec = false;
        hasWon = false;

        hideBossHit();
        hidePlayerHit();
        updateAllViews();
        updateWinLossBoss();

        // The labels are redrawn after the new boss is chosen, so they show the new name and the
        // counters deathControle just changed.
        lblBossName.setText(boss.getName());
        lblPortalCount.setText("Portals (" + portalCount + ")");
        lblKillCount.setText("KillCount (" + bossCount + ")");
        ivBoss.setImageResource(boss.getImgResource());
        // updateAllViews already ran with the new boss's hp against the old max, so the bar's max
        // is reset here before the progress.
        prgBossHp.setMax(boss.getHp());
        prgBossHp.setProgress(boss.getHp());

    }

    /**
     * Resets the boss, the player stats, specialSelect, specialOutOfSelectAttack, hasWon and the counters to their initial state.
     * Updates the views such asit is in its initial state to restart the game.
     */
    public void resetActivty() {

        // Starts a fresh run: unlike reset, this also restores the player's stats and draws new
        // wave counters, and getBoss leaves portal mode.
        boss = getBoss();
        player.resetStats();
        specialSelected = false;
        outOfSpec = false;
        hasWon = false;

        hideBossHit();
        hidePlayerHit();
        updateAllViews();
        updateWinLossBoss();

        // The counters are reset after updateAllViews and before the labels below are written, so
        // the labels show the new run's counts.
        bossCount = Util.randInt(3, 6);
        portalCount = 0;

        lblBossName.setText(boss.getName());
        lblPortalCount.setText("Portals (" + portalCount + ")");
        lblKillCount.setText("KillCount (" + bossCount + ")");
        ivBoss.setImageResource(boss.getImgResource());
        prgBossHp.setMax(boss.getHp());
        prgBossHp.setProgress(boss.getHp());
    }

    private void updateWinLossBoss() {
    }

    /**
     * Chooses the special sound only when the slot's weapon implements Special and the special is
     * selected. An out-of-range slot plays nothing.
     */
    private void weaponSound(int weapon) {
        if(player.isSoundOn()) {
            switch (weapon) {
                case 0:
                    if (player.getWeapon(weapon) instanceof Special && specialSelected) {
                        sp.play(soundIdWeapon0Spec, 1, 1, 1, 0, 1);
                    } else {
                        sp.play(soundIdWeapon0, 1, 1, 1, 0, 1);
                    }
                    break;
                case 1:
                    if (player.getWeapon(weapon) instanceof Special && specialSelected) {
                        sp.play(soundIdWeapon1Spec, 1, 1, 1, 0, 1);
                    } else {
                        sp.play(soundIdWeapon1, 1, 1, 1, 0, 1);
                    }
                    break;
                case 2:
                    if (player.getWeapon(weapon) instanceof Special && specialSelected) {
                        sp.play(soundIdWeapon2Spec, 1, 1, 1, 0, 1);
                    } else {
                        sp.play(soundIdWeapon2, 1, 1, 1, 0, 1);
                    }
                    break;
                case 3:
                    if (player.getWeapon(3) instanceof Special && specialSelected) {
                        sp.play(soundIdWeapon3Spec, 1, 1, 1, 0, 1);
                    } else {
                        sp.play(soundIdWeapon3, 1, 1, 1, 0, 1);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each sound helper plays its clip once at full volume on both channels, priority 1, with no
     * loop and normal rate, and only while the player's sound setting is on.
     */
    private void eatSound() {
        if(player.isSoundOn()) {
            sp.play(soundIdEat, 1, 1, 1, 0, 1);
        }
    }

    private void dieSound() {
        if(player.isSoundOn()) {
            sp.play(soundIdDie, 1, 1, 1, 0, 1);
        }
    }

    private void hitSound() {
        if(player.isSoundOn()) {
            sp.play(soundIdHit, 1, 1, 1, 0, 1);
        }
    }

    /**
     * These four helpers play the normal weapon sound without checking isSoundOn.
     */
    private void weapon0Sound() {
        sp.play(soundIdWeapon0, 1, 1, 1, 0, 1);
    }

    private void weapon1Sound() {
        sp.play(soundIdWeapon1, 1, 1, 1, 0, 1);
    }

    private void weapon2Sound() {
        sp.play(soundIdWeapon2, 1, 1, 1, 0, 1);

    }

    private void weapon3Sound() {
        sp.play(soundIdWeapon3, 1, 1, 1, 0, 1);
    }


    /**
     * Hides the previous hits of the player and shows up to four new hits on the boss.
     */
    public void showBossHitSplash() {

        // The player's earlier splashes are cleared first. The first hit always gets a box: an R
        // box for a non-zero value and a B box for zero.
        hidePlayerHit();
        RelativeLayout r1, r2 = null, r3 = null, r4 = null;
        if (player.getHit1() != 0) {
            rlAiHitR.setVisibility(View.VISIBLE);
            lblAiHitR.setText("" + player.getHit1());
            r1 = rlAiHitR;
        } else {
            rlAiHitB.setVisibility(View.VISIBLE);
            lblAiHitB.setText("" + player.getHit1());
            r1 = rlAiHitB;
        }

        // Boxes for hits 2 to 4 are filled only with a special selected. Double shows hit 2,
        // triple shows hits 2–3 and quadruple shows hits 2–4.
        if (specialSelected) {
            if (player.getLastHitDoubleHit() || player.getLastHitTripleHit() || player.getLastHitQuadrupleHit()) {

                if (player.getHit2() != 0) {
                    rlAiHitR2.setVisibility(View.VISIBLE);
                    lblAiHitR2.setText("" + player.getHit2());
                    r2 = rlAiHitR2;
                } else {
                    rlAiHitB2.setVisibility(View.VISIBLE);
                    lblAiHitB2.setText("" + player.getHit2());
                    r2 = rlAiHitB2;
                }
            }

            if (player.getLastHitTripleHit() || player.getLastHitQuadrupleHit()) {
                if (player.getHit3() != 0) {
                    rlAiHitR3.setVisibility(View.VISIBLE);
                    lblAiHitR3.setText("" + player.getHit3());
                    r3 = rlAiHitR3;
                } else {
                    rlAiHitB3.setVisibility(View.VISIBLE);
                    lblAiHitB3.setText("" + player.getHit3());
                    r3 = rlAiHitB3;
                }
            }

            if (player.getLastHitQuadrupleHit()) {
                if (player.getHit4() != 0) {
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

        // The chosen boxes are passed with ivBoss to the matching Util.randomHit… helper. Boxes
        // that were never chosen stay null and are only passed for multi-hit specials.
        if (player.getLastHitDoubleHit() && specialSelected) {
            Util.randomHitDoubleHit(r1, r2, ivBoss);
        } else if (player.getLastHitTripleHit() && specialSelected) {

            Util.randomHitTripleHit(r1, r2, r3, ivBoss);
        } else if (player.getLastHitQuadrupleHit() && specialSelected) {
            Util.randomHitQuadrupleHit(r1, r2, r3, r4, ivBoss);
        } else if (player.getLastHitHealing()) {
            Util.randomHit(r1, ivBoss);
        } else {
            Util.randomHit(r1, ivBoss);
        }

    }

    /**
     * Hides all hits from the player to the boss.
     */
    public void hidePlayerHit() {
        rlAiHitB.setVisibility(View.INVISIBLE);
        rlAiHitB2.setVisibility(View.INVISIBLE);
        rlAiHitB3.setVisibility(View.INVISIBLE);
        rlAiHitB4.setVisibility(View.INVISIBLE);

        rlAiHitR.setVisibility(View.INVISIBLE);
        rlAiHitR2.setVisibility(View.INVISIBLE);
        rlAiHitR3.setVisibility(View.INVISIBLE);
        rlAiHitR4.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the hit from the boss to the player.
     */
    public void hideBossHit() {
        rlBossHitR.setVisibility(View.INVISIBLE);
        rlBossHitB.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the second hit from the player to the boss.
     */
    public void showSecondHit() {
        // The box is chosen by a positive hit here, while the splash used a non-zero hit. The text
        // was already written by showBossHitSplash.
        if (player.getHit2() > 0) {
            rlAiHitR2.setVisibility(View.VISIBLE);
        } else {
            rlAiHitB2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the third hit from the player to the boss.
     */
    public void showThirdHit() {
        if (player.getHit3() > 0) {
            rlAiHitR3.setVisibility(View.VISIBLE);
        } else {
            rlAiHitB3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the fourth hit from the player to the boss.
     */
    public void showFourthHit() {
        if (player.getHit4() > 0) {
            rlAiHitR4.setVisibility(View.VISIBLE);
        } else {
            rlAiHitB4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the second hit from the player to the boss.
     */
    public void hideSecondHit() {
        // PlayerHitTask hides hits 2 to 4 right after the splash, so the animation tasks can
        // reveal them one by one.
        rlAiHitB2.setVisibility(View.INVISIBLE);
        rlAiHitR2.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the third hit from the player to the boss.
     */
    public void hideThirdHit() {
        rlAiHitB3.setVisibility(View.INVISIBLE);
        rlAiHitR3.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the fourth hit from the player to the boss.
     */
    public void hideFourthHit() {
        rlAiHitB4.setVisibility(View.INVISIBLE);
        rlAiHitR4.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the hit from the boss to the player.
     * @param bossDamage Damage done by the boss
     */
    public void showBossHit(int bossDamage) {
        // Zero or negative boss damage goes in the B box and positive damage in the R box.
        if (bossDamage <= 0) {
            rlBossHitB.setVisibility(View.VISIBLE);
            lblBossHitB.setText("" + bossDamage);
        } else {
            rlBossHitR.setVisibility(View.VISIBLE);
            lblBossHitR.setText("" + bossDamage);
        }
    }

    /**
     * Shows the healing of the player.
     * @param heal the healing represented in integer.
     */
    public void showPlayerHealing(int heal) {
        // Healing reuses the boss-hit B box, so the next hideBossHit also clears it.
        rlBossHitB.setVisibility(View.VISIBLE);
        lblBossHitB.setText("" + heal);
    }

    /**
     * Shows the win-lose screen according to the if the player dies or the boss dies.
     * @param hasWon true if the player killed the boss.
     *               If the boss kills the player, the game is over and this will be set to false.
     */
    public void showWinLossBossDialog(boolean hasWon) {

        // A new dialog is built on every call and kept in the dialog field, so finish can dismiss
        // it.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.boss_wonloss_popup);
        // Cancelling is blocked, so the dialog closes only through Restart or Exit.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Button buttonRestart = (Button) dialog.findViewById(R.id.btnRestart);
        Button buttonExit = (Button) dialog.findViewById(R.id.btnExit);

        TextView lblLoot = (TextView) dialog.findViewById(R.id.lblLoot);
        TextView lblBossTitle = (TextView) dialog.findViewById(R.id.lblBossTitle);
        CheckBox cbRefill = (CheckBox) dialog.findViewById(R.id.cbRefill);

        // loot is shown only on a win; on a loss the loot label is blanked.
        if (hasWon) {
            lblBossTitle.setText("You won!");
            lblLoot.setText(loot);
        } else {
            lblBossTitle.setText("You are defeated!");
            lblLoot.setText("");
        }

        buttonRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the refill box is checked, food is refilled before resetActivty restores
                // the stats, so the new run starts with it.
                if(cbRefill.isChecked()){
                    player.refillCurrentFood();
                }
                resetActivty();
                // The ad is shown only when the player object allows it; the player is saved
                // before the dialog closes.
                if(player.showAdd()) {
                    showAdd();
                }
                Util.saveToXml(player, xmlFilePath);
                dialog.dismiss();
            }
        });
        buttonExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Exit saves and finishes; if an ad was shown, the finish here still ends the
                // activity.
                if(player.showAdd()) {
                    showAdd();
                }
                Util.saveToXml(player, xmlFilePath);
                finish();
            }
        });
        dialog.show();

    }

    /**
     * Override method used to save the player in the xml to be safe with the current battlePoints.
     */
    @Override
    public void onBackPressed() {
        // The player is saved on back press so points gained this session are written to the XML
        // file.
        super.onBackPressed();
        Util.saveToXml(player, xmlFilePath);
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen saves and ends the activity, unless a shown ad covered it, so a run
        // cannot be resumed after onStop.
        Util.saveToXml(player, xmlFilePath);
        // Besides the XML file, the player is also handed to Util.saveUser on every stop.
        Util.saveUser(player);
        if (adShowing)
            adShowing = false;
        else
            finish();
    }

    @Override
    protected void onDestroy() {
        // The SoundPool is freed here because its streams are tied to this activity.
        sp.release();
        super.onDestroy();
    }

    /**
     * dismiss a possible dialog if it is showing.
     * Safe to close the activity so the activity isn't terminated for a leakedWindow.
     */

    @Override
    public void finish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.finish();

    }

    /*
    AsyncTasks
 */

    /**
     * A thread used to calculate the damage of the player and the healing.
     */
    private class PlayerHitTask extends AsyncTask<Integer, Void, Integer> {

        /**
         * Runs the player's attack off the UI thread; player.doAttack changes boss hp and the
         * player's last-hit data before any view reads them.
         */
        @Override
        protected Integer doInBackground(Integer... params) {
            int weaponNumber = params[0];
            // specialSelected is read here while it is still set; updateAllViews clears it only
            // later, in onPostExecute.
            outOfSpec = player.doAttack(weaponNumber, boss, specialSelected);
            weaponSound(weaponNumber);
            // -1 means the weapon does not heal, so a healing weapon that returns 0 still gets a
            // splash.
            int heal = -1;
            if (player.getWeapon(weaponNumber) instanceof Healing) {
                heal = ((Healing) player.getWeapon(weaponNumber)).getHealing();
            }
            return heal;
        }

        @Override
        protected void onPostExecute(Integer heal) {

            // The splash runs before updateAllViews, because updateAllViews clears
            // specialSelected, which the splash needs to decide on hits 2 to 4.
            showBossHitSplash();
            updateAllViews();
            hideBossHit();

            if (heal >= 0) {
                showPlayerHealing(heal);
            }

            // The extra hit boxes the splash showed are hidden again so the delayed tasks can
            // reveal them in turn.
            hideSecondHit();
            hideThirdHit();
            hideFourthHit();

            // Multi-hit attacks go through the animation chain; otherwise the turn goes straight
            // to the boss's death or the boss's reply.
            if (player.getLastHitDoubleHit() || player.getLastHitTripleHit() || player.getLastHitQuadrupleHit()) {
                SecondHitAnimation secondHitAnimation = new SecondHitAnimation();
                secondHitAnimation.execute();
            } else {
                if (boss.isDood()) {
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
     * A thread for the second hit of the player.
     */
    private class SecondHitAnimation extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The sleep only delays onPostExecute, so the second hit appears secondHitTime ms
                // after the first.
                Thread.sleep(secondHitTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Reveals hit 2, then continues the chain to hit 3 for triple or quadruple hits, or
            // ends the player's part of the turn.
            showSecondHit();
            System.out.println("Hey doe ik dit");

            if (player.getLastHitTripleHit() || player.getLastHitQuadrupleHit()) {
                ThirdHitAnimation thirdHitAnimation = new ThirdHitAnimation();
                thirdHitAnimation.execute();
            } else {
                if (boss.isDood()) {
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
     * A thread used to show the third hit of the player.
     */
    private class ThirdHitAnimation extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Hit 3 appears thirdHitTime ms after hit 2.
                Thread.sleep(thirdHitTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            showThirdHit();
            // Only a quadruple hit continues to a fourth step; otherwise the same death-or-reply
            // choice as after a single hit follows.
            if (player.getLastHitQuadrupleHit()) {
                FourthHitAnimation fourthHitAnimation = new FourthHitAnimation();
                fourthHitAnimation.execute();
            } else {
                if (boss.isDood()) {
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
     * A thread used to show the fourth hit of the player.
     */
    private class FourthHitAnimation extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Hit 4 appears fourthHitTime ms after hit 3; after that the player's animation
                // chain always ends.
                Thread.sleep(fourthHitTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            showFourthHit();
            // Last step of the longest chain: a dead boss leads to BossDeathTask, otherwise the
            // boss answers.
            if (boss.isDood()) {
                BossDeathTask bossDeathTask = new BossDeathTask();
                bossDeathTask.execute();
            } else {
                BossHitTask bossHitTask = new BossHitTask();
                bossHitTask.execute();
            }
        }
    }

    /**
     * A thread used to calculate the damage of the boss.
     */
    private class BossHitTask extends AsyncTask<Void, Void, Integer> {

        @Override
        protected Integer doInBackground(Void... params) {
            // The damage is applied before the sleep, so the player's hp is already lower while
            // the pause runs, and the views show it only in onPostExecute.
            int damage = boss.doAttack(player);
            try {
                Thread.sleep(bossHitTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The hit sound plays after the pause, so it lines up with the boss splash rather than
            // with the player's attack.
            hitSound();
            return damage;
        }

        @Override
        protected void onPostExecute(Integer damage) {
            updateAllViews();
            hideBossHit();
            showBossHit(damage);
            hidePlayerHit();

            // A living player gets the turn back here; a dead one keeps the lock until
            // PlayerDeathTask ends.
            if (player.isDead()) {
                PlayerDeathTask playerDeathTask = new PlayerDeathTask();
                playerDeathTask.execute();
            } else {
                aanDeBeurt = true;
            }
        }
    }

    /**
     * A thread used to handle the death of the player.
     */
    private class PlayerDeathTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // Waits winLossTime ms so the killing blow stays visible before the loss is handled.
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
            // deathControle sees player.isDead() and shows the loss dialog; the turn lock is freed
            // afterwards so Restart leads to a playable fight.
            deathControle();
            aanDeBeurt = true;
        }
    }

    /**
     * A thread used to handle the death of the boss.
     */
    private class BossDeathTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Waits winLossTime ms so the final hits on the boss stay visible before the next
                // boss, the portal or the win dialog appears.
                Thread.sleep(winLossTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            hasWon = true;
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // deathControle replaces the boss or shows the win dialog, and only then is the turn
            // lock released.
            deathControle();
            aanDeBeurt = true;
        }
    }

    /**
     * A thread used to let the player eat the current food.
     */
    private class PlayerEatTask extends AsyncTask<Void, Void, Integer> {

        @Override
        protected Integer doInBackground(Void... params) {
            // The healing value is read before eatCurrentFood so the splash shows the amount of
            // the food that was eaten.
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
            // Eating costs the turn: the boss attacks right after the heal splash, and BossHitTask
            // releases the lock.
            BossHitTask bossHitTask = new BossHitTask();
            bossHitTask.execute();

        }
    }
}
