/*
 * Runs the Barbarian Assault collector minigame as a five-wave fight against random Penance
 * enemies, using the player loaded from the XML save file. A weapon or eat button starts a turn as
 * a chain of AsyncTasks: the player's attack or meal, then delayed extra hit splashes for
 * multi-hit specials, then either the enemy's attack or the enemy's death. After any death,
 * deathControle decides between the next wave, a win or a loss. The aanDeBeurt flag is cleared
 * when a turn starts and set again when the chain ends, so buttons are ignored in between. The
 * player is saved on a win, on the result dialog's buttons, on back and on stop.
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
import welnevio.games.seppe.stakescape.bosses.barbassault.PenanceHealer;
import welnevio.games.seppe.stakescape.bosses.barbassault.PenanceRanger;
import welnevio.games.seppe.stakescape.bosses.barbassault.PenanceRunner;
import welnevio.games.seppe.stakescape.bosses.bossfase.DoubleFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.HexaFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.TripleFase;
import welnevio.games.seppe.stakescape.gui.MiniGamesListActivity;
import welnevio.games.seppe.stakescape.items.minigames.ba.BaCollectorPoints;
import welnevio.games.seppe.stakescape.pojo.Bosses;
import welnevio.games.seppe.stakescape.pojo.Healing;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;

/**
 * Fight state lives in fields shared by the click listeners and the inner tasks. View updates are
 * made from onCreate, the listeners and the tasks' onPostExecute, which run on the main thread.
 */
public class BarbarianAssaultCollectorActivity extends Activity {
    private TextView lblHpPlayer;
    private TextView lblBossName;
    private TextView lblBossHp;
    private TextView lblWinLoss;
    private TextView lblSpecPlayer;

    /**
     * Splashes for the player's hits on the enemy, slots 1 to 4 for up to four hits of one
     * special. showBossHitSplash uses the B layout for a hit of zero and the R layout for a
     * non-zero hit.
     */
    private TextView lblAiHitB;
    private TextView lblAiHitB2;
    private TextView lblAiHitB3;
    private TextView lblAiHitB4;
    private RelativeLayout rlAiHitB;
    private RelativeLayout rlAiHitB2;
    private RelativeLayout rlAiHitB3;
    private RelativeLayout rlAiHitB4;

    private TextView lblAiHitR;
    private TextView lblAiHitR2;
    private TextView lblAiHitR3;
    private TextView lblAiHitR4;
    private RelativeLayout rlAiHitR;
    private RelativeLayout rlAiHitR2;
    private RelativeLayout rlAiHitR3;
    private RelativeLayout rlAiHitR4;

    /**
     * Splashes over the player for the enemy's attack: B for zero or less, and also for healing,
     * and R for damage above zero.
     */
    private TextView lblBossHitB;
    private TextView lblBossHitR;
    private RelativeLayout rlBossHitB;
    private RelativeLayout rlBossHitR;

    private ProgressBar prgHpPlayer;
    private ProgressBar prgSpecPlayer;
    private ProgressBar prgBossHp;
    /**
     * Mirrors the player's spec value on the special button, updated together with prgSpecPlayer.
     */
    private ProgressBar prgSpecButton;

    private ImageView ivBoss;

    private InterstitialAd mInterstitialAd;
    /**
     * Set by showAdd and read once by onStop, so the stop caused by an ad does not end the
     * activity.
     */
    private boolean adShowing;

    private TextView lblSharkAmount;
    private TextView lblSpecialSelected;
    private TextView lblKillCount;

    private Button weapon0Button;
    private Button weapon1Button;
    private Button weapon2Button;
    private Button weapon3Button;
    private Button eatButton;
    private Button specialButton;

    private Bosses selectedBoss;
    private Player player;
    private Boss boss;
    private Dialog dialog;
    /**
     * Waves left, counting the current one. It starts at 5 and drops by one per killed enemy
     * before the next enemy spawns. The win triggers when an enemy dies at 1.
     */
    int bossCount;
    /**
     * Damage value handed to the next spawned enemy. getBoss post-increments it, so the first
     * enemy gets 10, the second 11, and so on.
     */
    int maxDmg;
    boolean gameCompleted;

