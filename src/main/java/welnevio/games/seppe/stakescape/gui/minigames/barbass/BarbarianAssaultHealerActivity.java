/*
 * Runs a turn-based fight screen in which the saved player battles five successive PenanceHealer
 * waves and earns healer points for clearing the last one. A button click claims the turn through
 * aanDeBeurt and starts PlayerHitTask or PlayerEatTask. Their onPostExecute steps chain into the
 * delayed SecondHitAnimation, ThirdHitAnimation and FourthHitAnimation for multi-hit attacks, then
 * into BossHitTask or BossDeathTask, and a boss strike either hands the turn back or starts
 * PlayerDeathTask. Both death tasks end in deathControle, which swaps in the next wave through
 * reset or shows the result dialog. The player is loaded from the XML save file in onCreate and
 * written back on restart, exit, back press, stop and victory.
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
import welnevio.games.seppe.stakescape.bosses.barbassault.PenanceHealer;
import welnevio.games.seppe.stakescape.bosses.bossfase.DoubleFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.HexaFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.TripleFase;
import welnevio.games.seppe.stakescape.gui.MiniGamesListActivity;
import welnevio.games.seppe.stakescape.items.minigames.ba.BaHealerPoints;
import welnevio.games.seppe.stakescape.pojo.Bosses;
import welnevio.games.seppe.stakescape.pojo.Healing;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;

/**
 * The player and boss objects are changed inside doInBackground on AsyncTask's worker thread,
 * while every view update happens in onPostExecute on the UI thread. The aanDeBeurt flag keeps a
 * second action from starting while a task chain is still running.
 */
public class BarbarianAssaultHealerActivity extends Activity {

    /**
     * Waves still to fight, counting the current one; starts at 5, drops by one per boss killed,
     * and also feeds the first argument of getBoss.
     */
    int bossCount;
    /**
     * Passed to each new boss and then incremented, so within one run every new boss gets a value
     * one higher than the one before.
     */
    int maxDmg;
    boolean gameCompleted;
    private Player player;
    private String xmlFilePath;
    private Boss boss;

    private ProgressBar prgSpecPlayer;
    private ProgressBar prgHpPlayer;
    private ProgressBar prgSpecButton;
    private ProgressBar prgBossHp;

    private ImageView ivBoss;

    private Button weapon0Button;
    private Button weapon1Button;
    private Button weapon2Button;
    private Button weapon3Button;
    private Button eatButton;
    private Button specialButton;

    private boolean hasWon = false;
    /**
     * True while the special toggle is on. It is passed to player.doAttack, decides which weapon
     * sound plays and whether the extra hit splashes are drawn, and updateAllViews turns it off
     * after every action.
     */
    private boolean specialSelected;
    /**
     * Holds what player.doAttack returned for the latest attack; reset and resetActivty set it
     * back to false.
     */
    private boolean outOfSpec;

    private TextView lblSpecPlayer;
    private TextView lblHpPlayer;
    private TextView lblBossName;
    private TextView lblBossHp;
    private TextView lblWinLoss;
    private TextView lblAiHitB;
    private TextView lblAiHitB2;
    private TextView lblAiHitB3;
    private TextView lblAiHitB4;
    private TextView lblAiHitR;
    private TextView lblAiHitR2;
    private TextView lblAiHitR3;
    private TextView lblAiHitR4;
    private TextView lblSharkAmount;
    private TextView lblSpecialSelected;
    private TextView lblKillCount;
    private TextView lblBossHitB;
    private TextView lblBossHitR;
    private RelativeLayout rlAiHitB;
    private RelativeLayout rlAiHitB2;
    private RelativeLayout rlAiHitB3;
    private RelativeLayout rlAiHitB4;
    private RelativeLayout rlAiHitR;
    private RelativeLayout rlAiHitR2;
    private RelativeLayout rlAiHitR3;
    private RelativeLayout rlAiHitR4;
    private RelativeLayout rlBossHitB;
    private RelativeLayout rlBossHitR;

    // Variabelen voor de adds
    private InterstitialAd mInterstitialAd;
    /**
     * Set when an interstitial is actually shown, so that the onStop caused by the ad covering the
     * screen is ignored once instead of closing the activity.
     */
    private boolean adShowing;

