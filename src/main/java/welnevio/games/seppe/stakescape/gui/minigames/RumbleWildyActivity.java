/*
 * Runs a turn-based fight against a run of four randomly chosen bosses. It loads the saved player
 * from an XML file and rewards a WildyChest when the last boss falls. A tap on a weapon or the eat
 * button clears the aanDeBeurt flag and starts a chain of AsyncTasks: the player's action runs in
 * doInBackground, onPostExecute draws the hit splats, delayed tasks reveal the extra hits of a
 * multi-hit special, and then BossHitTask lets the boss strike back or BossDeathTask hands over to
 * deathControle. deathControle either brings the next boss through reset or shows the win/loss
 * dialog, whose buttons restart the run through resetActivty or close the screen. The player is
 * written back to the same XML file after a win, from the dialog, on back press and in onStop.
 */
package welnevio.games.seppe.stakescape.gui.minigames;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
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
import welnevio.games.seppe.stakescape.bosses.ChaosElemental;
import welnevio.games.seppe.stakescape.bosses.ChaosFanatic;
import welnevio.games.seppe.stakescape.bosses.CrazyArcheologist;
import welnevio.games.seppe.stakescape.bosses.Scorpia;
import welnevio.games.seppe.stakescape.bosses.bossfase.DoubleFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.HexaFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.TripleFase;
import welnevio.games.seppe.stakescape.gui.MiniGamesListActivity;
import welnevio.games.seppe.stakescape.items.minigames.rumble.WildyChest;
import welnevio.games.seppe.stakescape.pojo.Bosses;
import welnevio.games.seppe.stakescape.pojo.Healing;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;
import java.util.Random;

public class RumbleWildyActivity extends Activity {

    //XML Helper
    private String xmlFilePath;

    // Player
    private Player player;

    // Boss
    private Boss boss;

    // Animations
    private int bossHitTime = 1000;
    /**
     * Delays in milliseconds, slept in doInBackground: bossHitTime before the boss strikes,
     * winLossTime before deathControle runs, and the other three between revealing the second,
     * third and fourth hit of a multi-hit special. A quadruple hit waits 200 + 400 + 200 = 800 ms
     * before the boss's own 1000 ms delay starts.
     */
    private int winLossTime = 1000;
    private int secondHitTime = 200;
    private int thirdHitTime = 400;
    private int fourthHitTime = 200;

    // Bosses
    private Bosses selectedBoss;


    // Special Attack
    private boolean specialSelected;
    /**
     * Holds what player.doAttack returned for the last weapon hit; reset and resetActivty clear
     * it.
     */
    private boolean outOfSpec;

    // Boss HP
    private ProgressBar prgBossHp;

    // Shown on the layout
    private RelativeLayout rlBossHitB;
    /**
     * Boxes for the boss's result: showBossHit puts a zero or negative hit in the B box and a
     * positive hit in the R box, and showPlayerHealing also uses the B box.
     */
    private RelativeLayout rlBossHitR;
    private TextView lblBossHitB;
    private TextView lblBossHitR;


    // Shown on the layout
    private RelativeLayout rlAiHitB2;
    /**
     * Four pairs of boxes for the player's hits on the boss, one pair per hit of a multi-hit
     * special; within a pair the R box holds a nonzero hit and the B box a zero, and hidePlayerHit
     * hides all eight at once.
     */
    private RelativeLayout rlAiHitB;
    private TextView lblAiHitB2;
    private TextView lblAiHitB;

    private RelativeLayout rlAiHitB3;
    private TextView lblAiHitB3;
    private RelativeLayout rlAiHitB4;
    private TextView lblAiHitB4;

    // Shown on the layout
    private RelativeLayout rlAiHitR2;
    private RelativeLayout rlAiHitR;
    private TextView lblAiHitR2;
    private TextView lblAiHitR;

    private RelativeLayout rlAiHitR3;
    private TextView lblAiHitR3;
    private RelativeLayout rlAiHitR4;
    private TextView lblAiHitR4;


    // Sound
    private int soundIdEat;
    private int soundIdWeapon0;
    private int soundIdWeapon1;
    private int soundIdWeapon2;
    private int soundIdWeapon3;

