/*
 * Runs a five-wave, turn-based fight against PenanceRunner bosses. The saved player attacks with
 * one of four weapons, eats, or toggles a special attack, and the boss answers each weapon or eat
 * action. Each weapon or eat click clears the aanDeBeurt turn flag and starts a chain of
 * AsyncTasks: the player action, then optional delayed reveals of extra hit splashes, then either
 * a boss attack or a death check; the flag is set back only when that chain ends. deathControle
 * chooses between losing, moving to the next wave, and the final defender-point reward, which is
 * saved to the player's XML file. All sounds come from one SoundPool created in the constructor
 * and released in onDestroy.
 */
package welnevio.games.seppe.stakescape.gui.minigames.barbass;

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
import welnevio.games.seppe.stakescape.bosses.barbassault.PenanceRunner;
import welnevio.games.seppe.stakescape.bosses.bossfase.DoubleFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.HexaFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.TripleFase;
import welnevio.games.seppe.stakescape.gui.MiniGamesListActivity;
import welnevio.games.seppe.stakescape.items.minigames.ba.BaDefenderPoints;
import welnevio.games.seppe.stakescape.pojo.Bosses;
import welnevio.games.seppe.stakescape.pojo.Healing;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;

public class BarbarianAssaultDefenceActivity extends Activity {

    /**
     * Splash boxes for the player's hits on the boss. An R box is used when the hit value is
     * non-zero and a B box when it is zero; suffixes 2 to 4 hold the extra hits of a multi-hit
     * special.
     */
    private RelativeLayout rlAiHitB, rlAiHitB2, rlAiHitB3, rlAiHitB4, rlAiHitR, rlAiHitR2, rlAiHitR3, rlAiHitR4;
    /**
     * Splash boxes for the boss's hits on the player. The B box also shows the player's healing
     * from food or a Healing weapon.
     */
    private RelativeLayout rlBossHitB, rlBossHitR;
    private Player player;
    private Boss boss;
    private Bosses selectedBoss;
    private ProgressBar prgSpecPlayer, prgHpPlayer, prgBossHp, prgSpecButton;
    /**
     * specialSelected is toggled by the special button and cleared by updateAllViews after every
     * action, so one selection applies to exactly one attack. outOfSpec stores the value
     * player.doAttack returns, and reset clears it.
     */
    private boolean specialSelected, outOfSpec;
    private ImageView ivBoss;
    private String loot, xmlFilePath;
    private Button specialButton, weapon0Button, weapon1Button, weapon2Button, weapon3Button, eatButton;
    private TextView lblSharkAmount, lblSpecPlayer, lblHpPlayer, lblBossName, lblWinLoss, lblBossHp,
            lblAiHitB, lblAiHitB2, lblAiHitB3, lblAiHitB4, lblAiHitR, lblAiHitR2, lblAiHitR3, lblAiHitR4,
            lblBossHitB, lblBossHitR, lblKillCount, lblSpecialSelected;
    private Dialog dialog;
    private boolean hasWon = false;
    /**
     * Turn flag. The weapon and eat clicks only start a task while it is true, and they clear it
     * first, so a second tap cannot start another chain while one is still running.
     */
    private boolean aanDeBeurt = true;
    private InterstitialAd mInterstitialAd;
    /**
     * Set by showAdd so that the onStop caused by the ad covering the screen does not finish the
     * activity.
     */
    private boolean adShowing;
    /**
     * Delays in milliseconds, passed to Thread.sleep on the task threads. The second, third and
     * fourth extra splashes appear 200, 600 and 800 ms after the first, and the boss answers 1000
     * ms after its attack is computed.
     */
    private int bossHitTime = 1000;
    private int winLossTime = 1000;
    private int secondHitTime = 200;
    private int thirdHitTime = 400;
    private int fourthHitTime = 200;
    /**
     * Ids returned by SoundPool.load. A spec id keeps its default 0 when the weapon in that slot
     * is not a Special, because no spec sound is loaded for it.
     */
    private int soundIdEat, soundIdHit,
            soundIdWeapon0, soundIdWeapon1, soundIdWeapon2, soundIdWeapon3,
            soundIdWeapon0Spec, soundIdWeapon1Spec, soundIdWeapon2Spec, soundIdWeapon3Spec,
            soundIdDie;
    SoundPool sp;
    /**
     * bossCount is the number of waves left, counting down from 5. maxDmg is passed to each new
     * boss and then raised by one.
     */
    int bossCount;
    int maxDmg;
    boolean gameCompleted;


