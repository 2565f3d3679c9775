/*
 * Runs one turn-based fight between the saved player and a chosen boss on a full-screen Android
 * screen. onCreate loads the player from the XML save, builds the boss named in the intent, loads
 * sounds, and binds the views and buttons. A weapon or eat click clears the aanDeBeurt turn flag
 * and starts a chain of AsyncTasks: the player's action, then optional delayed reveals of extra
 * special-attack splashes, then the boss's counterattack or a death pause, each step started from
 * the previous task's onPostExecute. The turn flag is set again only when the chain ends. A death
 * leads through deathControle to a win/loss dialog that either restarts the fight or saves and
 * leaves.
 */
package welnevio.games.seppe.stakescape.gui;

import android.app.Activity;
import android.app.Dialog;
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
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.bosses.Arma;
import welnevio.games.seppe.stakescape.bosses.Bandos;
import welnevio.games.seppe.stakescape.bosses.Boss;
import welnevio.games.seppe.stakescape.bosses.BossList;
import welnevio.games.seppe.stakescape.bosses.Dks;
import welnevio.games.seppe.stakescape.bosses.GiantMole;
import welnevio.games.seppe.stakescape.bosses.Kq;
import welnevio.games.seppe.stakescape.bosses.Sara;
import welnevio.games.seppe.stakescape.bosses.Zammy;
import welnevio.games.seppe.stakescape.bosses.Zulrah;
import welnevio.games.seppe.stakescape.bosses.bossfase.DoubleFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.HexaFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.TripleFase;
import welnevio.games.seppe.stakescape.pojo.Healing;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;

/**
 * Holds all fight state in fields shared by the click listeners and the inner AsyncTasks. The
 * tasks' onPostExecute steps run on the UI thread, while their doInBackground steps run on a
 * worker thread and still read and change player and boss.
 */
public class BossActivity extends Activity {


    /**
     * Result of the last fight. The death tasks set it before deathControle reads it, and reset
     * clears it.
     */
    private boolean hasWon = false;
    /**
     * Turn flag, true only while no action chain is running. Every weapon and eat click needs it
     * and clears it, and the special toggle is ignored without it. Only the end of BossHitTask or
     * of a death task sets it back, so clicks made during animations are dropped.
     */
    private boolean aanDeBeurt = true;
    /**
     * Pauses in milliseconds passed to Thread.sleep by the tasks. The boss's counterattack and the
     * death pause wait 1000, and the extra splashes of a special wait 200, 400 and 200 after the
     * one before. For a four-hit special the boss damage therefore shows 200+400+200+1000 = 1800
     * ms after the first splash.
     */
    private int bossHitTime = 1000;
    private int winLossTime = 1000;
    private int secondHitTime = 200;
    private int thirdHitTime = 400;
    private int fourthHitTime = 200;

    /**
     * Loot text from boss.giveLoot, set in deathControle before the win dialog shows it.
     */
    private  String loot;
    /**
     * The current win/loss dialog, kept so finish can dismiss it.
     */
    private Dialog dialog;
    /**
     * Path of the player's XML save in the app files directory, used for the load in onCreate and
     * for every save.
     */
    private String xmlFilePath;

    /**
     * Holds what player.doAttack returned for the last attack; reset clears it.
     */
    private boolean outOfSpec;
    /**
     * Whether the next attack is a special. The special button toggles it, weaponSound and
     * showBossHitSplash read it, and updateAllViews clears it after every action, so a special
     * choice lasts for one attack only.
     */
    private boolean specialSelected;

    /**
     * Boss name from the launching intent. It picks the boss, keys the win/loss record, and
     * decides between the normal and the quest dialog.
     */
    private String selectedBoss;

    private Player player;
    private Boss boss;

    private TextView lblSpecPlayer;
    private TextView lblHpPlayer;
    private TextView lblBossHp;
    private TextView lblBossName;
    private TextView lblWinLoss;
    private ImageView ivBoss;
    private ProgressBar prgSpecPlayer;
    private ProgressBar prgHpPlayer;
    private ProgressBar prgBossHp;
    private TextView lblSharkAmount;
    private TextView lblAiHitB;
    private TextView lblAiHitB2;
    private TextView lblAiHitB3;
    private TextView lblAiHitB4;
    private TextView lblAiHitR;
    private TextView lblAiHitR2;
    private TextView lblAiHitR3;
    private TextView lblAiHitR4;