    /**
     * Loaded in onCreate only for weapons that implement Special, otherwise left at 0; weaponSound
     * plays them only for such weapons.
     */
    private int soundIdWeapon0Spec;
    private int soundIdWeapon1Spec;
    private int soundIdWeapon2Spec;
    private int soundIdWeapon3Spec;

    private int soundIdHit;
    private int soundIdDie;

    // AdMob
    private InterstitialAd mInterstitialAd;
    /**
     * Set by showAdd just before an interstitial is shown and cleared by the next onStop, which
     * then skips finish so the fight survives the ad covering the screen.
     */
    private boolean adShowing;


    // Loot
    private String loot;

    // Victory/defeat dialog
    private Dialog dialog;

    //Kill count
    int bossCount;

    Random rnd = new Random();

    // Labels who shows actual values
    private TextView lblSpecPlayer;
    private TextView lblHpPlayer;
    private TextView lblBossHp;
    private TextView lblBossName;
    private TextView lblSharkAmount;
    private TextView lblSpecialSelected;
    private TextView lblWinLoss;
    private TextView lblKillCount;

    private ProgressBar prgHpPlayer;
    private ProgressBar prgSpecPlayer;
    private ProgressBar prgSpecButton;

    // ImageViews
    private ImageView ivBoss;

    // Buttons
    private Button weapon0Button;
    private Button weapon1Button;
    private Button weapon2Button;
    private Button weapon3Button;
    private Button eatButton;
    private Button specialButton;

    // Boolean true/false
    private boolean hasWon = false;
    /**
     * Turn flag, true while the player may act. The weapon and eat handlers clear it before
     * starting a task; only BossHitTask (when the player survives), BossDeathTask and
     * PlayerDeathTask set it back, so taps made during the animations are dropped.
     */
    private boolean aanDeBeurt = true;
    /**
     * Set false here in onCreate and read only in the defeat branch of deathControle, where it
     * decides whether to save and open MiniGamesListActivity while the activity is finishing.
     */
    boolean gameCompleted;

    // Soundpool
    SoundPool sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

    //------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The title bar has to be turned off before setContentView, so these window calls come
        // first.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_rumble);
        
        // Bosses left in the run. deathControle counts it down once per kill and awards the chest
        // when a kill happens at 1, so a run is four bosses.
        bossCount = 4;
        gameCompleted = false;

        // Starts loading an interstitial right away so one can be ready when showAdd is called at
        // the end of a run.
        initAdd();

        // Load player

        final Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/runescape.ttf");

        // The save path is the app's private files directory joined with Data.xmlFileName; every
        // save in this class writes to this same path.
        xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;
        File input = new File(xmlFilePath);

        if (input.exists())
            player = Util.loadFromXml(xmlFilePath);
        // Create boss
        boss = getBoss();


        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Make soundId's
        soundIdEat = sp.load(this, R.raw.eating, 1);

        // One sound per weapon slot 0 to 3, taken from each weapon's own resource; the returned
        // ids let weaponSound play them by slot number.
        soundIdWeapon0 = sp.load(this, player.getWeapon(0).getSoundResource(), 1);
        soundIdWeapon1 = sp.load(this, player.getWeapon(1).getSoundResource(), 1);
        soundIdWeapon2 = sp.load(this, player.getWeapon(2).getSoundResource(), 1);
        soundIdWeapon3 = sp.load(this, player.getWeapon(3).getSoundResource(), 1);

        if (player.getWeapon(0) instanceof Special)
            soundIdWeapon0Spec = sp.load(this, ((Special) player.getWeapon(0)).getSpecSound(), 1);


        if (player.getWeapon(1) instanceof Special)
            soundIdWeapon1Spec = sp.load(this, ((Special) player.getWeapon(1)).getSpecSound(), 1);

        if (player.getWeapon(2) instanceof Special)
            soundIdWeapon2Spec = sp.load(this, ((Special) player.getWeapon(2)).getSpecSound(), 1);

        if (player.getWeapon(3) instanceof Special)
            soundIdWeapon3Spec = sp.load(this, ((Special) player.getWeapon(3)).getSpecSound(), 1);

        soundIdDie = sp.load(this, R.raw.die, 1);
        soundIdHit = sp.load(this, R.raw.damagereceived, 1);

