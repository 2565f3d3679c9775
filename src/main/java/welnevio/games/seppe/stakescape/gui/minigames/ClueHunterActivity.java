/*
 * Runs a clue-hunting mini-game in which the player fights a chain of randomly picked bosses. A
 * fresh run has eight bosses, and killing the last one awards a clue scroll of random tier. Each
 * turn is a chain of AsyncTasks: a click clears aanDeBeurt, PlayerHitTask or PlayerEatTask applies
 * the action, the Second/Third/FourthHitAnimation tasks reveal extra hit splashes after short
 * sleeps, and BossHitTask, BossDeathTask or PlayerDeathTask ends the chain and hands the turn
 * back. deathControle decides whether to move to the next boss through reset, grant loot, or show
 * the win/loss dialog, and the player is saved to an XML file on win, restart, exit, back and
 * stop.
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
import welnevio.games.seppe.stakescape.bosses.AberrentSpectre;
import welnevio.games.seppe.stakescape.bosses.AbyssalDemon;
import welnevio.games.seppe.stakescape.bosses.Bandos;
import welnevio.games.seppe.stakescape.bosses.Boss;
import welnevio.games.seppe.stakescape.bosses.DarkBeast;
import welnevio.games.seppe.stakescape.bosses.GiantMole;
import welnevio.games.seppe.stakescape.bosses.Hellhound;
import welnevio.games.seppe.stakescape.bosses.Kbd;
import welnevio.games.seppe.stakescape.bosses.Kq;
import welnevio.games.seppe.stakescape.bosses.LesserDemon;
import welnevio.games.seppe.stakescape.bosses.Man;
import welnevio.games.seppe.stakescape.bosses.TzhaarKet;
import welnevio.games.seppe.stakescape.bosses.bossfase.DoubleFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.HexaFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.TripleFase;
import welnevio.games.seppe.stakescape.gui.MiniGamesListActivity;
import welnevio.games.seppe.stakescape.items.ClueScrollEasy;
import welnevio.games.seppe.stakescape.items.ClueScrollElite;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.ClueScrollMedium;
import welnevio.games.seppe.stakescape.pojo.Bosses;
import welnevio.games.seppe.stakescape.pojo.Healing;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;
import java.util.Random;

public class ClueHunterActivity extends Activity {

    Random rnd = new Random();

    /**
     * Current opponent; getBoss replaces it in onCreate, reset and resetActivty, and every task
     * reads it directly.
     */
    private Boss boss;
    private boolean hasWon = false;
    /**
     * Turn gate: each click that starts a turn clears it first, and only the end of the task chain
     * sets it again, so taps made while splashes animate are ignored.
     */
    private boolean aanDeBeurt = true;

    /**
     * Delays in milliseconds, slept on background threads. A quadruple special hit reveals splash
     * two after 200, three after 400 more and four after 200 more, then the boss sleeps 1000, so
     * about 1.8 s pass before the player can act again.
     */
    private int bossHitTime = 1000;
    private int winLossTime = 1000;
    private int secondHitTime = 200;
    private int thirdHitTime = 400;
    private int fourthHitTime = 200;
    /**
     * Kills still needed in this run, counted down by deathControle; while it equals 1 getBoss
     * draws from the final pool and that kill yields the clue.
     */
    int bossCount;

    private Player player;
    private Dialog dialog;
    private String loot;

    private ImageView ivBoss;
    private TextView lblBossHp;
    private TextView lblBossName;
    private TextView lblHpPlayer;
    private TextView lblSpecPlayer;
    private TextView lblSharkAmount;
    private TextView lblWinLoss;
    private TextView lblKillCount;
    private TextView lblSpecialSelected;
    private ProgressBar prgBossHp;
    private ProgressBar prgHpPlayer;
    private ProgressBar prgSpecPlayer;
    private ProgressBar prgSpecButton;
    private Button weapon0Button;
    private Button weapon1Button;
    private Button weapon2Button;
    private Button weapon3Button;
    private Button eatButton;
    private Button specialButton;

    private Bosses selectedBoss;
    /**
     * File-directory path joined with Data.xmlFileName; every load and save in this activity uses
     * this one file.
     */
    private String xmlFilePath;
    /**
     * Whether the next attack is a special. PlayerHitTask passes it to doAttack, weaponSound and
     * showBossHitSplash read it, and updateAllViews clears it, so a special covers exactly one
     * attack.
     */
    private boolean specialSelected;
    boolean gameCompleted;
    private InterstitialAd mInterstitialAd;
    /**
     * Set just before an interstitial is shown, so the onStop caused by the ad covering the screen
     * does not finish the activity.
     */
    private boolean adShowing;

    /**
     * Player hit splashes drawn over the boss, up to four per attack; the R boxes carry nonzero
     * hits and the B boxes zero hits.
     */
    private RelativeLayout rlAiHitB;
    private RelativeLayout rlAiHitB2;
    private RelativeLayout rlAiHitB3;
    private RelativeLayout rlAiHitB4;
    private RelativeLayout rlAiHitR;
    private RelativeLayout rlAiHitR2;
    private RelativeLayout rlAiHitR3;
    private RelativeLayout rlAiHitR4;
    /**
     * The single splash on the player's side: red for boss damage above zero, blue for zero damage
     * or for a heal amount.
     */
    private RelativeLayout rlBossHitB;
    private RelativeLayout rlBossHitR;

    private TextView lblAiHitB;
    private TextView lblAiHitB2;
    private TextView lblAiHitB3;
    private TextView lblAiHitB4;
    private TextView lblAiHitR;
    private TextView lblAiHitR2;
    private TextView lblAiHitR3;
    private TextView lblAiHitR4;
    private TextView lblBossHitB;
    private TextView lblBossHitR;

    private boolean outOfSpec;
    /**
     * Sound pool shared by all sound helpers; the ids below are what load returned for each clip.
     */
    SoundPool sp;
    private int soundIdWeapon0;
    private int soundIdWeapon1;
    private int soundIdWeapon2;
    private int soundIdWeapon3;
    private int soundIdWeapon0Spec;
    private int soundIdWeapon1Spec;
    private int soundIdWeapon2Spec;
    private int soundIdWeapon3Spec;
    private int soundIdEat;
    private int soundIdDie;
    private int soundIdHit;

    /**
     * Builds the pool with room for 10 simultaneous streams on the music stream; it has to exist
     * before onCreate calls load, and onDestroy releases it.
     */
    public ClueHunterActivity() {
        this.sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title request has to come before setContentView, which Android requires for
        // window features.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rumble);


        // A new run starts with eight bosses; the kill-count label below shows this number.
        bossCount = 8;

        gameCompleted = false;
        // Starts loading the first interstitial early so it may already be loaded when showAdd
        // checks isLoaded.
        initAdd();

        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/runescape.ttf");

        xmlFilePath = this.getFilesDir().getPath().toString() + Data.xmlFileName;
        File input = new File(xmlFilePath);
        if (input.exists()) {
            // Player state comes from the saved file; the boss is picked only after this because
            // getBoss hands the player to the Kbd constructor.
            player = Util.loadFromXml(xmlFilePath);
        }
        boss = getBoss();

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Each clip is loaded once here and replayed by id. Special sounds are loaded only for
        // Special weapons; their ids otherwise stay 0, and weaponSound only asks for them when the
        // weapon is Special.
        soundIdEat = sp.load(this, R.raw.eating, 1);
        soundIdWeapon0 = sp.load(this, player.getWeapon(0).getSoundResource(), 1);
        soundIdWeapon1 = sp.load(this, player.getWeapon(1).getSoundResource(), 1);
        soundIdWeapon2 = sp.load(this, player.getWeapon(2).getSoundResource(), 1);
        soundIdWeapon3 = sp.load(this, player.getWeapon(3).getSoundResource(), 1);
        if (player.getWeapon(0) instanceof Special) {
            soundIdWeapon0Spec = sp.load(this, ((Special)player.getWeapon(0)).getSpecSound(), 1);
        }
        if (player.getWeapon(1) instanceof Special) {
            soundIdWeapon1Spec = sp.load(this, ((Special)player.getWeapon(1)).getSpecSound(), 1);
        }
        if (player.getWeapon(2) instanceof Special) {
            soundIdWeapon2Spec = sp.load(this, ((Special)player.getWeapon(2)).getSpecSound(), 1);
        }
        if (player.getWeapon(3) instanceof Special) {
            soundIdWeapon3Spec = sp.load(this, ((Special)player.getWeapon(3)).getSpecSound(), 1);
        }
        soundIdDie = sp.load(this, R.raw.die, 1);
        soundIdHit = sp.load(this, R.raw.damagereceived, 1);

        lblSpecPlayer = (TextView)findViewById(R.id.lblSpecPlayer);
        lblSpecPlayer.setTypeface(custom_font);
        lblSpecPlayer.setTextSize(20);
        lblSpecPlayer.setText("" + player.getSpec());

        lblHpPlayer = (TextView)findViewById(R.id.lblHpPlayer);
        lblHpPlayer.setTypeface(custom_font);
        lblHpPlayer.setTextSize(20);
        lblHpPlayer.setText("" + player.getHp());

        lblBossName = (TextView)findViewById(R.id.tvBossName);
        lblKillCount = (TextView)findViewById(R.id.lblKillCount);
        lblKillCount.setText("Kc left: " + bossCount);
        lblBossName.setTypeface(custom_font);
        lblBossName.setTextSize(25);
        lblBossName.setText(boss.getName());

        lblWinLoss = (TextView)findViewById(R.id.tvWinLose);
        updateWinLossBoss();

        lblBossHp = (TextView)findViewById(R.id.tvBossHp);
        lblBossHp.setTypeface(custom_font);
        lblBossHp.setTextSize(25);
        lblBossHp.setText("Hp: " + boss.getHp());

        prgSpecPlayer = (ProgressBar) findViewById(R.id.prgSpecPlayer);
        // Player bars start full; updateAllViews later sets them to the raw hp and spec values.
        prgSpecPlayer.setProgress(100);

        prgSpecButton = (ProgressBar)findViewById(R.id.prgFullSpec);
        prgSpecButton.setProgress(100);

        prgHpPlayer = (ProgressBar) findViewById(R.id.prgHpPlayer);
        prgHpPlayer.setProgress(100);

        prgBossHp = (ProgressBar)findViewById(R.id.prgBossHp);
        // Max is set before progress because ProgressBar clamps progress to the current max.
        prgBossHp.setMax(boss.getHp());
        prgBossHp.setProgress(boss.getHp());

        ivBoss = (ImageView)findViewById(R.id.ivBoss);
        ivBoss.setImageResource(boss.getImgResource());

        rlAiHitB = (RelativeLayout)findViewById(R.id.hitBoxAiB);
        lblAiHitB = (TextView)findViewById(R.id.tvAiHitB);

        rlAiHitB2 = (RelativeLayout)findViewById(R.id.hitBoxAiB2);
        lblAiHitB2 = (TextView)findViewById(R.id.tvAiHitB2);

        rlAiHitB3 = (RelativeLayout)findViewById(R.id.hitBoxAiB3);
        lblAiHitB3 = (TextView)findViewById(R.id.tvAiHitB3);

        rlAiHitB4 = (RelativeLayout)findViewById(R.id.hitBoxAiB4);
        lblAiHitB4 = (TextView)findViewById(R.id.tvAiHitB4);

        rlAiHitR = (RelativeLayout)findViewById(R.id.hitBoxAiR);
        lblAiHitR = (TextView)findViewById(R.id.tvAiHitR);

        rlAiHitR2 = (RelativeLayout)findViewById(R.id.hitBoxAiR2);
        lblAiHitR2 = (TextView)findViewById(R.id.tvAiHitR2);

        rlAiHitR3 = (RelativeLayout)findViewById(R.id.hitBoxAiR3);
        lblAiHitR3 = (TextView)findViewById(R.id.tvAiHitR3);

        rlAiHitR4 = (RelativeLayout)findViewById(R.id.hitBoxAiR4);
        lblAiHitR4 = (TextView)findViewById(R.id.tvAiHitR4);

        rlBossHitB = (RelativeLayout)findViewById(R.id.rlBossHitB);
        rlBossHitR = (RelativeLayout)findViewById(R.id.rlBossHitR);

        lblBossHitB = (TextView)findViewById(R.id.tvBossHitB);
        lblBossHitR = (TextView)findViewById(R.id.tvBossHitR);

        // All splashes start hidden until the first exchange of hits.
        hideBossHit();
        hidePlayerHit();

        weapon0Button = (Button)findViewById(R.id.weapon0Button);
        weapon1Button = (Button)findViewById(R.id.weapon1Button);
        weapon2Button = (Button)findViewById(R.id.weapon2Button);
        weapon3Button = (Button)findViewById(R.id.weapon3Button);

        eatButton = (Button) findViewById(R.id.sharkButton);

        lblSharkAmount = (TextView)findViewById(R.id.sharkAmount);
        lblSharkAmount.setText("" + player.getCurrentFoodAmount());

        lblSpecialSelected = (TextView)findViewById(R.id.tvSpecialSelected);
        lblSpecialSelected.setTypeface(custom_font);
        specialButton = (Button)findViewById(R.id.btnSpecial);
        // Paints the special label black to show that no special is armed at start.
        initSpecialButton(false);

        weapon0Button.setBackgroundResource(player.getWeapon(0).getImageResource());
        weapon1Button.setBackgroundResource(player.getWeapon(1).getImageResource());
        weapon2Button.setBackgroundResource(player.getWeapon(2).getImageResource());
        weapon3Button.setBackgroundResource(player.getWeapon(3).getImageResource());

        if (player.getCurrentFood() != null) {
            eatButton.setBackgroundResource(player.getCurrentFood().getImageResource());
        } else {
            // Without current food the eat button gets no background image at all.
            eatButton.setBackgroundResource(0);
        }

        // Each weapon button starts a turn only while both fighters are alive and it is the
        // player's turn; the index passed to execute selects the weapon slot for doAttack and
        // weaponSound.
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


        eatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aanDeBeurt) {
                    // Eating needs a living boss and player, hp below 99 and a current food;
                    // eating also ends the turn, since PlayerEatTask then lets the boss attack.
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
                // The special can only be toggled during the player's turn, so a toggle cannot
                // change an attack that is already running.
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
     * Shows the ad only if it has finished loading; adShowing is set first for onStop's sake, and
     * a new ad starts loading right away because an InterstitialAd object is shown only once.
     */
    public void showAdd() {
        if (mInterstitialAd.isLoaded()) {
            adShowing = true;
            mInterstitialAd.show();
            initAdd();
        }
    }

    /**
     * Replaces the ad object with a new one on the application context and starts loading it in
     * the background.
     */
    public void initAdd() {
        mInterstitialAd = null;
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest request = new AdRequest.Builder().build();
        // Start loading the ad in the background.

        mInterstitialAd.loadAd(request);
    }

    /**
     * When one kill is left it picks from GiantMole, Kbd and Kq, with Man as fallback; otherwise
     * it picks from six regular monsters, with Bandos as fallback. For example, with bossCount 5
     * and a roll of 3 the boss is a TzhaarKet.
     */
    public Boss getBoss() {
        Boss boss;
        if (bossCount == 1) {
            int randomBossNumber = Util.randInt(0,2);
            if (randomBossNumber == 0) {
                boss = new GiantMole();
            } else if (randomBossNumber == 1) {
                boss = new Kbd(player);
            } else if (randomBossNumber == 2) {
                boss = new Kq();
            } else {
                boss = new Man();
            }
        } else {
            int randomBossNumber = Util.randInt(0,5);
            if (randomBossNumber == 0) {
                boss = new AbyssalDemon();
            } else if (randomBossNumber == 1) {
                boss = new AberrentSpectre();
            } else if (randomBossNumber == 2) {
                boss = new LesserDemon();
            } else if (randomBossNumber == 3) {
                boss = new TzhaarKet();
            } else if (randomBossNumber == 4) {
                boss = new Hellhound();
            } else if (randomBossNumber == 5) {
                boss = new DarkBeast();
            } else {
                boss = new Bandos();
            }
        }
        return boss;
    }

    /**
     * Called in this file from BossDeathTask and PlayerDeathTask. A dead player gets the ad and
     * the defeat dialog. A kill with bossCount 1 grants the clue and the win dialog. A kill with
     * more left moves to the next boss, so bossCount 2 becomes 1 and reset then draws from the
     * final pool.
     */
    public void deathControle() {
        if (player.isDead()) {
            hasWon = false;
            showAdd();
            // The dialog needs a live window, so it is shown only if the activity is not
            // finishing.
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
            // Dropping the count to 0 means neither boss branch matches again until resetActivty
            // sets it back to 8.
            bossCount = 0;
            lblKillCount.setText("Kc left: " + bossCount);
            // First roll: 0 gives easy, 1 medium, and 2 a second roll where anything below 8 gives
            // hard and the rest elite, so 7 gives hard and 8 gives elite.
            int randomClue = Util.randInt(0,2);
            if (randomClue == 0) {
                player.addItem(new ClueScrollEasy());
                loot = "You received an easy clue scroll";
            } else if (randomClue == 1) {
                player.addItem(new ClueScrollMedium());
                loot = "You received a medium clue scroll";
            } else if (randomClue == 2) {
                if (Util.randInt(0, 10) < 8) {
                player.addItem(new ClueScrollHard());
                loot = "You received a hard clue scroll";
                } else {
                    player.addItem(new ClueScrollElite());
                    loot = "You received an elite clue scroll";
                }
            }
            // Saved before the dialog appears, so the clue is already stored however the player
            // leaves the dialog.
            Util.saveToXml(player, xmlFilePath);
            hasWon = true;
            if (!isFinishing()) {
                showWinLossBossDialog(true);
            }
            showAdd();
        } else if (bossCount > 1) {
            bossCount--;
            lblKillCount.setText("Kc left: " + bossCount);
            reset();
        }
    }

    /**
     * Refreshes every label and bar from player and boss state; the eat button is hidden once food
     * runs out. Phase bosses get their image and name redrawn because they may change after a hit.
     */
    public void updateAllViews() {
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
        // Clearing the special here limits it to one attack; callers that read specialSelected
        // must run before this method.
        if (specialSelected) {
            specialSelected = false;
            initSpecialButton(specialSelected);
        }

        if (boss instanceof DoubleFase || boss instanceof TripleFase) {
            ivBoss.setImageResource(boss.getImgResource());
            lblBossName.setText(boss.getName());
        } else if (boss instanceof HexaFase) {
            ivBoss.setImageResource(boss.getImgResource());
            lblBossName.setText(boss.getName());
        }
    }

    /**
     * Yellow text means a special is armed, black means it is not.
     */
    public void initSpecialButton(boolean special) {
        if (special) {
            lblSpecialSelected.setTextColor(Color.YELLOW);
        } else {
            lblSpecialSelected.setTextColor(Color.BLACK);
        }
    }

    /**
     * Moves to the next boss of the same run. Player hp, spec and food are kept, since resetStats
     * is not called here.
     */
    public void reset() {
        boss = getBoss();
        specialSelected = false;
        outOfSpec = false;
        hasWon = false;
        hideBossHit();
        hidePlayerHit();
        // The boss is swapped before this, so labels show the new boss; its bar progress may be
        // clamped by the old max, which is why max and progress are set again at the end.
        updateAllViews();
        updateWinLossBoss();
        lblBossName.setText(boss.getName());
        ivBoss.setImageResource(boss.getImgResource());
        prgBossHp.setMax(boss.getHp());
        prgBossHp.setProgress(boss.getHp());
    }

    /**
     * Starts a whole new run: count back to 8, a new boss and fresh player stats. The count is set
     * before getBoss so the regular pool is used.
     */
    public void resetActivty() {
        bossCount = 8;
        boss = getBoss();
        player.resetStats();
        specialSelected = false;
        outOfSpec = false;
        hasWon = false;
        hideBossHit();
        hidePlayerHit();
        updateAllViews();
        updateWinLossBoss();

        lblKillCount.setText("Kc left: " + bossCount);

        lblBossName.setText(boss.getName());
        ivBoss.setImageResource(boss.getImgResource());
        prgBossHp.setMax(boss.getHp());
        prgBossHp.setProgress(boss.getHp());
    }

    private void updateWinLossBoss() {

    }

    /**
     * Called from PlayerHitTask's background step, before updateAllViews clears specialSelected,
     * so an armed special on a Special weapon plays its special clip.
     */
    private void weaponSound(int weapon) {
        if (player.isSoundOn()) {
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
                    if (player.getWeapon(weapon) instanceof Special && specialSelected) {
                        sp.play(soundIdWeapon3Spec, 1, 1, 1, 0, 1);
                    } else {
                        sp.play(soundIdWeapon3, 1, 1, 1, 0, 1);
                    }
                    break;
            }
        }
    }
    /**
     * The eat, die and hit helpers all honour the player's sound setting.
     */
    private void eatSound() {
        if (player.isSoundOn()) {
            sp.play(soundIdEat, 1, 1, 1, 0, 1);
        }
    }
    private void dieSound() {
        if (player.isSoundOn()) {
            sp.play(soundIdDie, 1, 1, 1, 0, 1);
        }
    }
    private void hitSound() {
        if (player.isSoundOn()) {
            sp.play(soundIdHit, 1, 1, 1, 0, 1);
        }
    }
    /**
     * These per-weapon helpers play the plain clip without checking the sound setting.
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
     * The first hit always gets a splash, red when nonzero and blue when zero. Splashes two to
     * four are filled only for an armed special with a multi-hit flag. Util then places the boxes
     * over ivBoss. For a triple hit of 12, 0 and 7 this gives red 12, blue 0 and red 7 through
     * randomHitTripleHit.
     */
    public void showBossHitSplash() {
        hidePlayerHit();
        RelativeLayout r1 = null;
        RelativeLayout r2 = null;
        RelativeLayout r3 = null;
        RelativeLayout r4 = null;

        if (player.getHit1() != 0) {
            rlAiHitR.setVisibility(View.VISIBLE);
            lblAiHitR.setText("" + player.getHit1());
            r1 = rlAiHitR;
        } else {
            rlAiHitB.setVisibility(View.VISIBLE);
            lblAiHitB.setText("" + player.getHit1());
            r1 = rlAiHitB;
        }

        // The labels of the extra splashes are filled here; PlayerHitTask hides those boxes again
        // and the animation tasks reveal them one at a time.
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
     * Re-shows a box whose text showBossHitSplash already set; the colour is chosen by the sign of
     * the hit.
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
     * Zero or negative damage goes in the blue box and positive damage in the red one; each call
     * shows only one of the two.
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
     * Heals reuse the blue box on the player's side, so a heal of 20 shows as a blue 20.
     */
    public void showPlayerHealing(int heal) {
        rlBossHitB.setVisibility(View.VISIBLE);
        lblBossHitB.setText("" + heal);
    }

    /**
     * The dialog cannot be cancelled, so the player has to choose Restart or Exit. Both apply the
     * optional food refill, may show an ad if the player's setting allows it, and save before
     * closing.
     */
    public void showWinLossBossDialog(boolean hasWon){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.boss_wonloss_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button buttonRestart = (Button)dialog.findViewById(R.id.btnRestart);
        Button buttonExit = (Button)dialog.findViewById(R.id.btnExit);
        TextView lblLoot = (TextView)dialog.findViewById(R.id.lblLoot);
        TextView lblBossTitle = (TextView)dialog.findViewById(R.id.lblBossTitle);
        final CheckBox cbRefill = (CheckBox)dialog.findViewById(R.id.cbRefill);
        RelativeLayout layout = (RelativeLayout)dialog.findViewById(R.id.rlBossWinLoss);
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
                // The refill comes before resetActivty and the save, so both the new run and the
                // saved file include it.
                if (cbRefill.isChecked()) {
                    player.refillCurrentFood();
                }
                resetActivty();
                if (player.showAdd()) {
                    showAdd();
                }
                Util.saveToXml(player, xmlFilePath);
                dialog.dismiss();
            }
        });

        buttonExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbRefill.isChecked()) {
                    player.refillCurrentFood();
                }
                if (player.showAdd()) {
                    showAdd();
                }
                Util.saveToXml(player, xmlFilePath);
                finish();
            }
        });

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // The superclass already finishes the activity; the player is saved here too.
        super.onBackPressed();
        Util.saveToXml(player, xmlFilePath);
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves to the XML file and through Util.saveUser. A stop caused by the ad only clears the
        // flag; any other stop finishes the activity, so leaving the screen ends the fight.
        Util.saveToXml(player, xmlFilePath);
        Util.saveUser(player);
        if (adShowing)
            adShowing = false;
        else
            finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the sound pool's loaded clips before the activity is torn down.
        sp.release();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Dismisses a visible dialog first so its window is not left attached to a finishing
        // activity.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        super.finish();
    }

    /**
     * Runs player.doAttack with the chosen weapon slot off the UI thread, plays the weapon sound,
     * and returns the weapon's heal amount, or -1 when the weapon is not Healing.
     */
    private class PlayerHitTask extends AsyncTask<Integer,Void,Integer> {

        @Override
        protected Integer doInBackground(Integer... params) {
            int weaponNumber = params[0];
            outOfSpec = player.doAttack(weaponNumber, boss, specialSelected);
            weaponSound(weaponNumber);

            int heal = -1;
            if (player.getWeapon(weaponNumber) instanceof Healing) {
                heal = ((Healing)player.getWeapon(weaponNumber)).getHealing();
            }
            return heal;
        }

        @Override
        protected void onPostExecute(Integer heal) {
            // Order matters: the splash reads specialSelected before updateAllViews clears it, and
            // the extra splashes are hidden after being filled so the animation tasks can reveal
            // them one by one.
            showBossHitSplash();
            updateAllViews();
            hideBossHit();

            // Zero counts as a heal, since only -1 means the weapon is not Healing; a Healing
            // weapon returning 5 shows a blue 5.
            if (heal >= 0) {
                showPlayerHealing(heal);
            }

            hideSecondHit();
            hideThirdHit();
            hideFourthHit();
            // A multi-hit goes through the animation chain, which decides on the boss's death
            // itself; a single hit goes straight to the boss's death or its attack.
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
     * After secondHitTime it reveals splash two, then continues to splash three for triple or
     * quadruple hits, or otherwise to the boss's death or attack.
     */
    private class SecondHitAnimation extends AsyncTask<Void,Void,Void> {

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
     * After thirdHitTime it reveals splash three, then continues to splash four only for a
     * quadruple hit, or otherwise to the boss's death or attack.
     */
    private class ThirdHitAnimation extends AsyncTask<Void,Void,Void> {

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
     * After fourthHitTime it reveals the last splash and always passes control to the boss's death
     * or attack.
     */
    private class FourthHitAnimation extends AsyncTask<Void,Void,Void> {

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
     * The boss's damage is applied at once, but the thread sleeps bossHitTime before returning, so
     * the player's splashes stay visible before the boss's hit replaces them.
     */
    private class BossHitTask extends AsyncTask<Void,Void,Integer> {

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
            hideBossHit();
            showBossHit(damage);
            hidePlayerHit();
            // A dead player leads to PlayerDeathTask, which hands the turn back once deathControle
            // has run; otherwise the turn returns here.
            if (player.isDead()) {
                PlayerDeathTask playerDeathTask = new PlayerDeathTask();
                playerDeathTask.execute();
            } else {
                aanDeBeurt = true;
            }
        }
    }

    /**
     * Waits winLossTime so the killing blow stays visible, then lets deathControle move on to loot
     * or the next boss.
     */
    private class BossDeathTask extends AsyncTask<Void,Void,Void> {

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
            // Set after deathControle, so the player can act as soon as reset has placed the next
            // boss.
            aanDeBeurt = true;
        }
    }

    /**
     * Waits winLossTime and plays the death sound, then deathControle shows the defeat dialog
     * unless the activity is finishing.
     */
    private class PlayerDeathTask extends AsyncTask<Void,Void,Void> {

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

    private class PlayerEatTask extends AsyncTask<Void,Void,Integer> {

        @Override
        protected Integer doInBackground(Void... params) {
            // The heal is read before eatCurrentFood, so it comes from the food being eaten.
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
            // Eating uses up the turn, so the boss attacks right after the heal splash.
            BossHitTask bossHitTask = new BossHitTask();
            bossHitTask.execute();
        }
    }
}