    /**
     * True only while the player may act. A click sets it false before starting a task, and it
     * becomes true again only at the end of BossHitTask or a death task.
     */
    private boolean aanDeBeurt = true;
    /**
     * Delays in milliseconds passed to Thread.sleep in the background tasks: bossHitTime before a
     * boss strike is shown, winLossTime before a death is resolved, and the other three between
     * the extra splashes of a multi-hit attack.
     */
    private int bossHitTime = 1000;
    private int winLossTime = 1000;
    private int secondHitTime = 200;
    private int thirdHitTime = 400;
    private int fourthHitTime = 200;

    /**
     * Reward text shown in the win dialog; set only in the final-wave branch of deathControle.
     */
    private String loot;
    private Bosses selectedBoss;

    /**
     * Kept in a field so finish can dismiss a dialog that is still open.
     */
    private Dialog dialog;

    /**
     * SoundPool sample ids returned by load; the four plain weapon ids follow slots 0 to 3 of the
     * player's weapons.
     */
    private int soundIdWeapon0;
    private int soundIdWeapon1;
    private int soundIdWeapon2;
    private int soundIdWeapon3;
    /**
     * These stay 0 for slots whose weapon is not a Special. weaponSound only plays them when the
     * slot's weapon is a Special, so a 0 id is never passed to play.
     */
    private int soundIdWeapon0Spec;
    private int soundIdWeapon1Spec;
    private int soundIdWeapon2Spec;
    private int soundIdWeapon3Spec;
    private int soundIdEat;
    private int soundIdHit;
    private int soundIdDie;
    /**
     * Up to 10 sounds can overlap on the music stream; the pool is released in onDestroy.
     */
    SoundPool sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the title bar removal and
        // the fullscreen flag come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rumble);
        // These counters must be set before getBoss runs below, because getBoss reads bossCount
        // and increments maxDmg. With 5 and 10 the first boss is built as PenanceHealer(150, 10).
        bossCount = 5;
        maxDmg = 10;
        gameCompleted = false;
        initAdd();

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/runescape.ttf");
        // Save file path: the app-private files directory joined with the file name from Data.
        xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;

        File input = new File(xmlFilePath);

        // The player is only loaded when the save file exists.
        if (input.exists()) {
            player = Util.loadFromXml(xmlFilePath);
        }

        boss = getBoss();

        // Lets the hardware volume keys adjust the music stream that the SoundPool plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);


        // sound:
        soundIdEat = sp.load(this, R.raw.eating, 1);
        // Each weapon slot's normal sound is loaded up front, and a special sound is loaded only
        // for slots holding a Special.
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


        // Instellen spec van speler
        lblSpecPlayer = (TextView) findViewById(R.id.lblSpecPlayer);
        lblSpecPlayer.setTypeface(custom_font);
        lblSpecPlayer.setTextSize(20);
        lblSpecPlayer.setText("" + player.getSpec());

        // Instellen hp van speler
        lblHpPlayer = (TextView) findViewById(R.id.lblHpPlayer);
        lblHpPlayer.setTypeface(custom_font);
        lblHpPlayer.setTextSize(20);
        lblHpPlayer.setText("" + player.getHp());

        // Bossname
        lblBossName = (TextView) findViewById(R.id.tvBossName);
        lblKillCount = (TextView) findViewById(R.id.lblKillCount);
        // Shows the number of waves left, including the boss now on screen.
        lblKillCount.setText("Waves left: " + bossCount);
        lblBossName.setTypeface(custom_font);
        lblBossName.setTextSize(25);
        lblBossName.setText(boss.getName());

        // Won/Loss boss
        lblWinLoss = (TextView) findViewById(R.id.tvWinLose);
        updateWinLossBoss();

        // Bosshp
        lblBossHp = (TextView) findViewById(R.id.tvBossHp);
        lblBossHp.setTypeface(custom_font);
        lblBossHp.setTextSize(25);
        lblBossHp.setText("Hp: " + boss.getHp());

        // Prgbar spec
        prgSpecPlayer = (ProgressBar) findViewById(R.id.prgSpecPlayer);
        // The spec and HP bars start drawn at 100; updateAllViews later writes the raw player
        // values into them.
        prgSpecPlayer.setProgress(100);

        // Progressbar specbutton
        prgSpecButton = (ProgressBar) findViewById(R.id.prgFullSpec);
        prgSpecButton.setProgress(100);