    /**
     * Player hit splashes for up to four hits, each in an R and a B version. showBossHitSplash
     * fills the R box for a nonzero hit and the B box for zero.
     */
    private RelativeLayout rlAiHitR;
    private RelativeLayout rlAiHitR2;
    private RelativeLayout rlAiHitR3;
    private RelativeLayout rlAiHitR4;
    private RelativeLayout rlAiHitB;
    private RelativeLayout rlAiHitB2;
    private RelativeLayout rlAiHitB3;
    private RelativeLayout rlAiHitB4;

    /**
     * Splashes near the player: the R box shows boss damage above zero, and the B box shows zero
     * damage or a heal amount.
     */
    private RelativeLayout rlBossHitB;
    private TextView lblBossHitB;
    private RelativeLayout rlBossHitR;
    private TextView lblBossHitR;

    private Button weapon0Button;
    private Button weapon1Button;
    private Button weapon2Button;
    private Button weapon3Button;
    private Button eatButton;
    private Button specialButton;
    private TextView lblSpecialSelected;

    private ProgressBar prgSpecButton;

    /**
     * Interstitial ad, replaced by a freshly loading one on each initAdd call.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Set when an ad is shown, so the onStop that the ad causes skips finish once.
     */
    private boolean adShowing;

    // sounds
    SoundPool sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
    /**
     * Ids returned by sp.load. The Spec ids are loaded only for weapons that are Special, and
     * weaponSound plays them only for those weapons.
     */
    private int soundIdWeapon0;
    private int soundIdWeapon0Spec;
    private int soundIdWeapon1;
    private int soundIdWeapon1Spec;
    private int soundIdWeapon2;
    private int soundIdWeapon2Spec;
    private int soundIdWeapon3;
    private int soundIdWeapon3Spec;
    private int soundIdEat;
    private int soundIdDie;
    private int soundIdHit;




    /**
     * Sets up the fight: loads the player, builds the boss, loads sounds, binds and fills the
     * views, and wires the buttons. Everything after the load reads player, which is only assigned
     * when the save file exists, so a save must be present before this screen opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //remove title
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        //remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //set content view AFTER ABOVE sequence (to avoid crash)
        this.setContentView(R.layout.activity_boss);
        // Starts loading an interstitial right away so one can be ready when the fight ends.
        initAdd();

        // Font from the app assets, applied to the labels below.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/runescape.ttf");

        selectedBoss = getIntent().getStringExtra(BossSelectionActivity.bossSelection);
        // Data.xmlFileName is appended directly to the directory path, with no separator added
        // here.
        xmlFilePath = this.getFilesDir().getPath().toString() + Data.xmlFileName;
        File input = new File(xmlFilePath);
        if(input.exists()) {
            player = Util.loadFromXml(xmlFilePath);
        }

        // Set boss
        /* OM TE KIEZEN TEGEN WELKE BOSS JE WILT VECHTEN */
        boss = getBoss(selectedBoss);


        // Volume settings
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Each sp.load returns an id that play uses later. Loading runs asynchronously, so a sound
        // played before its load finishes may stay silent.
        soundIdEat = sp.load(this, R.raw.eating, 1);
        soundIdWeapon0 = sp.load(this, player.getWeapon(0).getSoundResource(), 1);
        soundIdWeapon1 = sp.load(this, player.getWeapon(1).getSoundResource(), 1);
        soundIdWeapon2 = sp.load(this, player.getWeapon(2).getSoundResource(), 1);
        soundIdWeapon3 = sp.load(this, player.getWeapon(3).getSoundResource(), 1);
        // Special weapons get a second sound for their special attack; slots without one keep id
        // 0.
        if(player.getWeapon(0) instanceof Special) {
            soundIdWeapon0Spec = sp.load(this, ((Special)player.getWeapon(0)).getSpecSound(), 1);
        }
        if(player.getWeapon(1) instanceof Special) {
            soundIdWeapon1Spec = sp.load(this, ((Special)player.getWeapon(1)).getSpecSound(), 1);
        }
        if(player.getWeapon(2) instanceof Special) {
            soundIdWeapon2Spec = sp.load(this, ((Special)player.getWeapon(2)).getSpecSound(), 1);
        }
        if(player.getWeapon(3) instanceof Special) {
            soundIdWeapon3Spec = sp.load(this, ((Special)player.getWeapon(3)).getSpecSound(), 1);
        }