        // Create views
        // Special attack of the player IMPORTANT
        lblSpecPlayer = (TextView) findViewById(R.id.lblSpecPlayer);
        lblSpecPlayer.setTypeface(custom_font);
        lblSpecPlayer.setTextSize(20);
        lblSpecPlayer.setText("" + player.getSpec());
        // HP of the player
        lblHpPlayer = (TextView) findViewById(R.id.lblHpPlayer);
        lblHpPlayer.setTypeface(custom_font);
        lblHpPlayer.setTextSize(20);
        lblHpPlayer.setText("" + player.getHp());


        // Boss name
        lblBossName = (TextView) findViewById(R.id.tvBossName);
        // Kill count
        lblKillCount = (TextView) findViewById(R.id.lblKillCount);
        lblKillCount.setText("Kc left: " + bossCount);
        lblBossName.setTypeface(custom_font);
        lblBossName.setTextSize(25);
        lblBossName.setText(boss.getName());


        lblWinLoss = (TextView) findViewById(R.id.tvWinLose);
        updateWinLossBoss();


        // Boss HP
        lblBossHp = (TextView) findViewById(R.id.tvBossHp);
        lblBossHp.setTypeface(custom_font);
        lblBossHp.setTextSize(25);
        lblBossHp.setText("Hp: " + boss.getHp());
        // Special attack of player IMAGE
        prgSpecPlayer = (ProgressBar) findViewById(R.id.prgSpecPlayer);
        prgSpecPlayer.setProgress(100);
        // Spec button
        prgSpecButton = (ProgressBar) findViewById(R.id.prgFullSpec);
        prgSpecButton.setProgress(100);
        // Player HP IMAGE
        prgHpPlayer = (ProgressBar) findViewById(R.id.prgHpPlayer);
        prgHpPlayer.setProgress(100);
        // Boss Hp IMAGE
        prgBossHp = (ProgressBar) findViewById(R.id.prgBossHp);
        // The max is set to the boss's full HP before the progress, because a ProgressBar clamps
        // progress to its max; the bar then drains as the boss loses HP.
        prgBossHp.setMax(boss.getHp());
        prgBossHp.setProgress(boss.getHp());
        // Boss image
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
        // Hit splats start hidden and only appear when a hit is drawn.
        hideBossHit();
        hidePlayerHit();

        // Get weapon buttons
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
        // Paints the special label in its unselected colour, matching specialSelected starting
        // false.
        initSpecialButton(false);

        // set images to the weapon buttons
        weapon0Button.setBackgroundResource(player.getWeapon(0).getImageResource());
        weapon1Button.setBackgroundResource(player.getWeapon(1).getImageResource());
        weapon2Button.setBackgroundResource(player.getWeapon(2).getImageResource());
        weapon3Button.setBackgroundResource(player.getWeapon(3).getImageResource());
        // With no current food the button's background is cleared with resource 0, so no food
        // image is shown.
        if (player.getCurrentFood() != null)
            eatButton.setBackgroundResource(player.getCurrentFood().getImageResource());
        else
            eatButton.setBackgroundResource(0);

