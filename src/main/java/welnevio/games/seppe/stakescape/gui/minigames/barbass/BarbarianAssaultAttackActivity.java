/*
 * Runs a turn-based fight against five waves of randomly chosen penance bosses, using a player
 * loaded from the saved XML file. A tap on a weapon or food button clears aanDeBeurt and starts a
 * chain of AsyncTasks: the player's action runs in the background, hit splashes are revealed one
 * by one, then BossDeathTask or BossHitTask follows, and a fatal boss hit leads to
 * PlayerDeathTask. Both death tasks end in deathControle, which starts the next wave, awards
 * attack points after the last one, or opens the win/loss dialog. Only the last task of a chain
 * sets aanDeBeurt true again, so turns cannot overlap.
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
import welnevio.games.seppe.stakescape.bosses.barbassault.PenanceFighter;
import welnevio.games.seppe.stakescape.bosses.barbassault.PenanceRanger;
import welnevio.games.seppe.stakescape.bosses.bossfase.DoubleFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.HexaFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.TripleFase;
import welnevio.games.seppe.stakescape.gui.MiniGamesListActivity;
import welnevio.games.seppe.stakescape.items.minigames.ba.BaAttackPoints;
import welnevio.games.seppe.stakescape.pojo.Bosses;
import welnevio.games.seppe.stakescape.pojo.Healing;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;

/**
 * All nested tasks share the fields below. Their doInBackground bodies change player and boss off
 * the UI thread, while their onPostExecute bodies update views and start the next task on the UI
 * thread.
 */
public class BarbarianAssaultAttackActivity extends Activity {

    private ImageView ivBoss;
    private TextView lblBossName, lblBossHp;
    private TextView lblWinLoss;
    private ProgressBar prgBossHp, prgSpecPlayer, prgSpecButton, prgHpPlayer;
    private TextView lblAiHitB, lblAiHitB2, lblAiHitB3, lblAiHitB4;
    /**
     * Hit boxes for up to four player hits on the boss. showBossHitSplash puts a nonzero hit in
     * the R box and a zero hit in the B box of the same slot.
     */
    private RelativeLayout rlAiHitB, rlAiHitB2, rlAiHitB3, rlAiHitB4;
    private TextView lblAiHitR, lblAiHitR2, lblAiHitR3, lblAiHitR4;
    private RelativeLayout rlAiHitR, rlAiHitR2, rlAiHitR3, rlAiHitR4;
    /**
     * Splash over the player. showBossHit uses the B box for damage of zero or less and the R box
     * otherwise, and showPlayerHealing always uses the B box.
     */
    private RelativeLayout rlBossHitB, rlBossHitR;
    private TextView lblBossHitB, lblBossHitR;
    private Button weapon0Button, weapon1Button, weapon2Button, weapon3Button;
    private Button eatButton;
    private Button specialButton;
    private TextView lblSharkAmount;
    private TextView lblHpPlayer;
    private TextView lblSpecPlayer;
    private TextView lblSpecialSelected;
    private TextView lblKillCount;
    private Dialog dialog;
    private String loot;