        // Progressbar hp
        prgHpPlayer = (ProgressBar) findViewById(R.id.prgHpPlayer);
        prgHpPlayer.setProgress(100);

        // bossHp
        prgBossHp = (ProgressBar) findViewById(R.id.prgBossHp);
        // The boss HP bar uses the boss's starting HP as its maximum, so it drains to empty at 0
        // HP. reset repeats this for each new wave because each wave's boss is built with
        // different numbers.
        prgBossHp.setMax(boss.getHp());
        prgBossHp.setProgress(boss.getHp());

        // boss
        ivBoss = (ImageView) findViewById(R.id.ivBoss);
        // set image
        ivBoss.setImageResource(boss.getImgResource());

        // labels aanval van de aiB
        rlAiHitB = (RelativeLayout) findViewById(R.id.hitBoxAiB);
        lblAiHitB = (TextView) findViewById(R.id.tvAiHitB);

        rlAiHitB2 = (RelativeLayout) findViewById(R.id.hitBoxAiB2);
        lblAiHitB2 = (TextView) findViewById(R.id.tvAiHitB2);

        rlAiHitB3 = (RelativeLayout) findViewById(R.id.hitBoxAiB3);
        lblAiHitB3 = (TextView) findViewById(R.id.tvAiHitB3);

        rlAiHitB4 = (RelativeLayout) findViewById(R.id.hitBoxAiB4);
        lblAiHitB4 = (TextView) findViewById(R.id.tvAiHitB4);

        // labels aanval van de aiR
        rlAiHitR = (RelativeLayout) findViewById(R.id.hitBoxAiR);
        lblAiHitR = (TextView) findViewById(R.id.tvAiHitR);

        rlAiHitR2 = (RelativeLayout) findViewById(R.id.hitBoxAiR2);
        lblAiHitR2 = (TextView) findViewById(R.id.tvAiHitR2);

        rlAiHitR3 = (RelativeLayout) findViewById(R.id.hitBoxAiR3);
        lblAiHitR3 = (TextView) findViewById(R.id.tvAiHitR3);

        rlAiHitR4 = (RelativeLayout) findViewById(R.id.hitBoxAiR4);
        lblAiHitR4 = (TextView) findViewById(R.id.tvAiHitR4);

        // labels aanval bossB
        rlBossHitB = (RelativeLayout) findViewById(R.id.rlBossHitB);
        rlBossHitR = (RelativeLayout) findViewById(R.id.rlBossHitR);

        lblBossHitB = (TextView) findViewById(R.id.tvBossHitB);
        lblBossHitR = (TextView) findViewById(R.id.tvBossHitR);

        // All hit splashes start hidden and are only revealed during an attack sequence.
        hideBossHit();
        hidePlayerHit();

        // knoppen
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

        // initializeer SpecialButton:
        initSpecialButton(false);

        weapon0Button.setBackgroundResource(player.getWeapon(0).getImageResource());
        weapon1Button.setBackgroundResource(player.getWeapon(1).getImageResource());
        weapon2Button.setBackgroundResource(player.getWeapon(2).getImageResource());
        weapon3Button.setBackgroundResource(player.getWeapon(3).getImageResource());
        // Without current food the eat button gets no background image.
        if (player.getCurrentFood() != null) {
            eatButton.setBackgroundResource(player.getCurrentFood().getImageResource());
        } else {
            eatButton.setBackgroundResource(0);
        }