        soundIdDie = sp.load(this, R.raw.die, 1);
        soundIdHit = sp.load(this, R.raw.damagereceived, 1);


        lblSpecPlayer =(TextView) findViewById(R.id.lblSpecPlayer);
        lblSpecPlayer.setTypeface(custom_font);
        lblSpecPlayer.setTextSize(20);
        lblSpecPlayer.setText("" + player.getSpec());

        lblHpPlayer = (TextView) findViewById(R.id.lblHpPlayer);
        lblHpPlayer.setTypeface(custom_font);
        lblHpPlayer.setTextSize(20);
        lblHpPlayer.setText("" + player.getHp());

        lblBossName = (TextView) findViewById(R.id.tvBossName);
        lblBossName.setTypeface(custom_font);
        lblBossName.setTextSize(25);
        lblBossName.setText(boss.getName());

        lblWinLoss = (TextView) findViewById(R.id.tvWinLose);
        updateWinLossBoss();


        lblBossHp = (TextView) findViewById(R.id.tvBossHp);
        lblBossHp.setTypeface(custom_font);
        lblBossHp.setTextSize(25);
        lblBossHp.setText("Hp: " + boss.getHp());

        // The spec and hp bars start at 100 here; updateAllViews later sets them to the raw spec
        // and hp values.
        prgSpecPlayer =(ProgressBar) findViewById(R.id.prgSpecPlayer);
        prgSpecPlayer.setProgress(100);

        prgSpecButton = (ProgressBar) findViewById(R.id.prgFullSpec);
        prgSpecButton.setProgress(100);

        prgHpPlayer =(ProgressBar) findViewById(R.id.prgHpPlayer);
        prgHpPlayer.setProgress(100);

        prgBossHp = (ProgressBar) findViewById(R.id.prgBossHp);
        // The boss bar's max is the boss's starting hp, so the bar starts full. For example, a
        // boss with 255 hp that takes 50 damage shows 205 of 255.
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

        // Splash boxes start hidden and are shown only by the hit methods.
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
        // Special starts unselected, so its label starts black.
        initSpecialButton(false);




        weapon0Button.setBackgroundResource(player.getWeapon(0).getImageResource());
        weapon1Button.setBackgroundResource(player.getWeapon(1).getImageResource());
        weapon2Button.setBackgroundResource(player.getWeapon(2).getImageResource());
        weapon3Button.setBackgroundResource(player.getWeapon(3).getImageResource());
        // Without a current food the eat button loses its background image; updateAllViews also
        // hides the button when the food count is 0.
        if(player.getCurrentFood() != null) {
            eatButton.setBackgroundResource(player.getCurrentFood().getImageResource());
        }
        else {
            eatButton.setBackgroundResource(0);
        }