    /**
     * Text for the win dialog, written by deathControle just before the dialog is built.
     */
    private String loot;
    private boolean hasWon = false;
    /**
     * Turn gate: false from the tap that starts a turn until the task chain finishes, so taps
     * during animations start nothing.
     */
    private boolean aanDeBeurt = true;
    /**
     * Return value of player.doAttack for the last attack. It is cleared on each reset.
     */
    private boolean outOfSpec;
    /**
     * Toggled by the special button and cleared by updateAllViews after the next action, so one
     * selection covers a single attack.
     */
    private boolean specialSelected;

    /**
     * IDs returned by SoundPool.load. The four Spec IDs keep their default of 0 when that slot's
     * weapon is not a Special.
     */
    private int soundIdEat;
    private int soundIdWeapon0;
    private int soundIdWeapon1;
    private int soundIdWeapon2;
    private int soundIdWeapon3;
    private int soundIdWeapon0Spec;
    private int soundIdWeapon1Spec;
    private int soundIdWeapon2Spec;
    private int soundIdWeapon3Spec;
    private int soundIdDie;
    private int soundIdHit;

    /**
     * Delays in milliseconds. The enemy's attack shows 1000 ms after its task starts, and a death
     * resolves 1000 ms later. Extra splashes appear 200, 400 and 200 ms apart, so a quadruple hit
     * shows its fourth splash 800 ms after the first.
     */
    private int bossHitTime = 1000;
    private int winLossTime = 1000;
    private int secondHitTime = 200;
    private int thirdHitTime = 400;
    private int fourthHitTime = 200;

    /**
     * Path of the XML save file that every save and the initial load use.
     */
    private String xmlFilePath;