        weapon0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zorg er voor dat de beurt afgewacht wordt vooraleer er een nieuwe aanval komt
                if (!((boss.isDood()) || (player.isDead()))) {
                    if (aanDeBeurt) {
                        aanDeBeurt = false;
                        // A new task is created per click because an AsyncTask instance can only
                        // be executed once. The number is the weapon slot, read as params[0] in
                        // doInBackground. The other three weapon buttons repeat this with slots 1
                        // to 3.
                        PlayerHitTask playerHitTask = new PlayerHitTask();
                        playerHitTask.execute(0); // Aanval met wapen 0
                    }
                }
            }
        });
        weapon1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zorg er voor dat de beurt afgewacht wordt vooraleer er een nieuwe aanval komt
                if (!((boss.isDood()) || (player.isDead()))) {
                    if (aanDeBeurt) {
                        aanDeBeurt = false;
                        PlayerHitTask playerHitTask = new PlayerHitTask();
                        playerHitTask.execute(1); // Aanval met wapen 1
                    }
                }
            }
        });
        weapon2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zorg er voor dat de beurt afgewacht wordt vooraleer er een nieuwe aanval komt
                if (!((boss.isDood()) || (player.isDead()))) {
                    if (aanDeBeurt) {
                        aanDeBeurt = false;
                        PlayerHitTask playerHitTask = new PlayerHitTask();
                        playerHitTask.execute(2); // Aanval met wapen 2
                    }
                }
            }
        });
        weapon3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zorg er voor dat de beurt afgewacht wordt vooraleer er een nieuwe aanval komt
                if (!((boss.isDood()) || (player.isDead()))) {
                    if (aanDeBeurt) {
                        aanDeBeurt = false;
                        PlayerHitTask playerHitTask = new PlayerHitTask();
                        playerHitTask.execute(3); // Aanval met wapen 3
                    }
                }
            }
        });
        eatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Als het niet de beurt van de speler is, niet uit te voeren
                if (aanDeBeurt) {
                    // Eating needs a living boss and player, HP below 99 and some current food;
                    // otherwise the click does nothing.
                    if (!((boss.isDood()) || (player.isDead())) && player.getHp() < 99 && player.getCurrentFood() != null) {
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
                // The special toggle cannot be flipped while an attack or boss strike is in
                // progress, so the choice always applies to the next attack.
                if (!aanDeBeurt) {
                    return;
                }
                if (specialSelected) specialSelected = false;
                else specialSelected = true;
                initSpecialButton(specialSelected);
            }
        });
    }


    /**
     * Shows the interstitial only if it has finished loading, marks adShowing so the following
     * onStop is ignored, and immediately starts loading a fresh ad for the next call. If nothing
     * is loaded the call does nothing.
     */
    public void showAdd() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            adShowing = true;
            initAdd();
        }
    }

    /**
     * Replaces the interstitial with a new instance on the application context and starts loading
     * it. showAdd checks isLoaded, so an ad requested here is only shown once loading has
     * completed.
     */
    public void initAdd() {
        mInterstitialAd = null;
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Builds the next wave's boss from the current counters and bumps maxDmg afterwards. Traced
     * through one run: bossCount 5, 4, 3, 2, 1 gives first arguments 150, 160, 170, 180, 190 and
     * second arguments 10, 11, 12, 13, 14, because the post-increment hands over the old value.
     */
    public Boss getBoss() {
        return new PenanceHealer(200 - (bossCount * 10), maxDmg++);
    }

    /**
     * Called only from PlayerDeathTask and BossDeathTask once their delay has passed. It decides
     * between the loss dialog, the final win, and moving on to the next wave.
     */
    public void deathControle() {
        // Player death is checked before the boss checks below.
        if (player.isDead()) {
            hasWon = false;
            showAdd();
            // The dialog is only built while the activity is not finishing, so no window is shown
            // for an activity on its way out.
            if (!isFinishing())
                showWinLossBossDialog(false);
            else if (gameCompleted) {
                hasWon = true;
                Util.saveToXml(player, xmlFilePath);
                startActivity(new Intent(getApplicationContext(), MiniGamesListActivity.class));
            }
        } else if (boss.isDood() && bossCount == 1) {
            bossCount = 0;
            player.addItem(new BaHealerPoints(15.0));
            loot = "You received 15 healer points!";
            Util.saveToXml(player, xmlFilePath);
            hasWon = true;
            if (!isFinishing())
                showWinLossBossDialog(true);
            showAdd();
        } else if (bossCount > 1) {
            bossCount = bossCount - 1;
            lblKillCount.setText("Waves left: " + bossCount);
            reset();
        }
    }

    /**
     * Copies player and boss state into the labels and bars after every action and clears a
     * selected special, so a special applies to one attack only.
     */
    public void updateAllViews() {
        // With no food left, the eat button is hidden and the count label is emptied.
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

        if (specialSelected) {
            specialSelected = false;
            initSpecialButton(specialSelected);
        }

        // For multi-phase boss types, the image and name are read again on every update.
        if (boss instanceof DoubleFase || boss instanceof TripleFase) {
            ivBoss.setImageResource(boss.getImgResource());
            lblBossName.setText(boss.getName());
        } else if (boss instanceof HexaFase) {
            ivBoss.setImageResource(boss.getImgResource());
            lblBossName.setText(boss.getName());
        }
    }

    /**
     * Only recolours the special label: yellow when selected, black otherwise.
     */
    public void initSpecialButton(boolean special) {
        if (special) lblSpecialSelected.setTextColor(Color.YELLOW);
        else lblSpecialSelected.setTextColor(Color.BLACK);
    }

    /**
     * Prepares the next wave after a kill: a new boss, cleared special and splash state, refreshed
     * views, and the HP bar rescaled to the new boss. Player HP, spec and food are not touched, so
     * they carry over from the previous wave.
     */
    public void reset() {
        boss = getBoss();
        //weg met alle bosshit splash etc
        specialSelected = false;
        outOfSpec = false;

        hasWon = false;

        hideBossHit();
        hidePlayerHit();

        // UI instellen
        updateAllViews();

        updateWinLossBoss();
        lblBossName.setText(boss.getName());
        ivBoss.setImageResource(boss.getImgResource());
        prgBossHp.setMax(boss.getHp());
        prgBossHp.setProgress(boss.getHp());
    }

    /**
     * Restarts the whole run from the first wave after the Restart button. The counters go back to
     * 5 and 10 before getBoss, so the first boss matches the one built in onCreate.
     */
    public void resetActivty() {
        bossCount = 5;
        maxDmg = 10;

        boss = getBoss();
        // Stats are reset before updateAllViews below, so the bars show the restored values.
        player.resetStats();
        //weg met alle bosshit splash etc
        specialSelected = false;
        outOfSpec = false;

        hasWon = false;

        hideBossHit();
        hidePlayerHit();

        // UI instellen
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
     * Plays the sound for the weapon slot used, choosing the special sample only when the special
     * toggle is on and the slot's weapon is a Special. Nothing plays when the player's sound
     * setting is off or the slot is outside 0 to 3. It runs from doInBackground, before
     * updateAllViews clears specialSelected.
     */
    private void weaponSound(int weapon) {
        if (player.isSoundOn())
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
                default:
                    break;
            }
    }

    private void eatSound() {
        if (player.isSoundOn())
            sp.play(soundIdEat, 1, 1, 1, 0, 1);
    }

    private void dieSound() {
        if (player.isSoundOn())
            sp.play(soundIdDie, 1, 1, 1, 0, 1);
    }

    private void hitSound() {
        if (player.isSoundOn())
            sp.play(soundIdHit, 1, 1, 1, 0, 1);
    }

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
     * Draws the player's hits on the boss. The first hit always gets a splash; hits two to four
     * get one only with the special toggle on and the matching multi-hit flag from the last
     * attack. A nonzero hit uses the R box and a zero hit the B box. The shown boxes are then
     * handed, with the boss image, to the Util helper that matches the hit count. It reads
     * specialSelected, so it must run before updateAllViews clears it.
     */
    public void showBossHitSplash() {
        hidePlayerHit();
        // Boxes for hits that are not drawn stay null. They are never passed on, because the
        // helper chosen below matches the same flags that set them.
        RelativeLayout r1, r2 = null, r3 = null, r4 = null;
        if (player.getHit1() != 0) {
            rlAiHitR.setVisibility(View.VISIBLE); // hitbox 1
            lblAiHitR.setText("" + player.getHit1());
            r1 = rlAiHitR;
        } else {
            rlAiHitB.setVisibility(View.VISIBLE); // ahitbox 1
            lblAiHitB.setText("" + player.getHit1());
            r1 = rlAiHitB;
        }
        if (specialSelected) {
            if ((player.getLastHitDoubleHit() || player.getLastHitTripleHit()) || player.getLastHitQuadrupleHit()) {
                if (player.getHit2() != 0) {
                    rlAiHitR2.setVisibility(View.VISIBLE); // hitbox 2
                    lblAiHitR2.setText("" + player.getHit2());
                    r2 = rlAiHitR2;
                } else {
                    rlAiHitB2.setVisibility(View.VISIBLE); // ahitbox 2
                    lblAiHitB2.setText("" + player.getHit2());
                    r2 = rlAiHitB2;
                }
            }
            if (player.getLastHitTripleHit() || player.getLastHitQuadrupleHit()) {
                if (player.getHit3() != 0) {
                    rlAiHitR3.setVisibility(View.VISIBLE); // hitbox 3
                    lblAiHitR3.setText("" + player.getHit3());
                    r3 = rlAiHitR3;
                } else {
                    rlAiHitB3.setVisibility(View.VISIBLE); // ahitbox 3
                    lblAiHitB3.setText("" + player.getHit3());
                    r3 = rlAiHitB3;
                }
            }
            if (player.getLastHitQuadrupleHit()) {
                if (player.getHit4() != 0) {
                    rlAiHitR4.setVisibility(View.VISIBLE); // hitbox 4
                    lblAiHitR4.setText("" + player.getHit4());
                    r4 = rlAiHitR4;
                } else {
                    rlAiHitB4.setVisibility(View.VISIBLE); // ahitbox 4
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

    /**
     * Hides all eight player splash boxes: the R and B variants of each of the four positions.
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
     * Hides both boss hit boxes, which are also used for healing numbers.
     */
    public void hideBossHit() {
        rlBossHitR.setVisibility(View.INVISIBLE);
        rlBossHitB.setVisibility(View.INVISIBLE);
    }

    /**
     * Reveals the R box when hit 2 is above 0, and the B box otherwise. showThirdHit and
     * showFourthHit do the same for hits 3 and 4.
     */
    public void showSecondHit() {
        if (player.getHit2() > 0)
            rlAiHitR2.setVisibility(View.VISIBLE);
        else
            rlAiHitB2.setVisibility(View.VISIBLE);
    }

    public void showThirdHit() {
        if (player.getHit3() > 0)
            rlAiHitR3.setVisibility(View.VISIBLE);
        else
            rlAiHitB3.setVisibility(View.VISIBLE);
    }

    public void showFourthHit() {
        if (player.getHit4() > 0)
            rlAiHitR4.setVisibility(View.VISIBLE);
        else
            rlAiHitB4.setVisibility(View.VISIBLE);
    }

    /**
     * These hide calls let PlayerHitTask put a box pair back out of sight right after
     * showBossHitSplash, so the animation tasks can reveal the boxes one by one.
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
     * Boss damage of 0 or less goes in the B box, and any positive damage goes in the R box.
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
     * Healing shares the B box with a zero boss hit. It is shown after hideBossHit, and the boss's
     * own strike replaces it later.
     */
    public void showPlayerHealing(int heal) {
        rlBossHitB.setVisibility(View.VISIBLE);
        lblBossHitB.setText("" + heal);
    }

    /**
     * Builds a result dialog with a transparent background. The parameter, not the field of the
     * same name, chooses between win text with loot and loss text. Both buttons optionally refill
     * food first and save the player; Restart restarts the run in place, while Exit closes the
     * activity.
     */
    public void showWinLossBossDialog(boolean hasWon) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.boss_wonloss_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither back nor an outside touch can close the dialog, so the player must pick one of
        // the two buttons.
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
                if (cbRefill.isChecked()) {
                    player.refillCurrentFood();
                }
                // resetActivty runs before the save, so the stored player already has reset stats.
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
        // Saves the player on back press; finish then also dismisses any open dialog through the
        // override below.
        super.onBackPressed();
        Util.saveToXml(player, xmlFilePath);
        finish();
    }

    @Override
    public void onStop() {
        // Leaving the screen ends the run, unless a shown ad covered it. Progress is saved first.
        super.onStop();
        Util.saveToXml(player, xmlFilePath);
        Util.saveUser(player);
        // adShowing is consumed here: the first stop after a shown ad keeps the activity alive and
        // clears the flag, and any later stop finishes the activity.
        if (adShowing)
            adShowing = false;
        else
            finish();
    }

    @Override
    public void finish() {
        // A result dialog still on screen is dismissed first, so its window is not left attached
        // to a finishing activity.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SoundPool's native resources; no sound can be played after this.
        sp.release();
    }

    /**
     * Last step of a four-hit attack: waits fourthHitTime and reveals the fourth splash. It then
     * ends the player's turn with BossDeathTask if the boss is dead, or BossHitTask otherwise.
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
     * Waits thirdHitTime and reveals the third splash. It continues to FourthHitAnimation for a
     * four-hit attack, or else to the boss's death or strike.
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
            } else if (boss.isDood()) {
                BossDeathTask bossDeathTask = new BossDeathTask();
                bossDeathTask.execute();
            } else {
                BossHitTask bossHitTask = new BossHitTask();
                bossHitTask.execute();
            }

        }
    }

    /**
     * First delayed step of any multi-hit attack: waits secondHitTime, reveals the second splash,
     * and goes on to ThirdHitAnimation for three or four hits. For a four-hit attack the extra
     * splashes appear about 200, 600 and 800 ms after the first.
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
            } else if (boss.isDood()) {
                BossDeathTask bossDeathTask = new BossDeathTask();
                bossDeathTask.execute();
            } else {
                BossHitTask bossHitTask = new BossHitTask();
                bossHitTask.execute();
            }
        }
    }

    /**
     * Waits winLossTime with the killing blow on screen, plays the death sound, then lets
     * deathControle show the loss dialog.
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
            // The turn is handed back after deathControle, so input works again once a new wave or
            // a restarted run is set up.
            deathControle();
            aanDeBeurt = true;
        }
    }

    /**
     * Waits winLossTime so the killing blow stays visible, then calls deathControle to advance the
     * wave or finish the run.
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
     * The boss's answer to every player action. The attack is computed at once in the background
     * and shown after bossHitTime, and the returned damage is drawn in onPostExecute.
     */
    private class BossHitTask extends AsyncTask<Void, Void, Integer> {

        @Override
        protected Integer doInBackground(Void... params) {

            // The attack is applied to the player before the delay, so player state already
            // reflects it while the thread sleeps; only the views lag behind.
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
            // The player's own splashes are cleared here, so only the boss's hit remains on
            // screen.
            hidePlayerHit();
            // A killed player keeps aanDeBeurt false, which blocks input until PlayerDeathTask and
            // deathControle finish.
            if (player.isDead()) {
                PlayerDeathTask playerDeathTask = new PlayerDeathTask();
                playerDeathTask.execute();
            } else {
                aanDeBeurt = true;
            }
        }
    }

    /**
     * Runs one player attack with the weapon slot given to execute. It returns a healing amount,
     * or -1 when the weapon is not a Healing weapon.
     */
    private class PlayerHitTask extends AsyncTask<Integer, Void, Integer> {

        @Override
        protected Integer doInBackground(Integer... params) {
            int weaponNumber = params[0];

            // specialSelected is read here, on the worker thread, before onPostExecute clears it
            // through updateAllViews.
            outOfSpec = player.doAttack(weaponNumber, boss, specialSelected);

            weaponSound(weaponNumber);
            // -1 marks no healing, since onPostExecute shows a heal splash only for 0 or more.
            Integer heal = -1;

            if (player.getWeapon(weaponNumber) instanceof Healing) {
                Healing healing = (Healing) player.getWeapon(weaponNumber);
                heal = healing.getHealing();
            }
            return heal;
        }

        @Override
        protected void onPostExecute(Integer heal) {
            showBossHitSplash();
            updateAllViews();
            hideBossHit();
            if (heal >= 0) {
                showPlayerHealing(heal);
            }
            // Hits two to four are drawn and then hidden again at once, leaving only the first hit
            // visible until SecondHitAnimation and the tasks after it reveal the rest.
            hideSecondHit();
            hideThirdHit();
            hideFourthHit();
            // The chain of delayed tasks starts here; every path ends in BossDeathTask or
            // BossHitTask, which hand back the turn.
            if (player.getLastHitDoubleHit() || player.getLastHitTripleHit() || player.getLastHitQuadrupleHit()) {
                SecondHitAnimation secondHitAnimation = new SecondHitAnimation();
                secondHitAnimation.execute();
            } else if (boss.isDood()) {
                BossDeathTask bossDeathTask = new BossDeathTask();
                bossDeathTask.execute();
            } else {
                BossHitTask bossHitTask = new BossHitTask();
                bossHitTask.execute();
            }
        }
    }

    /**
     * Eats one current food item as the player's action and returns its healing value.
     */
    private class PlayerEatTask extends AsyncTask<Void, Void, Integer> {

        @Override
        protected Integer doInBackground(Void... params) {
            // The healing value is read before eatCurrentFood, so the number shown belongs to the
            // item just eaten.
            Integer heal = player.getCurrentFood().getHealing();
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
            // Eating uses the turn, so the boss strikes next, and BossHitTask hands the turn back.
            BossHitTask bossHitTask = new BossHitTask();
            bossHitTask.execute();
        }
    }
}