        // The four weapon buttons differ only in the slot index passed to PlayerHitTask. A click
        // acts only in the player's turn with both sides alive, and it clears the turn flag before
        // starting the task so a second tap cannot start a parallel chain.
        weapon0Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!boss.isDood() && !player.isDead() && aanDeBeurt) {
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
                    PlayerHitTask playerHitTask = new PlayerHitTask();
                    playerHitTask.execute(3);
                }
            }
        });

        // Eating takes the turn. It needs the turn flag, both sides alive, hp below 99 and a
        // current food. Outside the turn nothing happens. Otherwise a missing food or hp of 99 or
        // more gives a toast, checked in that order, so with no food and full hp only "Out of
        // food!" shows.
        eatButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (aanDeBeurt) {
                    if (!boss.isDood() && !player.isDead() && player.getHp() < 99 && player.getCurrentFood() != null) {
                        aanDeBeurt = false;
                        PlayerEatTask playerEatTask = new PlayerEatTask();
                        playerEatTask.execute();
                    } else if (player.getCurrentFood() == null) {
                        Toast.makeText(getApplicationContext(), "Out of food!", Toast.LENGTH_SHORT).show();
                    } else if (player.getHp() >= 99) {
                        Toast.makeText(getApplicationContext(), "Already full!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Toggles the special choice only during the player's turn, so it cannot change under a
        // running attack, and recolors the label to match.
        specialButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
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
     * Maps Util.randInt results 0 to 7 to eight boss classes, for example 3 to Arma; any other
     * result leaves boss unchanged.
     */
    private void randomBoss(){
        int randomBoss = 0;
        randomBoss = Util.randInt(0, 7);

        if (randomBoss == 0) {
            boss = new Bandos();
        } else if (randomBoss == 1) {
            boss = new Zulrah();
        } else if (randomBoss == 2) {
            boss = new Dks();
        } else if (randomBoss == 3) {
            boss = new Arma();
        } else if (randomBoss == 4) {
            boss = new GiantMole();
        } else if (randomBoss == 5) {
            boss = new Kq();
        } else if (randomBoss == 6) {
            boss = new Sara();
        } else if (randomBoss == 7) {
            boss = new Zammy();
        }
    }
    /**
     * Builds a new BossList around the current player on each call and returns its boss for the
     * given name.
     */
    public Boss getBoss(String name){
        Boss boss = new BossList(player).getBossByName(name);
        return boss;
    }

	/**
	 * Runs after a death pause. Player death is checked first, so if both sides are dead the fight
	 * counts as lost. The record is written with hasWon, which is false in the first branch and
	 * already true in the second because BossDeathTask set it. Quest bosses get the exit-only
	 * dialog, and no dialog opens once the activity is finishing.
	 */
	public void deathControle(){
        if(player.isDead()){
            hasWon = false;
            player.addWinLossBoss(selectedBoss,hasWon);
            if (!isFinishing()) {
                if(!new BossList(player).isQuestBoss(selectedBoss))
                    showWinLossBossDialog(false);
                else
                    showWinLossQuestBossDialog(false);
            }
        }else if(boss.isDood()){
            // giveLoot is called once per boss death, and its text is stored for the dialog to
            // read.
            loot = boss.giveLoot(player);
            player.addWinLossBoss(selectedBoss, hasWon);
            hasWon = true;
            if (!isFinishing()) {
                if(!new BossList(player).isQuestBoss(selectedBoss))
                    showWinLossBossDialog(true);
                else
                    showWinLossQuestBossDialog(true);
            }
        }
    }
    /**
     * Copies player and boss state into all views after each action, and hides the eat button when
     * the food count is 0. It also clears a selected special, which ends the one-attack special
     * choice, so callers that need specialSelected must read it before calling this.
     */
    public void updateAllViews(){
        if (player.getCurrentFoodAmount() != 0) {
            eatButton.setVisibility(View.VISIBLE);
            lblSharkAmount.setText(""+player.getCurrentFoodAmount());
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

        if(specialSelected) {
            specialSelected = false;
            initSpecialButton(specialSelected);
        }

        // For the phase boss types, the image and name are re-read on each update so that a change
        // of phase shows.
        if(boss instanceof DoubleFase) {
            ivBoss.setImageResource(boss.getImgResource());
            lblBossName.setText(boss.getName());

        }
        else if(boss instanceof TripleFase) {
            ivBoss.setImageResource(boss.getImgResource());
            lblBossName.setText(boss.getName());
        }
        else if(boss instanceof HexaFase) {
            ivBoss.setImageResource(boss.getImgResource());
            lblBossName.setText(boss.getName());
        }
    }
    /**
     * A yellow label means the next attack is a special; a black label means a normal attack.
     */
    public void initSpecialButton(boolean special){
        if(special){
            lblSpecialSelected.setTextColor(Color.YELLOW);
        }else{
            lblSpecialSelected.setTextColor(Color.BLACK);
        }
    }
    /**
     * Restarts from the dialog: a new boss with the same name, reset player stats, cleared flags,
     * hidden splashes and redrawn views. The turn flag is left alone because the death task
     * already set it true.
     */
    public void reset(){
        boss = getBoss(selectedBoss);
        player.resetStats();
        specialSelected = false;
        outOfSpec = false;
        hasWon = false;
        hideBossHit();
        hidePlayerHit();
        updateAllViews();
        updateWinLossBoss();
    }
    /**
     * Shows the player's win/loss record for this boss, in the form Player returns it.
     */
    private void updateWinLossBoss(){
        lblWinLoss.setText(player.getWinLossBoss(selectedBoss));
    }
    ///////// SOUNDS ///////////////
    private void weaponSound(int weapon){
        // Plays the slot's special sound only when the weapon is Special and a special is
        // selected, and its normal sound otherwise; nothing plays with sound off. It runs on
        // PlayerHitTask's worker thread, before updateAllViews clears the special choice.
        if(player.isSoundOn()) {
            switch (weapon) {
                case 0: {
                    if(player.getWeapon(weapon)instanceof Special && specialSelected) {
                        sp.play(soundIdWeapon0Spec, 1, 1, 1, 0, 1);
                    }else {
                        sp.play(soundIdWeapon0, 1, 1, 1, 0, 1);
                    }
                }
                break;
                case 1: {
                    if(player.getWeapon(weapon)instanceof Special && specialSelected) {
                        sp.play(soundIdWeapon1Spec, 1, 1, 1, 0, 1);
                    } else {
                        sp.play(soundIdWeapon1, 1, 1, 1, 0, 1);
                    }
                }
                break;
                case 2: {
                    if(player.getWeapon(weapon)instanceof Special && specialSelected) {
                        sp.play(soundIdWeapon2Spec, 1, 1, 1, 0, 1);
                    } else {
                        sp.play(soundIdWeapon2, 1, 1, 1, 0, 1);
                    }
                }
                break;
                case 3: {
                    if(player.getWeapon(weapon)instanceof Special && specialSelected) {
                        sp.play(soundIdWeapon3Spec, 1, 1, 1, 0, 1);
                    } else {
                        sp.play(soundIdWeapon3, 1, 1, 1, 0, 1);
                    }
                }
                break;
            }
        }
    }
    private void eatSound(){
        if(player.isSoundOn()) {
            sp.play(soundIdEat, 1, 1, 1, 0, 1);
        }
    }
    private void dieSound(){
        if(player.isSoundOn()) {
            sp.play(soundIdDie, 1, 1, 1, 0, 1);
        }
    }
    /**
     * Boss hit sound, played from BossHitTask after its pause.
     */
    private void hitSound(){
        if(player.isSoundOn()) {
            sp.play(soundIdHit, 1, 1, 1, 0, 1);
        }
    }
    /**
     * These four play a slot's normal sound and, unlike weaponSound, do not check isSoundOn.
     */
    private void weapon0Sound(){
        sp.play(soundIdWeapon0, 1, 1, 1, 0, 1);
    }
    private void weapon1Sound(){
        sp.play(soundIdWeapon1, 1, 1, 1, 0, 1);
    }
    private void weapon2Sound(){
        sp.play(soundIdWeapon2, 1, 1, 1, 0, 1);
    }
    private void weapon3Sound(){
        sp.play(soundIdWeapon3, 1, 1, 1, 0, 1);
    }
    ///////// HITSPLASHES ////////
    public void showBossHitSplash() {
        // Clears the previous turn's splashes, then always fills splash 1, and fills splashes 2 to
        // 4 only for a selected special with the matching multi-hit flag. Texts are set here;
        // PlayerHitTask then hides the extra boxes, and the animation tasks reveal them one by
        // one.
        hidePlayerHit();
        RelativeLayout r1 = null;
        RelativeLayout r2 = null;
        RelativeLayout r3 = null;
        RelativeLayout r4 = null;
        // Nonzero hits use the R box and zero uses the B box; for example, a hit of 0 fills
        // lblAiHitB with "0".
        if (player.getHit1() != 0) {
            rlAiHitR.setVisibility(View.VISIBLE);
            lblAiHitR.setText("" + player.getHit1());
            r1 = rlAiHitR;
        } else {
            rlAiHitB.setVisibility(View.VISIBLE);
            lblAiHitB.setText("" + player.getHit1());
            r1 = rlAiHitB;
        }

        if(specialSelected) {

            // Hit 2 exists for double, triple and quadruple hits, hit 3 for triple and quadruple
            // hits, and hit 4 only for quadruple hits.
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

        // The chosen boxes, with null for unused ones, go to the Util helper for that hit count
        // together with the boss image. Without a selected special only splash 1 is passed.
        if (player.getLastHitDoubleHit() && specialSelected) {
            Util.randomHitDoubleHit(r1, r2, ivBoss);
        }
        else if (player.getLastHitTripleHit() && specialSelected) {
            Util.randomHitTripleHit(r1, r2, r3, ivBoss);
        }
        else if (player.getLastHitQuadrupleHit() && specialSelected) {
            Util.randomHitQuadrupleHit(r1, r2, r3, r4, ivBoss);
        }
        else if(player.getLastHitHealing()) {
            Util.randomHit(r1, ivBoss);
        }
        else {
            Util.randomHit(r1, ivBoss);
        }
    }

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
     * Only shows the box, since its text was set in showBossHitSplash. A hit above 0 uses the R
     * box; anything else uses the B box.
     */
    public void showSecondHit() {
        if(player.getHit2() > 0) {
            rlAiHitR2.setVisibility(View.VISIBLE);
        } else {
            rlAiHitB2.setVisibility(View.VISIBLE);
        }
    }
    public void showThirdHit() {
        if(player.getHit3() > 0) {
            rlAiHitR3.setVisibility(View.VISIBLE);
        } else {
            rlAiHitB3.setVisibility(View.VISIBLE);
        }
    }
    public void showFourthHit() {
        if(player.getHit4() > 0) {
            rlAiHitR4.setVisibility(View.VISIBLE);
        } else {
            rlAiHitB4.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Hides both versions, since either one may have been shown.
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
    /**
     * Zero or negative damage goes in the B box and positive damage in the R box; for example, 0
     * shows a B splash of 0 and 23 shows an R splash of 23.
     */
    public void showBossHit(int bossDamage) {
        if (bossDamage <= 0) {
            rlBossHitB.setVisibility(View.VISIBLE);
            lblBossHitB.setText("" + bossDamage);
        } else {
            rlBossHitR.setVisibility(View.VISIBLE);
            lblBossHitR.setText("" + bossDamage);
        }
    }

    /**
     * Reuses the B box near the player for heals, so callers hide the boss hit first.
     */
    public void showPlayerHealing(int heal) {
        rlBossHitB.setVisibility(View.VISIBLE);
        lblBossHitB.setText("" + heal);
    }
    //////////// DEATHSCREENS ////////////////////
    public void showWinLossBossDialog(boolean hasWon) {

        // The dialog is not cancelable, so only Restart or Exit closes it. Both apply the refill
        // checkbox first. Restart then resets the fight and may show an ad; Exit may show an ad,
        // saves to XML and through Util.saveUser, and finishes.
        dialog = new Dialog(BossActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.boss_wonloss_popup);
        // A transparent window background means only the layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button buttonRestart = (Button) dialog.findViewById(R.id.btnRestart);
        Button buttonExit = (Button) dialog.findViewById(R.id.btnExit);
        TextView lblLoot = (TextView) dialog.findViewById(R.id.lblLoot);
        TextView lblBossTitle = (TextView) dialog.findViewById(R.id.lblBossTitle);
        final CheckBox cbRefill = (CheckBox) dialog.findViewById(R.id.cbRefill);
        RelativeLayout layout = (RelativeLayout) dialog.findViewById(R.id.rlBossWinLoss);


        if(hasWon){
            lblBossTitle.setText("You won!");
            lblLoot.setText(loot + "!");
        }else{
            lblBossTitle.setText("You lost the fight!");
            lblLoot.setText("");
        }

        buttonRestart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Refill comes before reset so that the new fight starts with the refilled food.
                if(cbRefill.isChecked()) {
                    player.refillCurrentFood();
                }
                reset();
                // The ad is shown after reset; showAdd sets adShowing so the onStop the ad causes
                // keeps this activity running.
                if(player.showAdd()==true) {
                    showAdd();
                }
                dialog.dismiss();

            }
        });
        buttonExit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(cbRefill.isChecked()) {
                    player.refillCurrentFood();
                }
                if(player.showAdd()==true) {
                    showAdd();
                }
                // Saving comes after the refill so the refilled food is stored.
                Util.saveToXml(player, xmlFilePath);
                Util.saveUser(player);
                finish();
            }
        });

        dialog.show();

    }
    public void showWinLossQuestBossDialog(boolean hasWon) {

        // Quest-boss result with only an Exit button and no restart or refill, so each quest fight
        // ends the screen.
        dialog = new Dialog(BossActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.questboss_winloss_popup);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button buttonExit = (Button) dialog.findViewById(R.id.btnExit);
        TextView lblLoot = (TextView) dialog.findViewById(R.id.lblLoot);
        TextView lblBossTitle = (TextView) dialog.findViewById(R.id.lblBossTitle);


        if(hasWon){
            lblBossTitle.setText("You won!");
            lblLoot.setText(loot + "!");
        }else{
            lblBossTitle.setText("You are defeated!");
            lblLoot.setText("");
        }

        buttonExit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(player.showAdd()==true) {
                    showAdd();
                }
                Util.saveToXml(player, xmlFilePath);
                Util.saveUser(player);
                finish();
            }
        });
        dialog.show();
    }
    //////////// CLOSE ACTIVITY ///////////////
    @Override
    public void onBackPressed(){
        // Saves the player after back is handled, so leaving by back keeps the fight's results.
        super.onBackPressed();
        Util.saveToXml(player,xmlFilePath);
        finish();
    }
    @Override
    public void onStop(){
        super.onStop();
        // Leaving the screen saves and ends the fight, unless a shown ad covered it. Coming back
        // starts a new activity with a new fight.
        Util.saveToXml(player,xmlFilePath);
        if (adShowing)
            adShowing = false;
        else
            finish();
    }

    @Override
    public void finish() {
        // Closes an open dialog before the activity goes, so its window is not left on a finished
        // activity.
        if(dialog != null){
            if(dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Frees the loaded sounds; sp is not used after this.
        sp.release();
        super.onDestroy();
    }
    //////////// ADD THINGY  ////////////////////////
    public  void showAdd(){

        // Shows the ad only once it has finished loading, then starts loading the next one in a
        // new object for the next call.
        if (mInterstitialAd.isLoaded()) {
            adShowing = true;
            mInterstitialAd.show();
            initAdd();
        }

    }
    public void initAdd(){
        // Each call replaces the ad object and starts a new load; isLoaded stays false until that
        // load completes.
        mInterstitialAd = null;
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

    }
    // ASYNCHTASKS  ////
    private class FourthHitAnimation extends AsyncTask<Void, Void,Void> {

        /**
         * Last step of a four-hit special. It waits fourthHitTime on a worker thread, then on the
         * UI thread shows splash 4 and hands over to the boss's death pause or to the
         * counterattack.
         */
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

            if(boss.isDood()){
                BossDeathTask bossDeathTask = new BossDeathTask();
                bossDeathTask.execute();

            }else {
                BossHitTask bossHitTask = new BossHitTask();
                bossHitTask.execute();

            }
        }
    }
    private class ThirdHitAnimation extends AsyncTask<Void, Void,Void> {

        /**
         * Waits thirdHitTime, shows splash 3, then moves on to splash 4 for a quadruple hit, and
         * otherwise to the death pause or the boss's turn.
         */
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

            if (player.getLastHitQuadrupleHit()) {
                FourthHitAnimation fourthHitAnimation = new FourthHitAnimation();
                fourthHitAnimation.execute();

            }
            else if (boss.isDood()) {
                BossDeathTask bossDeathTask = new BossDeathTask();
                bossDeathTask.execute();
            }
            else {
                BossHitTask bossHitTask = new BossHitTask();
                bossHitTask.execute();
            }

        }
    }
    private class SecondHitAnimation extends AsyncTask<Void, Void,Void> {

        /**
         * Waits secondHitTime, shows splash 2, then moves on to splash 3 for triple or quadruple
         * hits, and otherwise ends the player's action the same way PlayerHitTask does.
         */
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
            System.out.println("Hey doe ik dit");
            if (player.getLastHitTripleHit() || player.getLastHitQuadrupleHit()) {
                ThirdHitAnimation thirdHitAnimation = new ThirdHitAnimation();
                thirdHitAnimation.execute();

            }
            else if (boss.isDood()) {
                BossDeathTask bossDeathTask = new BossDeathTask();
                bossDeathTask.execute();

            }
            else {
                BossHitTask bossHitTask = new BossHitTask();
                bossHitTask.execute();
            }
        }
    }
    private class PlayerDeathTask extends AsyncTask<Void, Void, Void>{

        /**
         * Pause before the loss dialog; the die sound plays from the worker thread after
         * winLossTime.
         */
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

            // deathControle finds the player dead and opens the dialog. The turn flag is set again
            // so that the fresh fight after Restart can take clicks.
            deathControle();
            aanDeBeurt = true;

        }
    }
    private class BossDeathTask extends AsyncTask<Void, Void, Void>{

        /**
         * Pause before the win dialog; hasWon is set true here, before deathControle records it.
         */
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

    private class BossHitTask extends AsyncTask<Void, Void, Integer>{

        @Override
        protected Integer doInBackground(Void... params) {
            // The boss attacks first and changes the player's hp at once. The pause and hit sound
            // follow, and the views catch up in onPostExecute.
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
            // Views update before the damage splash shows, and the player's splashes are hidden
            // because the boss's turn replaces them.
            updateAllViews();
            hideBossHit();
            showBossHit(damage);
            hidePlayerHit();


            // A dead player gets the death pause, which sets the turn flag later; otherwise the
            // player's turn starts now.
            if(player.isDead()){
                PlayerDeathTask playerDeathTask = new PlayerDeathTask();
                playerDeathTask.execute();
            }else {
                aanDeBeurt = true;
            }

        }
    }

    private class PlayerHitTask extends AsyncTask<Integer, Void, Integer>{

        @Override
        protected Integer doInBackground(Integer... params) {

            // Slot index from execute(n). doAttack runs here, off the UI thread, and applies the
            // hit to boss; its return value goes to outOfSpec.
            int weaponNumber = params[0];
            outOfSpec = player.doAttack(weaponNumber, boss, specialSelected);
            weaponSound(weaponNumber);
            // -1 means no heal. A Healing weapon returns its heal amount, which may be 0 and still
            // shows.
            int heal = -1;

            if(player.getWeapon(weaponNumber) instanceof Healing){
                heal = ((Healing) player.getWeapon(weaponNumber)).getHealing();
            }


            return heal;
        }

        @Override
        protected void onPostExecute(Integer heal) {
            // showBossHitSplash must run before updateAllViews, because it reads specialSelected
            // and updateAllViews clears it.
            showBossHitSplash();
            updateAllViews();
            hideBossHit();

            // The heal shows in the B box near the player, after hideBossHit has cleared the
            // previous boss damage.
            if(heal >= 0){
                showPlayerHealing(heal);
            }

            // Splashes 2 to 4 were filled by showBossHitSplash; they are hidden here so the
            // animation tasks can reveal them one at a time.
            hideSecondHit();
            hideThirdHit();
            hideFourthHit();

            // Multi-hit attacks continue in SecondHitAnimation. A single hit goes straight to the
            // death pause if the boss died, and to the boss's counterattack otherwise.
            if(player.getLastHitDoubleHit() || player.getLastHitTripleHit() || player.getLastHitQuadrupleHit()) {
                SecondHitAnimation secondHitAnimation = new SecondHitAnimation();
                secondHitAnimation.execute();
            }
            else if(boss.isDood()){
                BossDeathTask bossDeathTask = new BossDeathTask();
                bossDeathTask.execute();
            }else {
                BossHitTask bossHitTask = new BossHitTask();
                bossHitTask.execute();
            }
        }

    }
    private class PlayerEatTask extends AsyncTask<Void, Void, Integer>{

        @Override
        protected Integer doInBackground(Void... params) {
            // The heal amount is read before eating, since eating may change which food is
            // current, and the eat button's checks show that it can become null.
            int heal = player.getCurrentFood().getHealing();
            player.eatCurrentFood();
            eatSound();
            return heal;
        }

        @Override
        protected void onPostExecute(Integer heal) {
            // Hides the player's splashes from the last attack before showing the heal in the B
            // box near the player.
            hidePlayerHit();
            updateAllViews();
            hideBossHit();
            showPlayerHealing(heal);

            // Eating uses the player's turn, so the boss attacks next. No boss death check is
            // needed because the boss took no damage.
            BossHitTask bossHitTask = new BossHitTask();
            bossHitTask.execute();

        }
    }
}