    public BarbarianAssaultDefenceActivity() {
        // Created at construction so the pool already exists when onCreate loads sounds into it.
        // It allows at most 10 streams at once, all on the music stream.
        sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rumble);
        // These must be set before getBoss is called, because getBoss reads both of them.
        bossCount = 5;
        maxDmg = 10;
        gameCompleted = false;
        initAdd();
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/runescape.ttf");
        // The save path is the app's private files directory followed by Data.xmlFileName; the
        // same path is used for every later save.
        xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;
        File input = new File(xmlFilePath);
        // The player is read from the XML save only when that file exists.
        if (input.exists()) {
            player = Util.loadFromXml(xmlFilePath);
        }
        // With bossCount 5 and maxDmg 10, the first boss is built as PenanceRunner(150, 10) and
        // maxDmg becomes 11.
        boss = getBoss();
        // Makes the hardware volume keys adjust the music stream, which is the stream the
        // SoundPool plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        soundIdEat = sp.load(this, R.raw.eating, 1);
        soundIdWeapon0 = sp.load(this, player.getWeapon(0).getSoundResource(), 1);
        soundIdWeapon1 = sp.load(this, player.getWeapon(1).getSoundResource(), 1);
        soundIdWeapon2 = sp.load(this, player.getWeapon(2).getSoundResource(), 1);
        soundIdWeapon3 = sp.load(this, player.getWeapon(3).getSoundResource(), 1);
        // A spec sound is loaded only for weapons that implement Special, since only those have
        // getSpecSound.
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
        lblKillCount = (TextView) findViewById(R.id.lblKillCount);
        lblKillCount.setText("Waves left: " + bossCount);
        lblBossName.setTypeface(custom_font);
        lblBossName.setTextSize(25);
        lblBossName.setText(boss.getName());
        lblWinLoss = (TextView) findViewById(R.id.tvWinLose);
        updateWinLossBoss();
        lblBossHp = (TextView) findViewById(R.id.tvBossHp);
        lblBossHp.setTypeface(custom_font);
        lblBossHp.setTextSize(25);
        lblBossHp.setText("Hp: " + boss.getHp());
        prgSpecPlayer = (ProgressBar) findViewById(R.id.prgSpecPlayer);
        // Both spec bars and the HP bar start full at 100 before any action updates them from the
        // player.
        prgSpecPlayer.setProgress(100);
        prgSpecButton = (ProgressBar) findViewById(R.id.prgFullSpec);
        prgSpecButton.setProgress(100);
        prgHpPlayer = (ProgressBar) findViewById(R.id.prgHpPlayer);
        prgHpPlayer.setProgress(100);
        prgBossHp = (ProgressBar) findViewById(R.id.prgBossHp);
        // The max is set before the progress; otherwise a boss HP of 150 would be clamped to the
        // bar's default max of 100.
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
        // All hit splashes start hidden and appear only after an action.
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
        // Starts with the special label black, which means no special is selected.
        initSpecialButton(false);
        weapon0Button.setBackgroundResource(player.getWeapon(0).getImageResource());
        weapon1Button.setBackgroundResource(player.getWeapon(1).getImageResource());
        weapon2Button.setBackgroundResource(player.getWeapon(2).getImageResource());
        weapon3Button.setBackgroundResource(player.getWeapon(3).getImageResource());
        // When no food is equipped, passing resource 0 removes the eat button's background.
        if (player.getCurrentFood() != null) {
            eatButton.setBackgroundResource(player.getCurrentFood().getImageResource());
        } else {
            eatButton.setBackgroundResource(0);
        }
        weapon0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A weapon only attacks while both sides are alive and it is the player's turn;
                // the slot index goes to PlayerHitTask as its parameter.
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
                // Eating needs the player's turn, a living boss and player, HP below 99 and
                // equipped food. It uses up the turn because PlayerEatTask ends by starting a boss
                // attack.
                if (aanDeBeurt) {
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
                // The special can only be toggled during the player's turn, so it cannot change
                // while a running chain is still reading specialSelected.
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
     * Only shows the ad if one has finished loading; otherwise it does nothing. Marking adShowing
     * before show() keeps the resulting onStop from finishing the activity, and initAdd then
     * starts loading a fresh ad for the next call.
     */
    public void showAdd() {
        if (mInterstitialAd.isLoaded()) {
            adShowing = true;
            mInterstitialAd.show();
            initAdd();
        }
    }

    /**
     * Replaces the interstitial with a new one built on the application context and starts loading
     * it. isLoaded stays false until that load completes, so a showAdd right after this call may
     * show nothing.
     */
    public void initAdd() {
        mInterstitialAd = null;
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * The first argument rises by 10 per wave and the second by 1. As bossCount counts down 5, 4,
     * 3, 2, 1, the bosses are built with (150, 10), (160, 11), (170, 12), (180, 13) and (190, 14).
     */
    public Boss getBoss() {
        return new PenanceRunner(200 - (bossCount * 10), maxDmg++);
    }

    /**
     * Called only from the two death tasks, so on the player's turn either the player or the boss
     * has just died. The checks run in order: a dead player loses, a boss killed on the last wave
     * wins, and any other killed boss advances to the next wave.
     */
    public void deathControle() {
        if (player.isDead()) {
            hasWon = false;
            showAdd();
            // A dialog needs a live activity window, so the loss dialog is only shown while the
            // activity is not finishing.
            if (!isFinishing()) {
                showWinLossBossDialog(hasWon);
            }else {
                if(gameCompleted){
                    hasWon = true;
                    Util.saveToXml(player, xmlFilePath);
                    startActivity(new Intent(getApplicationContext(),MiniGamesListActivity.class));
                }
            }

        } else if (boss.isDood() && bossCount == 1) {
            bossCount = 0;
            player.addItem(new BaDefenderPoints(15.00));
            loot = "You received 15 defender points!";
            Util.saveToXml(player, xmlFilePath);
            hasWon = true;
            if (!isFinishing()) {
                showWinLossBossDialog(hasWon);
            }
            showAdd();
        } else if (bossCount > 1) {
            bossCount--;
            lblKillCount.setText("Waves left: " + bossCount);
            reset();
        }
    }

    /**
     * Refreshes every label and bar from the current player and boss state. It runs after each
     * action, so it also ends any special selection.
     */
    public void updateAllViews() {
        // With no food left, the eat button is hidden and its count is blanked.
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
        // Clearing the selection here makes a special last for a single attack; callers that need
        // specialSelected must read it before this method runs.
        if (specialSelected) {
            specialSelected = false;
            initSpecialButton(specialSelected);
        }
        // For multi-phase bosses, the image and name are refreshed because the current phase may
        // have changed during the attack.
        if (boss instanceof DoubleFase) {
            ivBoss.setImageResource(boss.getImgResource());
            lblBossName.setText(boss.getName());
        } else if (boss instanceof TripleFase) {
            ivBoss.setImageResource(boss.getImgResource());
            lblBossName.setText(boss.getName());
        } else if (boss instanceof HexaFase) {
            ivBoss.setImageResource(boss.getImgResource());
            lblBossName.setText(boss.getName());
        }
    }

    /**
     * Shows the special selection only through the label colour: yellow when selected, black when
     * not.
     */
    public void initSpecialButton(boolean special) {
        if (special) {
            lblSpecialSelected.setTextColor(Color.YELLOW);
        } else {
            lblSpecialSelected.setTextColor(Color.BLACK);
        }
    }

    /**
     * Moves to the next wave: it builds a new boss with the current bossCount and maxDmg, keeps
     * the player's stats, and clears the special and hit splashes.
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
        // This comes after updateAllViews, because that call set the progress while the old max
        // was in place. Going from a max of 150 to HP 160, the progress was clamped to 150, so it
        // is set again here.
        prgBossHp.setMax(boss.getHp());
        prgBossHp.setProgress(boss.getHp());
    }

    /**
     * A full restart from the result dialog: five waves again, maxDmg back to 10 so the first boss
     * is again (150, 10), and the player's stats reset.
     */
    public void resetActivty() {
        bossCount = 5;
        maxDmg = 10;
        boss = getBoss();
        player.resetStats();
        specialSelected = false;
        outOfSpec = false;
        hasWon = false;
        hideBossHit();
        hidePlayerHit();
        updateAllViews();
        updateWinLossBoss();
        lblKillCount.setText("Waves left: " + bossCount);
        lblBossName.setText(boss.getName());
        ivBoss.setImageResource(boss.getImgResource());
        prgBossHp.setMax(boss.getHp());
        prgBossHp.setProgress(boss.getHp());
    }

    private void updateWinLossBoss() {
    }

    /**
     * Plays the spec sound only when the weapon in that slot is a Special and the special is
     * selected; otherwise it plays the normal sound. Nothing plays when the player has sound
     * turned off.
     */
    private void weaponSound(int weapon) {
        if (player.isSoundOn()) {
            switch (weapon) {
                case 0:
                    if (player.getWeapon(weapon) instanceof Special && specialSelected) {
                        // The arguments are left and right volume 1, priority 1, no loop and
                        // normal rate.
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
        if (player.isSoundOn()) {
            sp.play(soundIdEat, 1, 1, 1, 0, 1f);
        }
    }

    private void dieSound() {
        if (player.isSoundOn()) {
            sp.play(soundIdDie, 1, 1, 1, 0, 1f);
        }
    }

    private void hitSound() {
        if (player.isSoundOn()) {
            sp.play(soundIdHit, 1, 1, 1, 0, 1f);
        }
    }

    /**
     * Unlike weaponSound, these play the normal weapon sound without checking the player's sound
     * setting.
     */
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
     * Fills in and shows the splash boxes for the player's last attack. The first box is always
     * shown; boxes 2 to 4 are filled only for a selected special whose last hit was a double,
     * triple or quadruple hit. The filled boxes and the boss image are then passed to the Util
     * helper that matches the hit count.
     */
    public void showBossHitSplash() {
        hidePlayerHit();
        RelativeLayout r1, r2 = null, r3 = null, r4 = null;
        // A non-zero hit goes in the red box and a hit of 0 in the blue box.
        if (player.getHit1() != 0) {
            rlAiHitR.setVisibility(View.VISIBLE);
            lblAiHitR.setText("" + player.getHit1());
            r1 = rlAiHitR;
        } else {
            rlAiHitB.setVisibility(View.VISIBLE);
            lblAiHitB.setText("" + player.getHit1());
            r1 = rlAiHitB;
        }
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
        // Each multi-hit helper is called under the same flag and specialSelected condition that
        // assigned its boxes above, so r2 to r4 are non-null whenever they are passed.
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
     * Makes the second splash visible again after PlayerHitTask hid it; its text was already set
     * by showBossHitSplash. A positive hit uses the red box, anything else the blue one.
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
     * Damage of 0 or less is shown in the blue box and positive damage in the red box; for
     * example, 0 shows a blue 0.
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
     * Healing reuses the boss's blue splash box, so callers hide the boss hit first to leave only
     * this box visible.
     */
    public void showPlayerHealing(int heal) {
        rlBossHitB.setVisibility(View.VISIBLE);
        lblBossHitB.setText("" + heal);
    }

    /**
     * Builds the end-of-fight popup: a win title with the loot text, or a loss title with empty
     * loot.
     */
    public void showWinLossBossDialog(boolean hasWon) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.boss_wonloss_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The popup cannot be dismissed by back or an outside tap, so the player must choose
        // Restart or Exit.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Button buttonRestart = (Button) dialog.findViewById(R.id.btnRestart);
        Button buttonExit = (Button) dialog.findViewById(R.id.btnExit);
        TextView lblLoot = (TextView) dialog.findViewById(R.id.lblLoot);
        TextView lblBossTitle = (TextView) dialog.findViewById(R.id.lblBossTitle);
        final CheckBox cbRefill = (CheckBox) dialog.findViewById(R.id.cbRefill);
        RelativeLayout layout = (RelativeLayout) dialog.findViewById(R.id.rlBossWinLoss);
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
                // When the refill box is checked, the player's food is refilled before the restart
                // and the save.
                if (cbRefill.isChecked()) {
                    player.refillCurrentFood();
                }
                resetActivty();
                // An ad is only attempted when the player's showAdd returns true.
                if (player.showAdd()) {
                    showAdd();
                }
                // The save comes after resetActivty, so the stored player already has its stats
                // reset and, if chosen, its food refilled.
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
    protected void onDestroy() {
        // Frees the loaded sounds once the activity is destroyed.
        sp.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The save runs after super.onBackPressed; finish is then called explicitly as well.
        Util.saveToXml(player, xmlFilePath);
        finish();
    }

    /**
     * Leaving the screen saves the player and ends the fight, unless a shown ad covered it; it is
     * not resumed.
     */
    @Override
    public void onStop() {
        super.onStop();
        Util.saveToXml(player, xmlFilePath);
        // The player is written both to the XML file and through Util.saveUser every time the
        // screen stops.
        Util.saveUser(player);
        // The flag is cleared here, so the next stop that is not caused by an ad does finish the
        // activity.
        if (adShowing)
            adShowing = false;
        else
            finish();
    }

    @Override
    public void finish() {
        // A dialog that is still open is dismissed first, so its window does not stay attached to
        // the finishing activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.finish();
    }

    /**
     * Last step of a quadruple hit: after fourthHitTime it reveals the fourth splash, then starts
     * the death check if the boss died, or otherwise the boss's attack.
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
     * After thirdHitTime it reveals the third splash, then goes on to the fourth for a quadruple
     * hit; a triple hit ends here with the death check or the boss's attack.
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
     * Started for any multi-hit. After secondHitTime it reveals the second splash, then continues
     * to the third for triple and quadruple hits; a double hit ends here.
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
     * After winLossTime it plays the death sound on the task thread, then hands control to
     * deathControle on the UI thread and gives back the turn.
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
     * Waits winLossTime so the killing hit stays visible, then runs deathControle, which either
     * ends the fight or loads the next wave before the turn is given back.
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
     * The boss's reply to each player action. The damage is computed immediately, but it is shown
     * only after bossHitTime.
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
            hideBossHit();
            showBossHit(damage);
            hidePlayerHit();
            // A dead player goes to PlayerDeathTask, which gives the turn back itself after
            // deathControle; otherwise the turn returns to the player here.
            if (player.isDead()) {
                PlayerDeathTask playerDeathTask = new PlayerDeathTask();
                playerDeathTask.execute();
            } else {
                aanDeBeurt = true;
            }
        }
    }

    /**
     * Runs one weapon attack with the slot index as its only parameter and returns the weapon's
     * healing, or -1 for non-Healing weapons.
     */
    private class PlayerHitTask extends AsyncTask<Integer, Void, Integer> {
        @Override
        protected Integer doInBackground(Integer... params) {
            int weaponNumber = params[0];
            // The attack and its sound both read specialSelected here, before onPostExecute calls
            // updateAllViews and clears it.
            outOfSpec = player.doAttack(weaponNumber, boss, specialSelected);
            weaponSound(weaponNumber);
            int heal = -1;
            if (player.getWeapon(weaponNumber) instanceof Healing) {
                heal = ((Healing) player.getWeapon(weaponNumber)).getHealing();
            }
            return heal;
        }

        @Override
        protected void onPostExecute(Integer heal) {
            // showBossHitSplash has to run before updateAllViews, because it decides how many
            // splashes to fill from specialSelected, and updateAllViews resets that flag.
            showBossHitSplash();
            updateAllViews();
            hideBossHit();
            // Any value of 0 or more counts as healing, so a Healing weapon that heals 0 still
            // shows a 0 splash.
            if (!(heal < 0)) {
                showPlayerHealing(heal);
            }
            // The extra splashes that showBossHitSplash just made visible are hidden again, so the
            // animation tasks can reveal them one after another.
            hideSecondHit();
            hideThirdHit();
            hideFourthHit();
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
     * Eats the current food and shows the amount healed; the boss's attack then follows as with
     * any other action.
     */
    private class PlayerEatTask extends AsyncTask<Void, Void, Integer> {
        @Override
        protected Integer doInBackground(Void... params) {
            // The healing is read before eatCurrentFood, so the amount comes from the food that is
            // about to be eaten.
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