    private Player player;
    private Boss boss;
    private boolean hasWon = false, outOfSpec;
    /**
     * SoundPool ids for each weapon slot. The Spec ids are loaded only for weapons that implement
     * Special and stay 0 otherwise; weaponSound checks instanceof Special before playing one, so a
     * 0 id is never played.
     */
    private int soundIdWeapon0, soundIdWeapon0Spec;
    private int soundIdWeapon1, soundIdWeapon1Spec;
    private int soundIdWeapon2, soundIdWeapon2Spec;
    private int soundIdWeapon3, soundIdWeapon3Spec;
    private int soundIdEat;
    private int soundIdDie;
    private int soundIdHit;
    boolean gameCompleted;
    private Bosses selectedBoss;
    /**
     * True while the player may act. Each click handler sets it false before starting a task, and
     * only the last task of the resulting chain sets it true again.
     */
    private boolean aanDeBeurt = true;
    /**
     * Waves left, starting at 5. getBoss derives the next boss's hp from it, so later waves, which
     * have a smaller count, get more hp.
     */
    int bossCount;
    /**
     * Damage given to each new boss; getBoss hands out the current value and then raises it by
     * one.
     */
    int maxDmg;
    /**
     * Delays in milliseconds slept by the background tasks: bossHitTime before a boss hit shows,
     * winLossTime before a death is handled, and the other three between the staggered second,
     * third and fourth hit splashes.
     */
    private int bossHitTime = 1000;
    private int winLossTime = 1000;
    private int secondHitTime = 200;
    private int thirdHitTime = 400;
    private int fourthHitTime = 200;
    private String xmlFilePath;
    /**
     * Set by the special button and read while a hit is resolved. updateAllViews clears it after
     * every turn, so a special has to be armed again for each attack.
     */
    private boolean specialSelected;