        //OnClickListeners
        weapon0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each weapon button runs this same guarded attack and differs only in the slot
                // number passed to PlayerHitTask; a living boss, a living player and the player's
                // turn are all required.
                if (!boss.isDood() && !player.isDead() && aanDeBeurt) {
                    // Cleared before the task starts, so further taps are ignored until the boss's
                    // reply or a death task hands the turn back.
                    aanDeBeurt = false;
                    PlayerHitTask playerHitTask = new PlayerHitTask();
                    playerHitTask.execute(0);
                }
            }
        });

        weapon1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!boss.isDood() && !player.isDead() && aanDeBeurt) {
                    aanDeBeurt = false;
                    PlayerHitTask playerHitTask = new PlayerHitTask();
                    playerHitTask.execute(1);
                }
            }
        });

        weapon2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!boss.isDood() && !player.isDead() && aanDeBeurt) {
                    aanDeBeurt = false;
                    PlayerHitTask playerHitTask = new PlayerHitTask();
                    playerHitTask.execute(2);
                }
            }
        });

        weapon3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!boss.isDood() && !player.isDead() && aanDeBeurt) {
                    aanDeBeurt = false;
                    PlayerHitTask playerHitTask=new PlayerHitTask();
                    playerHitTask.execute(3);
                }
            }
        });

        eatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aanDeBeurt) {
                    // Eating uses the turn only when HP is below 99 and food is selected; at 99 or
                    // more, or with no food, the tap does nothing and the turn is kept.
                    if (!boss.isDood() && !player.isDead() && player.getHp() < 99 && player.getCurrentFood() != null) {
                        aanDeBeurt = false;
                        PlayerEatTask playerEatTask = new PlayerEatTask();
                        playerEatTask.execute();
                    } else if (player.getCurrentFood() != null && player.getHp() >= 99) {

                    }
                }
            }
        });

        specialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Special can only be toggled during the player's turn, since weaponSound and
                // showBossHitSplash read specialSelected while an attack is in flight and
                // updateAllViews clears it afterwards.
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
     * Shows the interstitial only when it has finished loading; otherwise the call does nothing.
     * adShowing is set first so the onStop that follows the ad does not finish the activity.
     */
    public void showAdd() {
        if (mInterstitialAd.isLoaded()) {
            adShowing = true;
            mInterstitialAd.show();
            // A fresh ad is requested right after showing, so the next call has one ready.
            initAdd();
        }
    }

    /**
     * Replaces mInterstitialAd with a new ad bound to the application context and starts an
     * asynchronous load; isLoaded in showAdd stays false until that load completes.
     */
    public void initAdd() {
        mInterstitialAd = null;
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    // Get a Boss
    public Boss getBoss() {
        // Maps Util.randInt(0, 3) to a boss: 0 gives ChaosElemental, 1 ChaosFanatic, 2 Scorpia, 3
        // CrazyArcheologist, and any other value falls back to ChaosFanatic.
        int randomBossNumber = Util.randInt(0, 3);
        return randomBossNumber == 0 ? new ChaosElemental() : randomBossNumber == 1 ? new ChaosFanatic() : randomBossNumber == 2 ? new Scorpia() : randomBossNumber == 3 ? new CrazyArcheologist() : new ChaosFanatic();
    }

    /**
     * Decides what follows a death task; PlayerDeathTask and BossDeathTask are its only callers.
     * The player check comes first: a dead player ends the run with the defeat dialog, a boss
     * killed with one kill left ends it with the chest, and a kill with more left brings the next
     * boss.
     */
    public void deathControle() {
        if (player.isDead()) {
            hasWon = false;
            showAdd();

            // isFinishing is true once finish has run, for example when onStop ended the screen
            // during the death delay; then no dialog is shown, and the player is saved and the
            // list screen opened only when gameCompleted is set.
            if (!isFinishing()) {
                showWinLossBossDialog(false);
            } else {
                if (gameCompleted) {
                    hasWon = true;
                    Util.saveToXml(player, xmlFilePath);
                    startActivity(new Intent(getApplicationContext(), MiniGamesListActivity.class));
                }
            }

        } else if (boss.isDood() && bossCount == 1) {
            // Last boss killed: reward the chest
            bossCount = 0;
            lblKillCount.setText("Kc left: " + bossCount);
            // The fourth kill arrives with bossCount at 1: the count drops to 0, the chest joins
            // the player's items and loot holds the text the win dialog shows.
            player.addItem(new WildyChest());
            loot = "You received a wildy chest";
            // Saved before the dialog appears, so the chest is on disk whatever button is chosen.
            Util.saveToXml(player, xmlFilePath);
            hasWon = true;
            if (!isFinishing()) {
                showWinLossBossDialog(true);
            }
            showAdd();

        } else if(bossCount > 1){
           // More bosses remain: from 4, kills one to three leave the count at 3, 2 and 1, each
           // time calling reset for a new boss while the player keeps the HP, food and spec left
           // from the fight.
           bossCount--;
           lblKillCount.setText("Kc left: " + bossCount);
           reset();
       }
    }


    /**
     * Copies the current player and boss state into every label and bar. It runs after each player
     * action and each boss attack and also ends the special selection, so code that needs
     * specialSelected for the current attack must read it before this call.
     */
    public void updateAllViews() {
        // Update player labels

        if (player.getCurrentFoodAmount() != 0) {
            lblSharkAmount.setText("" + player.getCurrentFoodAmount());
            eatButton.setVisibility(View.VISIBLE);
        } else {
            // With no food left the eat button is hidden and the count blanked, so it cannot be
            // tapped until food is refilled.
            eatButton.setVisibility(View.INVISIBLE);
            lblSharkAmount.setText("");
        }
        lblHpPlayer.setText("" + player.getHp());
        lblBossHp.setText("Hp: " + boss.getHp());
        // Update player progress bars
        prgBossHp.setProgress(boss.getHp());
        prgHpPlayer.setProgress(player.getHp());
        prgSpecPlayer.setProgress(player.getSpec());
        lblSpecPlayer.setText("" + player.getSpec());
        prgSpecButton.setProgress(player.getSpec());

        if (specialSelected) {
            specialSelected = false;
            initSpecialButton(specialSelected);
        }

        // Boss name and image
        if (boss instanceof DoubleFase || boss instanceof TripleFase) {
            // For bosses implementing DoubleFase, TripleFase or HexaFase the image and name are
            // read from the boss again on every update, so any change in what they return shows at
            // once; both branches do the same, and other bosses keep what was set when they
            // appeared.
            ivBoss.setImageResource(boss.getImgResource());
            lblBossName.setText(boss.getName());
        } else if (boss instanceof HexaFase) {
            ivBoss.setImageResource(boss.getImgResource());
            lblBossName.setText(boss.getName());
        }

    }


    /**
     * Only recolours the special label, yellow when selected and black when not; it does not
     * change specialSelected, so callers set the flag first.
     */
    public void initSpecialButton(boolean special) {
        if (special) {
            lblSpecialSelected.setTextColor(Color.YELLOW);
        } else {
            lblSpecialSelected.setTextColor(Color.BLACK);
        }
    }

    /**
     * Brings in the next boss of the same run: bossCount and the player's HP, spec and food are
     * left as they are, while the selection flags and all splats are cleared.
     */
    public void reset() {
        boss = getBoss();
        specialSelected = false;
        outOfSpec = false;
        hasWon = false;
        hideBossHit();
        hidePlayerHit();
        updateAllViews();
        updateWinLossBoss();
        lblBossName.setText(boss.getName());
        ivBoss.setImageResource(boss.getImgResource());
        // The max is set after updateAllViews has already set the progress, and progress is
        // clamped to the max: going from a 200 HP boss to a 250 HP one, the earlier call leaves
        // the bar at 200, so progress is set again once the max is 250.
        prgBossHp.setMax(boss.getHp());
        prgBossHp.setProgress(boss.getHp());
    }

    /**
     * Starts a whole new run from the dialog's restart button: the steps of reset plus a bossCount
     * of 4 and player.resetStats.
     */
    public void resetActivty() {
        bossCount = 4;
        lblKillCount.setText("Kc left: " + bossCount);
        boss = getBoss();
        // Runs before updateAllViews so the labels and bars show the restored player.
        player.resetStats();
        specialSelected = false;
        outOfSpec = false;
        hasWon = false;
        hideBossHit();
        hidePlayerHit();
        updateAllViews();
        updateWinLossBoss();
        lblBossName.setText(boss.getName());
        ivBoss.setImageResource(boss.getImgResource());
        prgBossHp.setMax(boss.getHp());
        prgBossHp.setProgress(boss.getHp());
    }


    private void updateWinLossBoss() {
    }

    // Method to play the sound
    private void weaponSound(int weapon) {
        // Plays the sound for the weapon in the given slot, picking the spec sound only when that
        // weapon implements Special and the special is selected; nothing plays with sound turned
        // off for the player or for a slot outside 0 to 3. Called from
        // PlayerHitTask.doInBackground, before updateAllViews clears specialSelected.
        if (player.isSoundOn()) {
            switch (weapon) {
                case 0:
                    if (player.getWeapon(weapon) instanceof Special && specialSelected) {
                        // SoundPool.play arguments: full left and right volume, priority 1, no
                        // loop and normal rate; every sound in this class uses the same values.
                        sp.play(soundIdWeapon0Spec, 1, 1, 1, 0, 1f);
                    } else {
                        sp.play(soundIdWeapon0, 1, 1, 1, 0, 1f);
                    }
                    break;
                case 1:
                    if (player.getWeapon(weapon) instanceof Special && specialSelected) {
                        sp.play(soundIdWeapon1Spec, 1, 1, 1, 0, 1f);
                    } else {
                        sp.play(soundIdWeapon1, 1, 1, 1, 0, 1f);
                    }
                    break;
                case 2:
                    if (player.getWeapon(weapon) instanceof Special && specialSelected) {
                        sp.play(soundIdWeapon2Spec, 1, 1, 1, 0, 1f);
                    } else {
                        sp.play(soundIdWeapon2, 1, 1, 1, 0, 1f);
                    }
                    break;
                case 3:
                    if (player.getWeapon(weapon) instanceof Special && specialSelected) {
                        sp.play(soundIdWeapon3Spec, 1, 1, 1, 0, 1f);
                    } else {
                        sp.play(soundIdWeapon3, 1, 1, 1, 0, 1f);
                    }
                    break;
            }
        }
    }

    private void eatSound() {
        if (player.isSoundOn())
            sp.play(soundIdEat, 1, 1, 1, 0, 1f);
    }

    private void dieSound() {
        if (player.isSoundOn())
            sp.play(soundIdDie, 1, 1, 1, 0, 1f);
    }

    private void hitSound() {
        if (player.isSoundOn())
            sp.play(soundIdHit, 1, 1, 1, 0, 1f);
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
     * Draws the player's last attack on the boss. The first hit is always shown; the second to
     * fourth only when the special was selected and the player reports a double, triple or
     * quadruple hit. The filled boxes go to a Util.randomHit variant with the boss image. Must run
     * before updateAllViews, which clears specialSelected.
     */
    public void showBossHitSplash() {
        hidePlayerHit();
        RelativeLayout r1 = null, r2 = null, r3 = null, r4 = null;

        // A nonzero hit goes in the R box and a zero in the B box; the chosen box is kept in r1
        // for placement.
        if (player.getHit1() != 0) {
            rlAiHitR.setVisibility(View.VISIBLE);
            lblAiHitR.setText("" + player.getHit1());
            r1 = rlAiHitR;
        } else {
            rlAiHitB.setVisibility(View.VISIBLE);
            lblAiHitB.setText("" + player.getHit1());
            r1 = rlAiHitB;
        }

        // The checks below are cumulative: a double hit fills box 2, a triple boxes 2 and 3, a
        // quadruple boxes 2, 3 and 4.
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


        // Hands the filled boxes to the helper matching the hit count, with the boss image; a
        // healing hit and a plain hit both use the single-box helper.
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
     * Called before new splats are drawn and when the boss strikes, so old numbers from the
     * player's hits do not linger.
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

    public void hideBossHit() {
        rlBossHitR.setVisibility(View.INVISIBLE);
        rlBossHitB.setVisibility(View.INVISIBLE);
    }

    /**
     * Reveals the second hit box after its delay, R for a positive value and B otherwise; the text
     * was already set by showBossHitSplash, and this and the next two methods only change
     * visibility.
     */
    public void showSecondHit() {
        if (player.getHit2() > 0) {
            rlAiHitR2.setVisibility(View.VISIBLE);
        } else {
            rlAiHitB2.setVisibility(View.VISIBLE);
        }
    }

    public void showThirdHit() {
        if (player.getHit3() > 0) {
            rlAiHitR3.setVisibility(View.VISIBLE);
        } else {
            rlAiHitB3.setVisibility(View.VISIBLE);
        }
    }

    public void showFourthHit() {
        if (player.getHit4() > 0) {
            rlAiHitR4.setVisibility(View.VISIBLE);
        } else {
            rlAiHitB4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These hide both boxes of one hit slot; PlayerHitTask calls them right after drawing so the
     * extra hits can reappear one by one.
     */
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


    //Show boss hit
    public void showBossHit(int bossDamage) {
        // Zero or negative damage goes in the B box and positive damage in the R box.
        if (bossDamage <= 0) {
            rlBossHitB.setVisibility(View.VISIBLE);
            lblBossHitB.setText("" + bossDamage);
        } else {
            rlBossHitR.setVisibility(View.VISIBLE);
            lblBossHitR.setText("" + bossDamage);
        }
    }

    //Show player healing
    public void showPlayerHealing(int heal) {
        // Healing shares the B box with the boss's hit, so it stays until BossHitTask hides it to
        // show the boss's damage.
        rlBossHitB.setVisibility(View.VISIBLE);
        lblBossHitB.setText("" + heal);
    }


    /**
     * Builds a new dialog on each call and keeps it in the dialog field so finish can dismiss it.
     * The hasWon parameter shadows the field and only picks the title and whether the loot text is
     * shown.
     */
    public void showWinLossBossDialog(boolean hasWon) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.boss_wonloss_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither back nor a tap outside closes it, so the player must choose restart or exit.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button buttonRestart = (Button) dialog.findViewById(R.id.btnRestart);
        Button buttonExit = (Button) dialog.findViewById(R.id.btnExit);
        TextView lblLoot = (TextView) dialog.findViewById(R.id.lblLoot);
        TextView lblBossTitle = (TextView) dialog.findViewById(R.id.lblBossTitle);
        CheckBox cbRefill = (CheckBox) dialog.findViewById(R.id.cbRefill);
        RelativeLayout layout = (RelativeLayout) dialog.findViewById(R.id.rlBossWinLoss);

        if (hasWon) {
            lblBossTitle.setText("You won!");
            lblLoot.setText(loot + "!");
        } else {
            lblBossTitle.setText("You are defeated!");
            lblLoot.setText("");
        }

        buttonRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons refill the current food first when the box is ticked, so the refill
                // is included in the save that follows.
                if (cbRefill.isChecked())
                    player.refillCurrentFood();

                // The run is reset before saving, so the stored player carries the restored stats.
                resetActivty();

                if (player.showAdd())
                    showAdd();

                Util.saveToXml(player, xmlFilePath);
                dialog.dismiss();
            }
        });

        buttonExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbRefill.isChecked())
                    player.refillCurrentFood();

                if (player.showAdd())
                    showAdd();

                Util.saveToXml(player, xmlFilePath);
                // Exit saves and closes without resetting the run; the finish override also
                // dismisses this dialog.
                finish();
            }
        });

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Saves the player when the screen is left with the back button.
        super.onBackPressed();
        Util.saveToXml(player,xmlFilePath);

        finish();
    }

    @Override
    public void onStop() {
        // Saves to XML and through Util.saveUser whenever the screen stops, then ends the screen
        // unless the stop came from an ad shown by showAdd, in which case only the flag is cleared
        // so the fight resumes afterwards.
        super.onStop();
        Util.saveToXml(player, xmlFilePath);
        Util.saveUser(player);
        if (adShowing)
            adShowing = false;
        else
            finish();
    }

    @Override
    public void finish() {
        // Dismisses an open win/loss dialog before finishing so it is not left attached to a
        // closing window.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Frees the loaded sounds; nothing can be played from sp after this.
        sp.release();
        super.onDestroy();
    }

    /**
     * First step of an attack. doInBackground applies the hit and plays the sound off the UI
     * thread and returns the healing of a Healing weapon, or -1 for any other; onPostExecute draws
     * the result and starts the next task in the chain.
     */
    private class PlayerHitTask extends AsyncTask<Integer, Void, Integer> {
        @Override
        protected Integer doInBackground(Integer... params) {
            int weaponNumber = params[0];
            int heal;
            // Applies the hit in the given slot to the boss, using the current special selection.
            outOfSpec = player.doAttack(weaponNumber, boss, specialSelected);
            weaponSound(weaponNumber);
            heal = -1;
            if (player.getWeapon(weaponNumber) instanceof Healing) {
                heal = ((Healing) player.getWeapon(weaponNumber)).getHealing();
            }
            return heal;
        }

        @Override
        protected void onPostExecute(Integer heal) {
            // Order matters: showBossHitSplash still sees specialSelected before updateAllViews
            // clears it. The boss's old splat is hidden next, and the healing, if any, is shown in
            // its place.
            showBossHitSplash();
            updateAllViews();
            hideBossHit();

            if (heal >= 0) {
                showPlayerHealing(heal);
            }

            // The extra hit boxes drawn by showBossHitSplash are hidden at once so the animation
            // tasks can reveal them in turn.
            hideSecondHit();
            hideThirdHit();
            hideFourthHit();

            // A multi-hit attack goes through SecondHitAnimation, which later picks between death
            // and counterattack; otherwise the boss dies via BossDeathTask or answers via
            // BossHitTask. Exactly one task starts, so the chain stays single.
            if (player.getLastHitDoubleHit() || player.getLastHitTripleHit() || player.getLastHitQuadrupleHit()) {
                SecondHitAnimation secondHitAnimation=new SecondHitAnimation();
                secondHitAnimation.execute();
            }
            else{
                if(boss.isDood()){
                    BossDeathTask bossDeathTask=new BossDeathTask();
                    bossDeathTask.execute();
                }
                else{
                    BossHitTask bossHitTask=new BossHitTask();
                    bossHitTask.execute();
                }
            }
        }
    }

    /**
     * Eating takes the player's turn: onPostExecute shows the heal, then lets the boss attack.
     */
    private class PlayerEatTask extends AsyncTask<Void, Void, Integer> {
        @Override
        protected Integer doInBackground(Void... voids) {
            int heal;
            // Read before eatCurrentFood so the value shown belongs to the food actually eaten.
            heal = player.getCurrentFood().getHealing();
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

    /**
     * The boss's turn. The attack is applied to the player at once, then the thread sleeps
     * bossHitTime before the hit sound, so the result appears a second after the player's action.
     */
    private class BossHitTask extends AsyncTask<Void, Void, Integer>{
        @Override
        protected Integer doInBackground(Void... voids) {
            int damage=boss.doAttack(player);
            try{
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
            hideBossHit();
            showBossHit(damage);
            hidePlayerHit();

            // A dead player goes to PlayerDeathTask with the turn still blocked; otherwise the
            // turn returns to the player here.
            if (player.isDead()) {
                PlayerDeathTask playerDeathTask=new PlayerDeathTask();
                playerDeathTask.execute();
            } else {
                aanDeBeurt = true;
            }
        }
    }

    /**
     * Waits winLossTime after the killing blow, then runs deathControle and hands the turn back,
     * which after reset belongs to the next boss fight.
     */
    private class BossDeathTask extends AsyncTask<Void,Void,Void>{
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                Thread.sleep(winLossTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            hasWon=true;
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            deathControle();
            aanDeBeurt=true;

        }
    }

    /**
     * Waits winLossTime, plays the death sound and hands over to deathControle for the defeat
     * dialog; aanDeBeurt is set back, but weapon and eat taps stay blocked by their player.isDead
     * checks until resetActivty.
     */
    private class PlayerDeathTask extends AsyncTask<Void,Void, Void>{
        @Override
        protected Void doInBackground(Void... voids) {
            try{
                Thread.sleep(winLossTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            dieSound();
            hasWon=false;
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            deathControle();
            aanDeBeurt=true;
        }
    }

    /**
     * Reveals the second hit secondHitTime after the first splat. The three hit animations form a
     * chain: each shows its box, then starts the next one if the attack has more hits, or ends the
     * chain with BossDeathTask or BossHitTask.
     */
    private class SecondHitAnimation extends AsyncTask<Void,Void,Void>{
        @Override
        protected Void doInBackground(Void... voids) {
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

            System.out.println("Hey doe ik dit");

            // Triple and quadruple hits continue to the third box; a double hit ends the chain
            // here.
            if (player.getLastHitTripleHit() || player.getLastHitQuadrupleHit()) {
                ThirdHitAnimation thirdHitAnimation=new ThirdHitAnimation();
                thirdHitAnimation.execute();
            }
            else {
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

    private class ThirdHitAnimation extends AsyncTask<Void,Void,Void>{
        @Override
        protected Void doInBackground(Void... voids) {
            try{
                Thread.sleep(thirdHitTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            showThirdHit();
            // Only a quadruple hit has a fourth box to show.
            if (player.getLastHitQuadrupleHit()) {
                FourthHitAnimation fourthHitAnimation=new FourthHitAnimation();
                fourthHitAnimation.execute();
            }
            else{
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

    private class FourthHitAnimation extends AsyncTask<Void,Void,Void>{

        @Override
        protected Void doInBackground(Void... voids) {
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

            // Last link of the chain: the boss's state after all hits decides between its death
            // and its attack.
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