    /**
     * Allows up to 10 sounds at once on the music stream, which also matches the volume-control
     * stream set in onCreate. It is released in onDestroy.
     */
    SoundPool sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, which follows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rumble);
        // A fresh run: five waves and a starting damage of 10, set before getBoss reads them.
        bossCount = 5;
        maxDmg = 10;
        gameCompleted = false;

        // Starts loading the first interstitial early, so one may be ready when the run ends.
        initAdd();

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/runescape.ttf");

        xmlFilePath = this.getFilesDir().getPath().toString() + Data.xmlFileName;
        File input = new File(xmlFilePath);
        if (input.exists()) {
            // The loaded player supplies the weapons, food, HP, spec and sound setting used below.
            player = Util.loadFromXml(xmlFilePath);
        }
        // First enemy: with bossCount 5, getBoss gives 200 - 5*10 = 150 HP and damage 10, leaving
        // maxDmg at 11.
        boss = getBoss();


        //SOUNDS
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Each slot 0 to 3 gets its normal sound. A special sound is loaded only for slots whose
        // weapon is a Special, which is the same instanceof test weaponSound applies before
        // playing it.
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


        //PlayerInfo
        lblSpecPlayer = (TextView) findViewById(R.id.lblSpecPlayer);
        lblSpecPlayer.setTypeface(custom_font);
        lblSpecPlayer.setTextSize(20);
        lblSpecPlayer.setText(player.getSpec() + "");
        lblHpPlayer = (TextView) findViewById(R.id.lblHpPlayer);
        lblHpPlayer.setTypeface(custom_font);
        lblHpPlayer.setTextSize(20);
        lblHpPlayer.setText(player.getHp() + "");

        // KILL COUNT
        lblBossName = (TextView) findViewById(R.id.tvBossName);
        lblKillCount = (TextView) findViewById(R.id.lblKillCount);
        lblKillCount.setText("Waves left: " + bossCount);

        // BOSS
        lblBossName.setTypeface(custom_font);
        lblBossName.setTextSize(25);
        lblBossName.setText(boss.getName());
        lblWinLoss = (TextView) findViewById(R.id.tvWinLose);
        updateWinLossBoss();
        lblBossHp = (TextView) findViewById(R.id.tvBossHp);
        lblBossHp.setTypeface(custom_font);
        lblBossHp.setTextSize(25);
        lblBossHp.setText("Hp: " + boss.getHp());

        // PROGRESSBAREN
        prgSpecPlayer = (ProgressBar) findViewById(R.id.prgSpecPlayer);
        // Player bars start at 100. updateAllViews later writes the raw HP and spec values into
        // them.
        prgSpecPlayer.setProgress(100);
        prgSpecButton = (ProgressBar) findViewById(R.id.prgFullSpec);
        prgSpecButton.setProgress(100);
        prgHpPlayer = (ProgressBar) findViewById(R.id.prgHpPlayer);
        prgHpPlayer.setProgress(100);
        prgBossHp = (ProgressBar) findViewById(R.id.prgBossHp);
        // Max is set before progress because ProgressBar clamps progress to the current max. This
        // way the bar starts full at the enemy's HP.
        prgBossHp.setMax(boss.getHp());
        prgBossHp.setProgress(boss.getHp());


        // BOSSLAYOUT
        ivBoss = (ImageView) findViewById(R.id.ivBoss);
        ivBoss.setImageResource(boss.getImgResource());

        //HITSPLASH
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
        // All splashes start hidden until a turn shows them.
        hideBossHit();
        hidePlayerHit();

        //BUTTONS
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
        // The special label starts black, meaning not selected.
        initSpecialButton(false);
        weapon0Button.setBackgroundResource(player.getWeapon(0).getImageResource());
        weapon1Button.setBackgroundResource(player.getWeapon(1).getImageResource());
        weapon2Button.setBackgroundResource(player.getWeapon(2).getImageResource());
        weapon3Button.setBackgroundResource(player.getWeapon(3).getImageResource());
        // Without current food, the eat button gets no background image.
        if (player.getCurrentFood() != null) {
            eatButton.setBackgroundResource(player.getCurrentFood().getImageResource());
        } else {
            eatButton.setBackgroundResource(0);
        }
        // Each weapon button starts a turn only while both sides live and no turn is running.
        // Clearing aanDeBeurt first stops a second tap from launching another PlayerHitTask before
        // this one ends. The slot index reaches the task as its parameter.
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

        // Eating is also a turn action, so it shares the aanDeBeurt gate with the weapons.
        eatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aanDeBeurt) {
                    // Eating takes the turn only below 99 HP and with food present. At 99 or more,
                    // or with no food, the tap does nothing.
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
                // Ignored during a turn, so the selection cannot change while an attack that reads
                // it is resolving.
                if (!aanDeBeurt) {
                    return;
                }
                if (specialSelected) {
                    specialSelected = false;
                } else specialSelected = true;
                // Recolours the label so the toggled state is visible.
                initSpecialButton(specialSelected);

            }
        });
    }

    /**
     * Shows the interstitial only once it has loaded. It sets adShowing so onStop keeps the
     * activity, then starts loading a replacement because a shown interstitial cannot be shown
     * again.
     */
    public void showAdd(){
        if (mInterstitialAd.isLoaded()) {
            adShowing = true;
            mInterstitialAd.show();
            initAdd();
        }
    }

    /**
     * Builds a new interstitial on the application context and starts loading it. Loading finishes
     * asynchronously, so isLoaded stays false until then and showAdd skips showing.
     */
    public void initAdd(){
        mInterstitialAd = null;
        // Initialise the interstitial object
        mInterstitialAd = new InterstitialAd(this.getApplicationContext());

        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * Picks one of four Penance types from Util.randInt(0,3): 0, 1, 2 and 3 each map to a type,
     * and any other value falls back to a runner. HP rises as waves run down, because 200 -
     * bossCount*10 gives 150 at bossCount 5 and 190 at bossCount 1. maxDmg is passed before it
     * increments, so each spawn gets a value one higher than the last.
     */
    public Boss getBoss(){
        int random = Util.randInt(0,3);
        if(random == 0){
            return new PenanceRunner(200-bossCount*10, maxDmg++);
        }else if(random == 1){
            return new PenanceFighter(200 - bossCount*10, maxDmg++);
        }else if(random == 2){
            return new PenanceHealer(200 - bossCount*10, maxDmg++);
        }else if(random == 3)
        {return new PenanceRanger(200 - bossCount*10, maxDmg++);
        }else {
            return new PenanceRunner(200 - bossCount*10, maxDmg++);
        }
    }

    /**
     * Called from the two death tasks' onPostExecute once a turn's animation has finished. The
     * dead-player case is checked first, so the later branches handle a dead enemy. Example: a
     * kill at bossCount 3 takes the last branch, leaving 2 waves and spawning a 180 HP enemy,
     * while a kill at bossCount 1 takes the win branch.
     */
    public void deathControle() {
        if (player.isDead()) {
            hasWon = false;
            // The ad is tried before the dialog. isFinishing keeps a dialog from being opened on
            // an activity that is already closing.
            showAdd();
            if(!isFinishing()){
                showWinLossBossDialog(false);
            }else{
                // Only when the activity is closing and gameCompleted is set does a loss save and
                // return to the minigames list.
                if(gameCompleted){
                    hasWon = true;
                    Util.saveToXml(player, xmlFilePath);
                    Intent menu = new Intent(getApplicationContext(), MiniGamesListActivity.class);
                    startActivity(menu);
                }
            }

        } else if (boss.isDood() && bossCount == 1) {
            // bossCount drops to 0 so neither wave branch matches again. The 15 collector points
            // are saved before the dialog, so they persist even if the player leaves without
            // pressing a dialog button.
            bossCount = 0;
            player.addItem(new BaCollectorPoints(15.0));
            loot = "You received 15 collector points!";
            Util.saveToXml(player, xmlFilePath);
            hasWon = true;
            if(!isFinishing()){
                showWinLossBossDialog(true);
            }
            showAdd();
        } else if (bossCount > 1) {
            // More waves remain: the count and label drop first, because reset spawns from the
            // decreased bossCount.
            bossCount--;
            lblKillCount.setText("Waves left: " + bossCount);
            reset();
        }
    }

    /**
     * Copies player and enemy state into the views after every action. It also ends any special
     * selection, so code that reads specialSelected for the same action, such as
     * showBossHitSplash, must run before it. For DoubleFase, TripleFase and HexaFase enemies, the
     * image and name are reloaded from the boss each time.
     */
    public void updateAllViews() {
        // With no food left, the eat button is hidden and the count label blanked.
        if (player.getCurrentFoodAmount() != 0) {
            eatButton.setVisibility(View.VISIBLE);
            lblSharkAmount.setText(player.getCurrentFoodAmount() + "");
        } else {
            eatButton.setVisibility(View.INVISIBLE);
            lblSharkAmount.setText("");
        }
        lblHpPlayer.setText(player.getHp() + "");
        lblBossHp.setText("Hp: " + boss.getHp());
        prgBossHp.setProgress(boss.getHp());
        // Player bars receive the raw HP and spec values against the max set in the layout.
        prgHpPlayer.setProgress(player.getHp());
        prgSpecPlayer.setProgress(player.getSpec());
        lblSpecPlayer.setText(player.getSpec() + "");
        prgSpecButton.setProgress(player.getSpec());
        if (specialSelected) {
            specialSelected = false;
            initSpecialButton(specialSelected);
        }
        if (boss instanceof DoubleFase || boss instanceof TripleFase) {
            ivBoss.setImageResource(boss.getImgResource());
            lblBossName.setText(boss.getName());

        }
        if (boss instanceof HexaFase) {
            ivBoss.setImageResource(boss.getImgResource());
            lblBossName.setText(boss.getName());
        }

    }

    /**
     * Yellow marks the special as selected for the next attack, and black marks it as off.
     */
    public void initSpecialButton(boolean special) {
        if (special) {
            lblSpecialSelected.setTextColor(Color.YELLOW);
        } else {
            lblSpecialSelected.setTextColor(Color.BLACK);
        }
    }

    /**
     * Spawns the next wave's enemy from the already decreased bossCount and the current maxDmg.
     * Player HP, spec and food carry over. The enemy bar's max and progress are set again after
     * updateAllViews, because that call sets progress while the max still belongs to the previous
     * enemy. For example, a new 160 HP enemy is first clamped to the old max of 150.
     */
    public void reset(){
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
     * Restarts the whole run from the dialog's Restart button. It sets five waves, resets damage
     * to 10 so the first enemy again gets 10, and calls player.resetStats. The steps follow reset,
     * with the enemy bar fixed after updateAllViews for the same clamping reason.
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

    private void updateWinLossBoss() {}

    /**
     * Plays nothing when the player's sound is off. For the chosen slot, a Special weapon with
     * special selected plays its special sound, and anything else plays the normal one. The slot
     * helpers below do no sound check of their own because this method already did. SoundPool.play
     * takes left and right volume, priority, loop count 0 for a single play, and rate 1.
     */
    private void weaponSound(int weapon) {
        if (player.isSoundOn()) {
            switch (weapon) {
                case 0:
                    if (player.getWeapon(weapon) instanceof Special && specialSelected) {
                        sp.play(soundIdWeapon0Spec, 1, 1, 1, 0, 1);
                    } else {
                        weapon0Sound();
                    }
                    break;
                case 1:
                    if (player.getWeapon(weapon) instanceof Special && specialSelected) {
                        sp.play(soundIdWeapon1Spec, 1, 1, 1, 0, 1);
                    } else {
                        weapon1Sound();
                    }
                    break;
                case 2:
                    if (player.getWeapon(weapon) instanceof Special && specialSelected) {
                        sp.play(soundIdWeapon2Spec, 1, 1, 1, 0, 1);
                    } else {
                        weapon2Sound();
                    }
                    break;
                case 3:
                    if (player.getWeapon(weapon) instanceof Special && specialSelected) {
                        sp.play(soundIdWeapon3Spec, 1, 1, 1, 0, 1);
                    } else {
                        weapon3Sound();
                    }
                    break;
            }
        }
    }


    private void eatSound() {
        if (player.isSoundOn()) {
            sp.play(soundIdEat, 1, 1, 1, 0, 1);
        }
    }

    /**
     * Played by PlayerDeathTask after its pause, just before the loss is handled.
     */
    private void dieSound() {
        if (player.isSoundOn()) {
            sp.play(soundIdDie, 1, 1, 1, 0, 1);
        }
    }

    /**
     * Played by BossHitTask when the enemy's delayed attack lands.
     */
    private void hitSound() {
        if (player.isSoundOn()) {
            sp.play(soundIdHit, 1, 1, 1, 0, 1);
        }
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
     * Lays out the player's splashes for the attack just made. Slot 1 is always shown; slots 2 to
     * 4 are shown only with special selected and a matching multi-hit flag. Each uses the R layout
     * for a non-zero hit and the B layout for zero, so a triple-hit special of 12, 0 and 7 shows
     * R1, B2 and R3. The chosen layouts then go, with ivBoss, to the Util placement helper for
     * that hit count, and r2 to r4 stay null when unused.
     */
    public void showBossHitSplash() {

        // Clears the previous turn's splashes so only this attack's are visible.
        hidePlayerHit();
        RelativeLayout r1;
        RelativeLayout r2 = null;
        RelativeLayout r3 = null;
        RelativeLayout r4 = null;

        if (player.getHit1() != 0) {
            rlAiHitR.setVisibility(View.VISIBLE);
            lblAiHitR.setText(player.getHit1() + "");
            r1 = rlAiHitR;
        } else {
            rlAiHitB.setVisibility(View.VISIBLE);
            lblAiHitB.setText(player.getHit1() + "");
            r1 = rlAiHitB;
        }

        if (specialSelected) {
            if (player.getLastHitDoubleHit() || player.getLastHitTripleHit() || player.getLastHitQuadrupleHit()) {

                if (player.getHit2() != 0) {
                    rlAiHitR2.setVisibility(View.VISIBLE);
                    lblAiHitR2.setText(player.getHit2() + "");
                    r2 = rlAiHitR2;
                } else {
                    rlAiHitB2.setVisibility(View.VISIBLE);
                    lblAiHitB2.setText(player.getHit2() + "");
                    r2 = rlAiHitB2;
                }

            }
            if (player.getLastHitTripleHit() || player.getLastHitQuadrupleHit()) {


                if (player.getHit3() != 0) {
                    rlAiHitR3.setVisibility(View.VISIBLE);
                    lblAiHitR3.setText(player.getHit3() + "");
                    r3 = rlAiHitR3;
                } else {
                    rlAiHitB3.setVisibility(View.VISIBLE);
                    lblAiHitB3.setText(player.getHit3() + "");
                    r3 = rlAiHitB3;
                }


            }
            if (player.getLastHitQuadrupleHit()) {
                if (player.getHit4() != 0) {
                    rlAiHitR4.setVisibility(View.VISIBLE);
                    lblAiHitR4.setText(player.getHit4() + "");
                    r4 = rlAiHitR4;
                } else {
                    rlAiHitB4.setVisibility(View.VISIBLE);
                    lblAiHitB4.setText(player.getHit4() + "");
                    r4 = rlAiHitB4;
                }


            }

        }

        // Without special selected, a single splash is placed even when a multi-hit flag is set,
        // matching the layouts filled above.
        if (player.getLastHitDoubleHit() && specialSelected) {
            Util.randomHitDoubleHit(r1, r2, ivBoss);
        } else if (player.getLastHitTripleHit() && specialSelected) {
            Util.randomHitTripleHit(r1, r2, r3, ivBoss);
        } else if (player.getLastHitQuadrupleHit() && specialSelected) {
            Util.randomHitQuadrupleHit(r1, r2, r3, r4, ivBoss);
        } else if (player.getLastHitHealing()) {
            Util.randomHit(r1, ivBoss);
        } else{
            Util.randomHit(r1, ivBoss);
        }
    }


    /**
     * Hides all eight player splashes, both colours of each slot.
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
     * Only toggles visibility: showBossHitSplash wrote the text, and PlayerHitTask hides slots 2
     * to 4 right afterwards, so these calls make them reappear one by one.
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
     * Zero or negative enemy damage uses the B splash and positive damage the R one. For example,
     * 0 shows in B and 14 in R.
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
     * Healing reuses the B splash over the player, so a heal replaces what that splash showed.
     * Both callers hide the enemy splashes first.
     */
    public void showPlayerHealing(int heal) {
        rlBossHitB.setVisibility(View.VISIBLE);
        lblBossHitB.setText(heal + "");
    }


    /**
     * Builds the result dialog each time it is called. Back and outside taps cannot cancel it, so
     * play continues only through Restart or Exit. The title and loot text depend on hasWon, with
     * loot taken from the field set by deathControle.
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
        // Declared final so the anonymous button listeners can read it.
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
                // A ticked box refills food before anything is saved, so the refill is stored.
                if (cbRefill.isChecked()) {
                    player.refillCurrentFood();
                }
                // The run is reset before saving, so the saved player is the one with reset stats.
                resetActivty();
                if(player.showAdd()){ showAdd(); }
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

                if(player.showAdd()){ showAdd(); }
                Util.saveToXml(player, xmlFilePath);
                // Exit saves without resetting, then finishes, and the finish override closes this
                // dialog.
                finish();
            }
        });

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Saves the player on the way back out of the fight.
        Util.saveToXml(player, xmlFilePath);
        finish();
    }

    @Override
    public void onStop() {
        // Leaving the screen saves and ends the run, unless a shown ad covered it, so a fight
        // never resumes after the activity stops.
        super.onStop();
        Util.saveToXml(player, xmlFilePath);
        // The player is written both to the XML file and through Util.saveUser.
        Util.saveUser(player);
        // The flag is cleared after one use, so the next stop without an ad finishes the activity.
        if (adShowing)
            adShowing = false;
        else
            finish();
    }

    @Override
    protected void onDestroy() {
        // Frees the sound pool; its sound IDs are invalid after this.
        sp.release();
        super.onDestroy();
    }

    @Override
    public void finish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.finish();
    }

    /**
     * Last step of a quadruple hit. It waits fourthHitTime off the main thread, then shows slot 4
     * and passes on to the enemy's death or attack.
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
     * Waits thirdHitTime and shows slot 3. It continues to the fourth hit only for a quadruple
     * hit; otherwise it ends the player's part of the turn with the enemy's death or attack.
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
     * First step after a multi-hit attack. It waits secondHitTime, shows slot 2 and goes on to the
     * third hit for triple and quadruple hits.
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
     * Pauses winLossTime after the killing blow, then plays the death sound. Afterwards
     * deathControle shows the loss and aanDeBeurt is restored. The weapon buttons still check that
     * the player lives.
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
     * Reached when the enemy is dead after the player's hits. It waits winLossTime so the last
     * splash stays on screen, then deathControle moves to the next wave or ends in a win.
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
     * The enemy's turn. boss.doAttack applies the damage at once in the background, but the result
     * is shown only after bossHitTime, so the pause falls between the player's splash and the
     * enemy's. A dead player goes on to PlayerDeathTask; otherwise the turn ends and input
     * reopens.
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
            // Views refresh before the splash so the HP label and bar already show the damage the
            // splash reports.
            updateAllViews();
            hideBossHit();
            showBossHit(damage);
            hidePlayerHit();

            if (player.isDead()) {
                PlayerDeathTask playerDeathTask = new PlayerDeathTask();
                playerDeathTask.execute();
            } else {
                aanDeBeurt = true;
            }
        }
    }

    /**
     * Runs the player's attack for the given slot. player.doAttack applies it using the current
     * specialSelected and records the hit values and multi-hit flags that later steps read. A
     * returned heal of -1 means the weapon is not Healing, and 0 or more is shown over the player.
     */
    private class PlayerHitTask extends AsyncTask<Integer, Void, Integer> {

        @Override
        protected Integer doInBackground(Integer... params) {
            int weaponNumber = params[0];
            outOfSpec = player.doAttack(weaponNumber, boss, specialSelected);
            // Played here while specialSelected still holds, so the special sound matches the
            // attack.
            weaponSound(weaponNumber);
            int heal = -1;
            if (player.getWeapon(weaponNumber) instanceof Healing) {
                heal = ((Healing) player.getWeapon(weaponNumber)).getHealing();
            }
            return heal;
        }

        @Override
        protected void onPostExecute(Integer heal) {
            // Must run before updateAllViews, which clears the specialSelected that the splash
            // layout depends on.
            showBossHitSplash();
            updateAllViews();
            hideBossHit();
            if (heal >= 0) {
                showPlayerHealing(heal);
            }

            // showBossHitSplash made the extra splashes visible; hiding them here lets the
            // animation tasks reveal them one at a time.
            hideSecondHit();
            hideThirdHit();
            hideFourthHit();

            // A multi-hit attack defers the death check until its last splash. Otherwise the turn
            // moves straight to the enemy's death or attack.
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
     * Eating uses the turn: after the meal, the enemy attacks through BossHitTask.
     */
    private class PlayerEatTask extends AsyncTask<Void, Void, Integer> {

        @Override
        protected Integer doInBackground(Void... params) {
            // The healing is read before eating, so the amount shown is that of the food just
            // eaten.
            int heal = player.getCurrentFood().getHealing();
            player.eatCurrentFood();
            eatSound();
            return heal;
        }

        @Override
        protected void onPostExecute(Integer heal) {
            // Clears the player's old splashes so only the heal is visible while the enemy's
            // attack is pending.
            hidePlayerHit();
            updateAllViews();
            hideBossHit();
            showPlayerHealing(heal);

            BossHitTask bossHitTask = new BossHitTask();
            bossHitTask.execute();

        }
    }
}