    private InterstitialAd mInterstitialAd;
    /**
     * True between showAdd displaying an ad and the next onStop, so that the stop caused by the ad
     * itself does not finish the activity.
     */
    private boolean adShowing;
    /**
     * Shared pool for every sound on this screen, with up to 10 streams at once; onDestroy
     * releases it.
     */
    SoundPool sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rumble);
        // Starting state of a run. These values must be set before getBoss below, which reads
        // bossCount and maxDmg; with 5 and 10 the first boss gets 150 hp and damage 10.
        bossCount = 5;
        maxDmg = 10;
        gameCompleted = false;

        initAdd();
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/runescape.ttf");
        // onBackPressed, onStop and both dialog buttons save to this same path.
        xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;
        File xmlFile = new File(xmlFilePath);
        // player stays null without the file, and every later line of onCreate reads it, so this
        // screen expects a saved player to exist.
        if (xmlFile.exists()) {
            player = Util.loadFromXml(xmlFilePath);
        }
        boss = getBoss();

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // init audio
        soundIdEat = sp.load(this, R.raw.eating, 1);
        soundIdWeapon0 = sp.load(this, player.getWeapon(0).getSoundResource(), 1);
        soundIdWeapon1 = sp.load(this, player.getWeapon(1).getSoundResource(), 1);
        soundIdWeapon2 = sp.load(this, player.getWeapon(2).getSoundResource(), 1);
        soundIdWeapon3 = sp.load(this, player.getWeapon(3).getSoundResource(), 1);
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

        // init player stats
        lblSpecPlayer = (TextView) findViewById(R.id.lblSpecPlayer);
        lblSpecPlayer.setTypeface(custom_font);
        lblSpecPlayer.setTextSize(20f);
        lblSpecPlayer.setText(player.getSpec() + "");
        lblHpPlayer = (TextView) findViewById(R.id.lblHpPlayer);
        lblHpPlayer.setTypeface(custom_font);
        lblHpPlayer.setTextSize(20f);
        lblHpPlayer.setText(player.getHp() + "");

        // init boss stats
        lblBossName = (TextView) findViewById(R.id.tvBossName);
        lblKillCount = (TextView) findViewById(R.id.lblKillCount);
        lblKillCount.setText("Waves left: " + bossCount);
        lblBossName.setTypeface(custom_font);
        lblBossName.setTextSize(25f);
        lblBossName.setText(boss.getName());
        lblWinLoss = (TextView) findViewById(R.id.tvWinLose);
        updateWinLossBoss();
        lblBossHp = (TextView) findViewById(R.id.tvBossHp);
        lblBossHp.setTypeface(custom_font);
        lblBossHp.setTextSize(25f);
        lblBossHp.setText("Hp: " + boss.getHp());

        // init progressbars
        prgSpecPlayer = (ProgressBar) findViewById(R.id.prgSpecPlayer);
        // The spec and hp bars start at 100; updateAllViews later sets them to the player's raw
        // spec and hp values.
        prgSpecPlayer.setProgress(100);
        prgSpecButton = (ProgressBar) findViewById(R.id.prgFullSpec);
        prgSpecButton.setProgress(100);
        prgHpPlayer = (ProgressBar) findViewById(R.id.prgHpPlayer);
        prgHpPlayer.setProgress(100);
        prgBossHp = (ProgressBar) findViewById(R.id.prgBossHp);
        // The max is set to the boss's starting hp, so the bar begins full and empties as hp
        // drops.
        prgBossHp.setMax(boss.getHp());
        prgBossHp.setProgress(boss.getHp());
        ivBoss = (ImageView) findViewById(R.id.ivBoss);
        ivBoss.setImageResource(boss.getImgResource());

        // hitboxes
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
        // All hit splashes start hidden until the first turn.
        hideBossHit();
        hidePlayerHit();
        // init combats
        weapon0Button = (Button) findViewById(R.id.weapon0Button);
        weapon1Button = (Button) findViewById(R.id.weapon1Button);
        weapon2Button = (Button) findViewById(R.id.weapon2Button);
        weapon3Button = (Button) findViewById(R.id.weapon3Button);
        eatButton = (Button) findViewById(R.id.sharkButton);
        lblSharkAmount = (TextView) findViewById(R.id.sharkAmount);
        lblSharkAmount.setText(player.getCurrentFoodAmount() + "");
        lblSpecialSelected = (TextView) findViewById(R.id.tvSpecialSelected);
        lblSpecialSelected.setTypeface(custom_font);
        specialButton = (Button) findViewById(R.id.btnSpecial);
        initSpecialButton(false);

        // set images of buttons
        weapon0Button.setBackgroundResource(player.getWeapon(0).getImageResource());
        weapon1Button.setBackgroundResource(player.getWeapon(1).getImageResource());
        weapon2Button.setBackgroundResource(player.getWeapon(2).getImageResource());
        weapon3Button.setBackgroundResource(player.getWeapon(3).getImageResource());
        // With no current food, the eat button gets no background image.
        if (player.getCurrentFood() != null) {
            eatButton.setBackgroundResource(player.getCurrentFood().getImageResource());
        } else {
            eatButton.setBackgroundResource(0);
        }


        weapon0Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // A tap is ignored unless boss.isDood() is false, the player is alive and it is
                // the player's turn. The flag is cleared before the task starts, so a quick second
                // tap is dropped; the other three weapon buttons follow the same gate.
                if (!boss.isDood()) {
                    if (!player.isDead() && aanDeBeurt) {
                        aanDeBeurt = false;
                        PlayerHitTask playerHitTask = new PlayerHitTask();
                        playerHitTask.execute(0);
                    }
                }
            }
        });

        weapon1Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (!boss.isDood()) {
                    if (!player.isDead() && aanDeBeurt) {
                        aanDeBeurt = false;
                        PlayerHitTask playerHitTask = new PlayerHitTask();
                        playerHitTask.execute(1);
                    }
                }
            }
        });
        weapon2Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (!boss.isDood()) {
                    if (!player.isDead() && aanDeBeurt) {
                        aanDeBeurt = false;
                        PlayerHitTask playerHitTask = new PlayerHitTask();
                        playerHitTask.execute(2);
                    }
                }
            }
        });
        weapon3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (!boss.isDood()) {
                    if (!player.isDead() && aanDeBeurt) {
                        aanDeBeurt = false;
                        PlayerHitTask playerHitTask = new PlayerHitTask();
                        playerHitTask.execute(3);
                    }
                }
            }
        });
        // Eating uses up the turn, because PlayerEatTask ends by starting BossHitTask. It only
        // starts while hp is below 99 and a current food exists; any other tap on the button does
        // nothing.
        eatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Toggles the armed special only on the player's turn, then recolours the label: yellow
        // when armed, black when not.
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
     * Shows the interstitial only if one has finished loading; otherwise nothing happens and no
     * new load is requested. After showing, initAdd replaces it, so the next call has a fresh ad
     * loading.
     */
    public void showAdd() {
        if (mInterstitialAd.isLoaded()) {
            adShowing = true;
            mInterstitialAd.show();
            initAdd();
        }
    }


    /**
     * Creates a new interstitial on the application context and starts loading it at once. showAdd
     * checks isLoaded, so this ad can only be shown after the load completes.
     */
    public void initAdd() {
        mInterstitialAd = null;
        mInterstitialAd = new InterstitialAd(this.getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Builds the next wave's boss with hp 200 - bossCount*10 and the current maxDmg, then raises
     * maxDmg by one. Over a full run, bossCount 5 down to 1 gives hp 150, 160, 170, 180 and 190
     * with damage 10 through 14. A random value of 0 gives PenanceRanger, and any other value
     * gives PenanceFighter.
     */
    public Boss getBoss() {
        int random = Util.randInt(0, 1);
        if (random == 0) {
            return new PenanceRanger(200 - (bossCount* 10), maxDmg++);
        } else if(random == 1){
            return new PenanceFighter( 200 - (bossCount* 10), maxDmg++);
        }
        else {
            return new PenanceFighter( 200 - (bossCount* 10), maxDmg++);
        }
    }

    /**
     * Called after a death delay to decide the outcome. Player death is checked first and opens
     * the loss dialog. A dead boss on the last wave (bossCount 1) sets the count to 0, adds 15
     * BaAttackPoints, saves and opens the win dialog. Otherwise, with waves left, it counts down
     * by one and reset() spawns the next boss: from bossCount 5 that leaves 4 and a 160 hp boss.
     */
    public void deathControle() {
        if (player.isDead()) {
            hasWon = false;
            showAdd();
            // The dialog is opened only while the activity is not finishing, since a dialog cannot
            // be shown on a closing activity.
            if(!isFinishing()) {
                showWinLossBossDialog(false);
            }
            else {
                if(gameCompleted) {
                    hasWon = true;
                    Util.saveToXml(player, xmlFilePath);
                    Intent myIntent = new Intent(getApplicationContext(),
                            MiniGamesListActivity.class);
                    startActivity(myIntent);
                }
            }

        } else if(boss.isDood() && bossCount == 1){
            bossCount = 0;
            // The loot is saved right away, before the dialog, so the points are kept even if the
            // player leaves without pressing a dialog button.
            player.addItem(new BaAttackPoints(15));
            loot = "You received 15 attack points!";
            Util.saveToXml(player, xmlFilePath);
            hasWon = true;
            if(!isFinishing()) {
            showWinLossBossDialog(true);
            }
            showAdd();
        }
        else if( bossCount>1){
            bossCount = bossCount-1;
            lblKillCount.setText("Waves left: " + bossCount);
            reset();
        }
    }

    /**
     * Copies player and boss state into the labels and bars after each step of a turn. It also
     * disarms the special, so it must run after anything that reads specialSelected for the
     * current hit.
     */
    public void updateAllViews() {
        // update sharks
        if (player.getCurrentFoodAmount() != 0) {
            eatButton.setVisibility(View.VISIBLE);
            lblSharkAmount.setText(player.getCurrentFoodAmount() + "");
        } else {
            eatButton.setVisibility(View.INVISIBLE);
            lblSharkAmount.setText("");
        }

        // update hp labels
        lblHpPlayer.setText(player.getHp() + "");
        lblBossHp.setText("Hp: " + boss.getHp());

        // update progressbars
        prgBossHp.setProgress(boss.getHp());
        prgHpPlayer.setProgress(player.getHp());
        prgSpecPlayer.setProgress(player.getSpec());

        // update special button
        lblSpecPlayer.setText(player.getSpec() + "");
        prgSpecButton.setProgress(player.getSpec());

        if (specialSelected) {
            specialSelected = false;
            initSpecialButton(specialSelected);
        }

        // Bosses with several phases can change image and name during the fight, so those are
        // refreshed only for DoubleFase, TripleFase and HexaFase bosses.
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
     * Only recolours the special label; the armed state itself lives in specialSelected.
     */
    public void initSpecialButton(boolean special) {
        if (special) {
            lblSpecialSelected.setTextColor(Color.YELLOW);
        } else {
            lblSpecialSelected.setTextColor(Color.BLACK);
        }
    }

    /**
     * Starts the next wave. It keeps the player's hp, spec and food and the current bossCount and
     * maxDmg, and replaces the boss. updateAllViews runs while the hp bar still has the old max,
     * which can clamp the progress, so the max and progress are set again at the end.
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
        prgBossHp.setMax(boss.getHp());
        prgBossHp.setProgress(boss.getHp());
    }

    /**
     * Starts a whole new run from the dialog's restart button. It restores 5 waves and damage 10
     * before getBoss, so the first boss again has 150 hp and damage 10, and it resets the player's
     * stats.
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
     * Plays the sound for the weapon slot just used, or the Spec sound when the slot holds a
     * Special and a special is armed. Nothing plays when the player has sound off or the slot is
     * outside 0 to 3.
     */
    private void weaponSound(int weapon) {
        if (player.isSoundOn()) {
            switch (weapon) {
                case 0:
                    if (player.getWeapon(weapon) instanceof Special && specialSelected) {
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
     * Plays slot 0's normal sound without checking isSoundOn, unlike weaponSound.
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
     * Shows the splash for the attack just made. The first hit always shows; hits 2 to 4 show only
     * when a special was armed and the player reports a double, triple or quadruple hit, filling
     * two, three or four slots. The chosen boxes and ivBoss go to the matching Util.randomHit
     * helper. It reads specialSelected, so it must run before updateAllViews clears it.
     */
    public void showBossHitSplash() {
        hidePlayerHit();
        RelativeLayout rlHit1 = null, rlHit2 = null, rlHit3 = null, rlHit4 = null;
        // A nonzero hit uses the R box and a zero hit uses the B box; for example, a hit of 12
        // shows 12 in rlAiHitR.
        if (player.getHit1() != 0) {
            rlAiHitR.setVisibility(View.VISIBLE);
            lblAiHitR.setText("" + player.getHit1());
            rlHit1 = rlAiHitR;
        } else {
            rlAiHitB.setVisibility(View.VISIBLE);
            lblAiHitB.setText(player.getHit1() + "");
            rlHit1 = rlAiHitB;
        }
        if (specialSelected) {
            if (player.getLastHitDoubleHit() || player.getLastHitTripleHit() || player.getLastHitQuadrupleHit()) {
                if (player.getHit2() != 0) {
                    rlAiHitR2.setVisibility(View.VISIBLE);
                    lblAiHitR2.setText("" + player.getHit2());
                    rlHit2 = rlAiHitR2;
                } else {
                    rlAiHitB2.setVisibility(View.VISIBLE);
                    lblAiHitB2.setText(player.getHit2() + "");
                    rlHit2 = rlAiHitB2;
                }
            }

            if (player.getLastHitTripleHit() || player.getLastHitQuadrupleHit()) {
                if (player.getHit3() != 0) {
                    rlAiHitR3.setVisibility(View.VISIBLE);
                    lblAiHitR3.setText("" + player.getHit3());
                    rlHit3 = rlAiHitR3;
                } else {
                    rlAiHitB3.setVisibility(View.VISIBLE);
                    lblAiHitB3.setText(player.getHit3() + "");
                    rlHit3 = rlAiHitB3;
                }
            }
            if (player.getLastHitQuadrupleHit()) {
                if (player.getHit4() != 0) {
                    rlAiHitR4.setVisibility(View.VISIBLE);
                    lblAiHitR4.setText("" + player.getHit4());
                    rlHit4 = rlAiHitR4;
                } else {
                    rlAiHitB4.setVisibility(View.VISIBLE);
                    lblAiHitB4.setText(player.getHit4() + "");
                    rlHit4 = rlAiHitB4;
                }
            }
        }
        if (player.getLastHitDoubleHit() && specialSelected) {
            Util.randomHitDoubleHit(rlHit1, rlHit2, ivBoss);
        } else if (player.getLastHitTripleHit() && specialSelected) {
            Util.randomHitTripleHit(rlHit1, rlHit2, rlHit3, ivBoss);
        } else if (player.getLastHitQuadrupleHit() && specialSelected) {
            Util.randomHitQuadrupleHit(rlHit1, rlHit2, rlHit3, rlHit4, ivBoss);
        } else {
            if (player.getLastHitHealing()) {
                Util.randomHit(rlHit1, ivBoss);
            } else {
                Util.randomHit(rlHit1, ivBoss);
            }
        }
    }


    /**
     * Hides both variants of all four slots, since either one may have been shown.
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
     * Re-reveals slot 2 after its delay. Only visibility changes, and the text is the one
     * showBossHitSplash wrote; a hit of 0 or less uses the B box. showThirdHit and showFourthHit
     * work the same way for their slots.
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
     * Runs right after showBossHitSplash to hide hits 2 to 4 again, so the animation tasks can
     * reveal them one at a time.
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
     * Damage of zero or less goes in the B box and anything above in the R box; a hit of 7 shows 7
     * in rlBossHitR.
     */
    public void showBossHit(int bossDamage) {
        if (bossDamage <= 0) {
            rlBossHitB.setVisibility(View.VISIBLE);
            lblBossHitB.setText(bossDamage + "");
        } else {
            rlBossHitR.setVisibility(View.VISIBLE);
            lblBossHitR.setText(bossDamage + "");
        }
    }

    /**
     * Healing shares the B box with zero boss hits, so a heal shown here is replaced when
     * BossHitTask next clears and refills the boss splash.
     */
    public void showPlayerHealing(int heal) {
        rlBossHitB.setVisibility(View.VISIBLE);
        lblBossHitB.setText(heal + "");
    }



    /**
     * Builds a new end-of-run dialog on each call and keeps it in dialog so finish() can dismiss
     * it. It cannot be cancelled by back or by an outside touch, so the player must choose restart
     * or exit.
     */
    public void showWinLossBossDialog(boolean hasWon) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.boss_wonloss_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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

        // Restart optionally refills food, starts a new run and shows an ad when player.showAdd()
        // is true. It then saves, so the refill and the reset stats persist.
        buttonRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbRefill.isChecked()) {
                    player.refillCurrentFood();
                }
                resetActivty();
                if(player.showAdd()) {
                    showAdd();
                }
                Util.saveToXml(player, xmlFilePath);
                dialog.dismiss();
            }
        });

        // Exit saves the same way and closes the screen without resetting the run.
        buttonExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbRefill.isChecked()) {
                    player.refillCurrentFood();
                }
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
     * Saves the player on the way out after back is pressed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Util.saveToXml(player, xmlFilePath);
        finish();
    }

    /**
     * Leaving the screen saves the player and closes the activity, unless a shown ad covered it.
     * A run is never resumed later.
     */
    @Override
    public void onStop() {
        super.onStop();
        Util.saveToXml(player, xmlFilePath);
        Util.saveUser(player);
        if (adShowing)
            adShowing = false;
        else
            finish();
    }

    /**
     * Releases every sound loaded into sp; nothing may be played through it afterwards.
     */
    @Override
    protected void onDestroy() {
        sp.release();
        super.onDestroy();
    }

    /**
     * Dismisses an open win/loss dialog before finishing, so no dialog window stays attached to
     * the closing activity.
     */
    @Override
    public void finish() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        super.finish();
    }

    /**
     * Last step of a quadruple hit. It waits fourthHitTime, reveals slot 4, then hands over to
     * BossDeathTask or BossHitTask depending on boss.isDood().
     */
    private class FourthHitAnimation extends AsyncTask<Void, Void, Void> {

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
        protected void onPostExecute(Void result) {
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
     * Waits thirdHitTime (400 ms) and reveals slot 3. It then continues to slot 4 for a quadruple
     * hit, or otherwise goes to the boss's death or counterattack.
     */
    private class ThirdHitAnimation extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                Thread.sleep(thirdHitTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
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
     * First delayed step after a multi-hit. About 200 ms after the splash it reveals slot 2, then
     * either chains to ThirdHitAnimation or ends the player's action. Counting from the splash, a
     * quadruple hit reveals slots 2, 3 and 4 at about 200, 600 and 800 ms.
     */
    private class SecondHitAnimation extends AsyncTask<Void, Void, Void> {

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
        protected void onPostExecute(Void result) {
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
     * Waits winLossTime after the fatal hit and plays the death sound, then deathControle opens
     * the loss dialog. aanDeBeurt is set true afterwards, but the weapon and eat handlers still
     * refuse input while player.isDead().
     */
    private class PlayerDeathTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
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
     * Waits winLossTime after the killing blow. deathControle then either spawns the next wave or
     * ends the run, and the turn returns to the player.
     */
    private class BossDeathTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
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
     * The boss's counterattack. boss.doAttack changes the player at once, in the background, and
     * the sleep delays only the sound and the splash by bossHitTime.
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
            // Order of steps: refresh the views, clear the old boss splash, show the new damage,
            // then clear the player's hit splash from the previous attack.
            updateAllViews();
            hideBossHit();
            showBossHit(damage);
            hidePlayerHit();
            // A living player gets the turn back here; for a dead player the turn stays blocked
            // until PlayerDeathTask finishes.
            if (player.isDead()) {
                PlayerDeathTask playerDeathTask = new PlayerDeathTask();
                playerDeathTask.execute();
            } else {
                aanDeBeurt = true;
            }
        }
    }

    /**
     * Eats one food in the background and passes its healing value on. The value is read first,
     * from the food that is about to be eaten.
     */
    private class PlayerEatTask extends AsyncTask<Void, Void, Integer> {
        @Override
        protected Integer doInBackground(Void... params) {
            int heal = player.getCurrentFood().getHealing();
            player.eatCurrentFood();
            eatSound();
            return heal;
        }

        /**
         * Shows the heal on the player, then the boss attacks at once, so eating takes the whole
         * turn.
         */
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
     * Resolves the player's attack with the slot number passed to execute. doAttack receives the
     * armed special flag, and its boolean result is kept in outOfSpec.
     */
    private class PlayerHitTask extends AsyncTask<Integer, Void, Integer> {
        @Override
        protected Integer doInBackground(Integer... params) {
            int weaponNumber = params[0];
            outOfSpec = player.doAttack(weaponNumber, boss, specialSelected);
            weaponSound(weaponNumber);
            // -1 means the weapon does not heal
            int heal = -1;
            if (player.getWeapon(weaponNumber) instanceof Healing) {
                heal = ((Healing) player.getWeapon(weaponNumber)).getHealing();
            }
            return heal;
        }

        /**
         * Shows the splash before updateAllViews disarms the special, then hides hits 2 to 4 so
         * they can be revealed in turn. A Healing weapon's heal shows even when it is 0, because
         * only the -1 default skips it. Without a multi-hit, the chain goes straight to
         * BossDeathTask or BossHitTask.
         */
        @Override
        protected void onPostExecute(Integer heal) {
            showBossHitSplash();
            updateAllViews();
            hideBossHit();
            if (heal >= 0) {
                showPlayerHealing(heal);
            }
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

}
