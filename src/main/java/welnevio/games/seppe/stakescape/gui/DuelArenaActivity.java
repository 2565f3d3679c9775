/*
 * Runs one duel screen in which the saved player fights a computer opponent in turns, then records
 * the result and offers a restart or exit. Tapping a weapon or the eat button starts a chain of
 * AsyncTasks: the player's move is resolved, extra hitsplats are revealed one after another, and
 * AiHitTask then rolls the opponent's reply and shows it the same way, ending in a death task or
 * reopening input. The wachten flag gates input across that chain, boolStart marks a running duel,
 * and specialSelected is shared by the special button, the attack tasks and the hit displays.
 * Results go to the player's XML file through Util, and onStop counts a running duel that was left
 * as a loss.
 */
package welnevio.games.seppe.stakescape.gui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DharokAxe;
import welnevio.games.seppe.stakescape.pojo.DuelOptions;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Lifecycle order: onCreate shows a board with hidden controls, the start button calls reset() and
 * opens play, and each finished duel hands over to one of three result dialogs.
 */
public class DuelArenaActivity extends Activity {

    /**
     * Set by showAdd() just before an interstitial opens; onStop reads and clears it to tell an ad
     * covering the screen apart from the player leaving.
     */
    private boolean adShow;
    private int adAantal = 0;
    private int resetAantal = 0;

    /**
     * Player HP stored when updateUser() schedules its redraw; updateAi() compares it with
     * firstHp.
     */
    private int tweedeHp;
    /**
     * Set only when the player confirms leaving in the back dialog, which has already counted the
     * loss, so onStop does not count it a second time.
     */
    private boolean exitWant = false;

    private InterstitialAd mInterstitialAd;

    //Hit delay
    private int aiAttackTime = 1000;
    /**
     * Delays in milliseconds: aiAttackTime is the pause before the opponent moves, lossWinTime the
     * pause in the death tasks before the result dialog, and the three hit times space out the
     * bonus hitsplats, so a quadruple hit shows its slots about 0, 200, 600 and 800 ms after the
     * first.
     */
    private int lossWinTime = 1000;
    private int secondHitTime = 200;
    private int thirdHitTime = 400;
    private int fourthHitTime = 200;


    /**
     * Built in onCreate from the app's files directory; the initial load and every save use this
     * one path.
     */
    private String xmlFilePath;
    /**
     * Replaced in onCreate by the saved player when the XML file exists; otherwise this default
     * Player fights.
     */
    private Player player = new Player();
    private Player ai = new Player();
    /**
     * ateSharkPlayer is set by PlayerEatTask and cleared by UpdateUserShark. ateSharkAi is set by
     * aiDoAttackTest when the opponent eats instead of attacking, steers AiHitTask to the heal
     * display, and is cleared by UpdateAiShark.
     */
    private boolean ateSharkPlayer = false;
    private boolean ateSharkAi = false;

    private Button startButton;
    /**
     * True from the start or restart button until a death task or Timer death callback ends the
     * duel; onBackPressed and onStop use it to decide whether leaving counts as a loss.
     */
    private boolean boolStart = false;

    private TextView lblUserHp,lblAiHp,lblSharkAmount,lblSharkAmountAi,lblHpPlayer,
            lblHpEnemy,lblSpecPlayer,lblSpecEnemy,lblSpecialSelected,lblAiRank,lblPlayerRank,lblWinLose;
    private ProgressBar prgSpecPlayer,prgHpPlayer,prgSpecEnemy,prgHpEnemy,prgSpecButton;
    private Button weapon0Button, weapon1Button, weapon2Button, weapon3Button, eatButton, specialButton;
    private ImageView ivPlayer, ivAi, ivAiFood;
    /**
     * Each side has four numbered slots in two kinds: B boxes show zero hits and heals, R boxes
     * show damage, and a single P box shows healing from a weapon hit. The Player boxes sit over
     * the player's image and show what the player takes; the Ai boxes show what the opponent
     * takes.
     */
    private RelativeLayout rlPlayerHitB, rlAiHitB, rlPlayerHitB2, rlAiHitB2, rlPlayerHitB3, rlAiHitB3,
            rlPlayerHitB4, rlAiHitB4, rlPlayerHitR, rlAiHitR, rlPlayerHitR2, rlAiHitR2,
            rlPlayerHitR3, rlAiHitR3, rlPlayerHitR4, rlAiHitR4, rlAiHitP, rlPlayerHitP;
    /**
     * Text views inside the boxes above, paired by the same suffix; the show methods write the
     * number here and toggle the box's visibility.
     */
    private TextView lblPlayerHitB, lblAiHitB, lblPlayerHitB2, lblAiHitB2, lblPlayerHitB3, lblAiHitB3,
            lblPlayerHitB4, lblAiHitB4, lblPlayerHitR, lblAiHitR, lblPlayerHitR2, lblAiHitR2,
            lblPlayerHitR3, lblAiHitR3, lblPlayerHitR4, lblAiHitR4, lblAiHitP, lblPlayerHitP;
    /**
     * Turn gate, true when the player may act. PlayerHitTask and PlayerEatTask clear it before
     * doing anything, and it is set again only when the opponent's reply ends or the duel ends.
     */
    private boolean wachten = true;
    /**
     * Armed by the special button and read while a hit is resolved and drawn. The player's hit
     * task clears it when the weapon has no special or spec is too low, and aiDoAttackTest sets it
     * for most opponent attacks so their extra hits are drawn too.
     */
    private boolean specialSelected;
    /**
     * Most recent result dialog, kept so finish() can dismiss it.
     */
    private Dialog dialog;

    /**
     * Read only by updateAi(), against tweedeHp.
     */
    private int firstHp;

    /**
     * Chosen in onCreate from the intent extra; decides between plain win/loss counters and ranked
     * points, and which result dialog opens.
     */
    private DuelOptions duelOptions;

    //sound
    SoundPool sp = new SoundPool(10, AudioManager.STREAM_MUSIC,0);

    /**
     * IDs returned by sp.load in onCreate, one per weapon slot, and passed to sp.play later; the
     * pool above plays at most 10 streams at once on the music stream.
     */
    private int soundIdWeapon0;
    private int soundIdWeapon1;
    private int soundIdWeapon2;
    private int soundIdWeapon3;

    /**
     * Special-attack sounds, loaded only for slots whose weapon is a Special; weaponSound() checks
     * the same instanceof before playing one, so an ID that was never loaded is not used.
     */
    private int soundIdWeapon0Spec;
    private int soundIdWeapon1Spec;
    private int soundIdWeapon2Spec;
    private int soundIdWeapon3Spec;

    private int soundIdHit;
    private int soundIdDie;
    private int soundIdEat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //hide title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // These window calls come before setContentView, since requestWindowFeature has to run
        // before any content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_duel_arena);

        // Starts loading an interstitial now so one can be ready when the first duel ends.
        initAdd();

        //Typeface to get runescape font
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/runescape.ttf");

        //hitbox for zero hits and healing
        rlPlayerHitB = (RelativeLayout) findViewById(R.id.hitBoxPlayerB);
        rlAiHitB = (RelativeLayout) findViewById(R.id.hitBoxAiB);

        lblPlayerHitB = (TextView) findViewById(R.id.tvPlayerHitB);
        lblAiHitB = (TextView) findViewById(R.id.tvAiHitB);

        //second hitbox
        rlPlayerHitB2 = (RelativeLayout) findViewById(R.id.hitBoxPlayerB2);
        rlAiHitB2 = (RelativeLayout) findViewById(R.id.hitBoxAiB2);

        lblPlayerHitB2 = (TextView) findViewById(R.id.tvPlayerHitB2);
        lblAiHitB2 = (TextView) findViewById(R.id.tvAiHitB2);

        //3 hitbox
        rlPlayerHitB3 = (RelativeLayout) findViewById(R.id.hitBoxPlayerB3);
        rlAiHitB3 = (RelativeLayout) findViewById(R.id.hitBoxAiB3);

        lblPlayerHitB3 = (TextView) findViewById(R.id.tvPlayerHitB3);
        lblAiHitB3 = (TextView) findViewById(R.id.tvAiHitB3);

        //4 hitbox
        rlPlayerHitB4 = (RelativeLayout) findViewById(R.id.hitBoxPlayerB4);
        rlAiHitB4 = (RelativeLayout) findViewById(R.id.hitBoxAiB4);

        lblPlayerHitB4 = (TextView) findViewById(R.id.tvPlayerHitB4);
        lblAiHitB4 = (TextView) findViewById(R.id.tvAiHitB4);

        //damage hitbox
        rlPlayerHitR = (RelativeLayout) findViewById(R.id.hitBoxPlayerR);
        rlAiHitR = (RelativeLayout) findViewById(R.id.hitBoxAiR);

        lblPlayerHitR = (TextView) findViewById(R.id.tvPlayerHitR);
        lblAiHitR = (TextView) findViewById(R.id.tvAiHitR);

        //second damage hitbox
        rlPlayerHitR2 = (RelativeLayout) findViewById(R.id.hitBoxPlayerR2);
        rlAiHitR2 = (RelativeLayout) findViewById(R.id.hitBoxAiR2);

        lblPlayerHitR2 = (TextView) findViewById(R.id.tvPlayerHitR2);
        lblAiHitR2 = (TextView) findViewById(R.id.tvAiHitR2);

        //3 damage hitbox
        rlPlayerHitR3 = (RelativeLayout) findViewById(R.id.hitBoxPlayerR3);
        rlAiHitR3 = (RelativeLayout) findViewById(R.id.hitBoxAiR3);

        lblPlayerHitR3 = (TextView) findViewById(R.id.tvPlayerHitR3);
        lblAiHitR3 = (TextView) findViewById(R.id.tvAiHitR3);

        //4 damage hitbox
        rlPlayerHitR4 = (RelativeLayout) findViewById(R.id.hitBoxPlayerR4);
        rlAiHitR4 = (RelativeLayout) findViewById(R.id.hitBoxAiR4);

        lblPlayerHitR4 = (TextView) findViewById(R.id.tvPlayerHitR4);
        lblAiHitR4 = (TextView) findViewById(R.id.tvAiHitR4);

        //weapon healing hitbox
        rlPlayerHitP = (RelativeLayout) findViewById(R.id.hitBoxPlayerP);
        rlAiHitP = (RelativeLayout) findViewById(R.id.hitBoxAiP);

        lblPlayerHitP = (TextView) findViewById(R.id.tvPlayerHitP);
        lblAiHitP = (TextView) findViewById(R.id.tvAiHitP);

        // All eighteen hit boxes start hidden; the show methods reveal them turn by turn.
        hidePlayerAndAiHit();

        ivPlayer = (ImageView) findViewById(R.id.ivPlayerImage);
        ivAi = (ImageView) findViewById(R.id.ivAiImage);
        ivAiFood = (ImageView) findViewById(R.id.ivAiFood);


        //ProgressBars
        lblSpecEnemy = (TextView) findViewById(R.id.lblSpecEnemy);
        // These labels show the default Player objects' values; reset() refreshes them from the
        // loaded player and opponent once a duel starts.
        lblSpecEnemy.setText(ai.getSpec() + "");

        lblSpecPlayer = (TextView) findViewById(R.id.lblSpecPlayer);
        lblSpecPlayer.setText(player.getSpec() + "");

        lblHpEnemy = (TextView) findViewById(R.id.lblHpEnemy);
        lblHpEnemy.setText(ai.getHp() + "");

        lblHpPlayer = (TextView) findViewById(R.id.lblHpPlayer);
        lblHpPlayer.setText(player.getHp() + "");

        prgSpecPlayer = (ProgressBar) findViewById(R.id.prgSpecPlayer);
        // Bars begin full at 100; later updates pass getHpProcent() and getSpecProcent(), so 100
        // stands for full.
        prgSpecPlayer.setProgress(100);

        prgSpecEnemy = (ProgressBar) findViewById(R.id.prgSpecEnemy);
        prgSpecEnemy.setProgress(100);

        prgHpPlayer = (ProgressBar) findViewById(R.id.prgHpPlayer);
        prgHpPlayer.setProgress(100);

        prgHpEnemy = (ProgressBar) findViewById(R.id.prgHpEnemy);
        prgHpEnemy.setProgress(100);

        prgSpecButton = (ProgressBar) findViewById(R.id.prgFullSpec);
        prgSpecButton.setProgress(100);

        lblSpecialSelected = (TextView) findViewById(R.id.tvSpecialSelected);

        lblPlayerRank = (TextView) findViewById(R.id.lblPlayerRank);
        lblAiRank = (TextView) findViewById(R.id.lblAiRank);
        // Ranked labels stay blank until reset() fills them for a ranked duel.
        hideRankedLbl();

        //get user from xml
        xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;
        File input = new File(xmlFilePath);
        if (input.exists()) {
            player = Util.loadFromXml(xmlFilePath);
        }

        //reset ai
        ai.resetAi(player);

        Intent mIntent = getIntent();
        // The selection screen passes the mode as a string extra. The chain below compares from
        // the enum side, so a missing extra, where getStringExtra gives null, simply matches
        // nothing; any value other than the Free or Ranked names falls through to Stake.
        String options = mIntent.getStringExtra(DuelSelectionActivity.duelSelection);

        //Set Duel Options
        if(DuelOptions.Free.toString().equals(options)){
            duelOptions = DuelOptions.Free;
        }else if(DuelOptions.Ranked.toString().equals(options)){
            duelOptions = DuelOptions.Ranked;
        }else{
            duelOptions = DuelOptions.Stake;
        }

        //Win or lose labels
        lblWinLose = (TextView) findViewById(R.id.winLose);
        // Must follow the mode choice above, since the label text depends on whether the duel is
        // ranked.
        setWinLossLabel();

        //initSound
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //Werkt enkel voor kleine sound files.
        soundIdHit = sp.load(this, R.raw.damagereceived, 1);
        soundIdDie = sp.load(this, R.raw.die, 1);
        soundIdEat = sp.load(this, R.raw.eating, 1);

        // Weapon sounds come from the loaded player's four slots, so this must follow the XML
        // load, and getWeapon(0) to getWeapon(3) must each return a weapon here.
        soundIdWeapon0 = sp.load(this, player.getWeapon(0).getSoundResource(), 1);
        soundIdWeapon1 = sp.load(this, player.getWeapon(1).getSoundResource(), 1);
        soundIdWeapon2 = sp.load(this, player.getWeapon(2).getSoundResource(), 1);
        soundIdWeapon3 = sp.load(this, player.getWeapon(3).getSoundResource(), 1);

        // Only weapons that implement Special get a special sound; the other Spec IDs keep their
        // default 0.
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


        lblSharkAmount = (TextView) findViewById(R.id.sharkAmount);
        lblSharkAmountAi = (TextView) findViewById(R.id.aiSharkAmount);

        lblUserHp = (TextView) findViewById(R.id.userHp);
        lblUserHp.setText("HP: " + player.getHp());
        lblAiHp = (TextView) findViewById(R.id.aiHP);
        lblAiHp.setText("Enemy: " + ai.getHp());

        //initiate buttons
        startButton = (Button) findViewById(R.id.buttonStart);
        weapon0Button = (Button) findViewById(R.id.weapon0Button);
        weapon1Button = (Button) findViewById(R.id.weapon1Button);
        weapon2Button = (Button) findViewById(R.id.weapon2Button);
        weapon3Button = (Button) findViewById(R.id.weapon3Button);
        eatButton = (Button) findViewById(R.id.sharkButton);
        specialButton = (Button) findViewById(R.id.btnSpecial);
        // Paints the special label as unarmed.
        initSpecialButton(false);

        weapon0Button.setBackgroundResource(player.getWeapon(0).getImageResource());
        weapon1Button.setBackgroundResource(player.getWeapon(1).getImageResource());
        weapon2Button.setBackgroundResource(player.getWeapon(2).getImageResource());
        weapon3Button.setBackgroundResource(player.getWeapon(3).getImageResource());

        // An empty food slot clears the button image with resource 0.
        if (player.getCurrentFood() != null) {
            eatButton.setBackgroundResource(player.getCurrentFood().getImageResource());
        } else {
            eatButton.setBackgroundResource(0);
        }

        updateAiFoodSlot();

        //Add customized fonts
        lblWinLose.setTypeface(custom_font);
        lblUserHp.setTypeface(custom_font);
        lblAiHp.setTypeface(custom_font);
        lblHpPlayer.setTypeface(custom_font);
        lblHpEnemy.setTypeface(custom_font);
        lblSharkAmountAi.setTypeface(custom_font);
        lblSharkAmountAi.setTextColor(Color.YELLOW);
        lblSpecPlayer.setTypeface(custom_font);
        lblSpecEnemy.setTypeface(custom_font);
        lblSpecialSelected.setTypeface(custom_font);
        lblAiRank.setTypeface(custom_font);
        lblPlayerRank.setTypeface(custom_font);


        //weapon0 button listener
        weapon0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap starts a turn only while both fighters live and wachten is open; the task
                // receives the slot index 0-3 as its parameter.
                if (!player.isDead() && !ai.isDead() && wachten) {
                    PlayerHitTask playerHitTask = new PlayerHitTask();
                    playerHitTask.execute(0);
                }
            }
        });

        //weapon1 button listener
        weapon1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!player.isDead() && !ai.isDead() && wachten) {
                    PlayerHitTask playerHitTask = new PlayerHitTask();
                    playerHitTask.execute(1);
                }
            }
        });

        //weapon2 button listener
        weapon2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!player.isDead() && !ai.isDead() && wachten) {
                    PlayerHitTask playerHitTask = new PlayerHitTask();
                    playerHitTask.execute(2);
                }
            }
        });

        //weapon3 button listener
        weapon3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!player.isDead() && !ai.isDead() && wachten) {
                    PlayerHitTask playerHitTask = new PlayerHitTask();
                    playerHitTask.execute(3);
                }
            }
        });

        //eat button listener
        eatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Eating needs food, both fighters alive, HP not exactly 99 and an open turn. A
                // refused tap explains itself only for an empty food slot or HP of 99 and above;
                // for example, tapping with food at 50 HP while the opponent is still replying
                // does nothing.
                if (!player.isDead() && player.getCurrentFood() != null && !ai.isDead() && player.getHp() != 99 && wachten) {
                    PlayerEatTask playerEatTask = new PlayerEatTask();
                    playerEatTask.execute();
                } else if (player.getCurrentFood() == null) {
                    Toast.makeText(getApplicationContext(), "Out of food!", Toast.LENGTH_SHORT).show();
                } else if (player.getHp() >= 99) {
                    Toast.makeText(getApplicationContext(), "Already full!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //start button listener
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh interstitial is requested, then reset() restores both fighters; reset
                // leaves the start button visible, so the lines after it hide it again.
                initAdd();
                reset();

                startButton.setClickable(false);
                startButton.setAlpha(0);
                setPrgBarsAlpha(1);
                boolStart = true;
                Toast.makeText(getApplicationContext(), "Duel started!", Toast.LENGTH_SHORT).show();
            }
        });

        //special attack button listener
        specialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only toggles the armed state; whether the special fires is decided later in
                // PlayerHitTask from the weapon type and spec.
                if (specialSelected) {
                    specialSelected = false;
                } else {
                    specialSelected = true;
                }
                initSpecialButton(specialSelected);
            }
        });

        //disable buttons
        if (!boolStart) {
            // boolStart is false on a fresh screen, so the board opens with weapons hidden until
            // start is pressed.
            disableWeapons();
        } else {
            enableWeapons();
        }


    }

    public void showAdd() {
        // Shows an ad only if one has finished loading. adShow is set before show() so onStop,
        // which the ad brings about, knows the screen was covered rather than left; a new ad is
        // then requested for next time.
        if (mInterstitialAd.isLoaded()) {
            adShow = true;
            mInterstitialAd.show();
            initAdd();
        }
    }

    public void initAdd(){
        // Replaces the interstitial with a new one on the application context and starts loading
        // it; isLoaded() on the new object stays false until that load completes.
        mInterstitialAd = null;
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest request = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(request);
    }

    //hide ranked labels
    public void hideRankedLbl() {
        lblAiRank.setText("");
        lblPlayerRank.setText("");
    }

    //update ranked points
    public void updateRankedLbl() {
        // Called from reset() for ranked duels only.
        lblAiRank.setText("Rank: " + ai.getRankedPoints());
        lblPlayerRank.setText("Rank: " + player.getRankedPoints());
    }

    //set prgbars alpha, 1 visible - 0 invisible
    public void setPrgBarsAlpha(float alpha) {
        // Alpha only hides these bars and labels; they keep their layout space and progress
        // values.
        prgSpecPlayer.setAlpha(alpha);
        prgSpecEnemy.setAlpha(alpha);
        prgHpEnemy.setAlpha(alpha);
        prgHpPlayer.setAlpha(alpha);

        lblSpecPlayer.setAlpha(alpha);
        lblSpecEnemy.setAlpha(alpha);
        lblHpPlayer.setAlpha(alpha);
        lblHpEnemy.setAlpha(alpha);
    }

    public void updateAiHpAndSpec() {
        // Used after the opponent eats, when only its own HP and spec changed.
        prgSpecEnemy.setProgress(ai.getSpecProcent());
        lblSpecEnemy.setText(ai.getSpec() + "");
        prgHpEnemy.setProgress(ai.getHpProcent());
        lblHpEnemy.setText(ai.getHp() + "");
    }

    public void updatePlayerHpAndSpec() {
        // Also moves prgSpecButton, the spec bar on the special button, so it matches the player's
        // spec bar.
        lblHpPlayer.setText(player.getHp() + "");
        prgHpPlayer.setProgress(player.getHpProcent());
        prgSpecPlayer.setProgress(player.getSpecProcent());

        prgSpecButton.setProgress(player.getSpecProcent());
        lblSpecPlayer.setText(player.getSpec() + "");
    }

    public void updatePlayerPrgBars() {
        // Refreshes what an opponent attack changes: the player's HP and the opponent's spec.
        lblHpPlayer.setText(player.getHp() + "");
        prgHpPlayer.setProgress(player.getHpProcent());
        prgSpecEnemy.setProgress(ai.getSpecProcent());
        lblSpecEnemy.setText(ai.getSpec() + "");
    }

    public void updateAiPrgBars() {
        // Mirror of updatePlayerPrgBars for a player attack: the opponent's HP plus both of the
        // player's spec bars.
        prgHpEnemy.setProgress(ai.getHpProcent());
        lblHpEnemy.setText(ai.getHp() + "");
        prgSpecPlayer.setProgress(player.getSpecProcent());
        prgSpecButton.setProgress(player.getSpecProcent());
        lblSpecPlayer.setText(player.getSpec() + "");
    }

    public void updateAllPrgBars() {
        lblHpPlayer.setText(player.getHp() + "");
        prgHpPlayer.setProgress(player.getHpProcent());
        prgSpecPlayer.setProgress(player.getSpecProcent());
        prgSpecButton.setProgress(player.getSpecProcent());
        lblSpecPlayer.setText(player.getSpec() + "");
        prgSpecEnemy.setProgress(ai.getSpecProcent());
        lblSpecEnemy.setText(ai.getSpec() + "");
        prgHpEnemy.setProgress(ai.getHpProcent());
        lblHpEnemy.setText(ai.getHp() + "");
    }

    public void hidePlayerHit() {
        // Hides only the B boxes over the player; damage and weapon-heal boxes keep their state.
        rlPlayerHitB.setVisibility(View.INVISIBLE);
        rlPlayerHitB2.setVisibility(View.INVISIBLE);
        rlPlayerHitB3.setVisibility(View.INVISIBLE);
        rlPlayerHitB4.setVisibility(View.INVISIBLE);
    }

    public void hideAiHit() {
        rlAiHitB.setVisibility(View.INVISIBLE);
        rlAiHitB2.setVisibility(View.INVISIBLE);
        rlAiHitB3.setVisibility(View.INVISIBLE);
        rlAiHitB4.setVisibility(View.INVISIBLE);
    }

    public void hidePlayerAndAiHit() {
        // Clears every box on both sides; each turn display calls it first so leftovers from the
        // previous turn do not show.
        rlPlayerHitB.setVisibility(View.INVISIBLE);
        rlAiHitB.setVisibility(View.INVISIBLE);
        rlPlayerHitB2.setVisibility(View.INVISIBLE);
        rlAiHitB2.setVisibility(View.INVISIBLE);
        rlPlayerHitB3.setVisibility(View.INVISIBLE);
        rlAiHitB3.setVisibility(View.INVISIBLE);
        rlPlayerHitB4.setVisibility(View.INVISIBLE);
        rlAiHitB4.setVisibility(View.INVISIBLE);
        rlPlayerHitR.setVisibility(View.INVISIBLE);
        rlAiHitR.setVisibility(View.INVISIBLE);
        rlPlayerHitR2.setVisibility(View.INVISIBLE);
        rlAiHitR2.setVisibility(View.INVISIBLE);
        rlPlayerHitR3.setVisibility(View.INVISIBLE);
        rlAiHitR3.setVisibility(View.INVISIBLE);
        rlPlayerHitR4.setVisibility(View.INVISIBLE);
        rlAiHitR4.setVisibility(View.INVISIBLE);
        rlPlayerHitP.setVisibility(View.INVISIBLE);
        rlAiHitP.setVisibility(View.INVISIBLE);
    }

    public void updateAiFoodSlot() {
        // A missing food item clears the image with resource 0 and blanks the count.
        if (ai.getCurrentFood() != null) {
            Item food = ai.getCurrentFood();
            ivAiFood.setImageResource(food.getImageResource());
            lblSharkAmountAi.setText(ai.getCurrentFoodAmount() + "");
        } else {
            ivAiFood.setImageResource(0);
            lblSharkAmountAi.setText("");
        }
    }

    /**
     * De hit animaties uit om dmg weer te geven van de AI
     */
    public void showPlayerHit() {
        // Draws the opponent's last attack over the player. For each hit an R box is picked when
        // it did damage and a B box for a zero, its number is written, and the chosen layout is
        // kept in r1 to r4 for Util.
        RelativeLayout r1, r2 = null, r3 = null, r4 = null;

        if (ai.getHit1() != 0) {
            rlPlayerHitR.setVisibility(View.VISIBLE);
            lblPlayerHitR.setText(ai.getHit1() + "");
            r1 = rlPlayerHitR;
        } else {
            rlPlayerHitB.setVisibility(View.VISIBLE);
            lblPlayerHitB.setText(ai.getHit1() + "");

            r1 = rlPlayerHitB;
        }

        // Extra hits are only drawn while specialSelected is true. Each flag fills its own slot
        // and every lower one: a triple hit fills slots 2 and 3, a quadruple slots 2 to 4.
        if (specialSelected) {
            if (ai.getLastHitDoubleHit() || ai.getLastHitTripleHit() || ai.getLastHitQuadrupleHit()) {

                if (ai.getHit2() != 0) {
                    rlPlayerHitR2.setVisibility(View.VISIBLE);
                    lblPlayerHitR2.setText(ai.getHit2() + "");
                    r2 = rlPlayerHitR2;
                } else {
                    rlPlayerHitB2.setVisibility(View.VISIBLE);
                    lblPlayerHitB2.setText(ai.getHit2() + "");

                    r2 = rlPlayerHitB2;
                }
            }


            if (ai.getLastHitTripleHit() || ai.getLastHitQuadrupleHit()) {
                if (ai.getHit3() != 0) {
                    rlPlayerHitR3.setVisibility(View.VISIBLE);
                    lblPlayerHitR3.setText(ai.getHit3() + "");
                    r3 = rlPlayerHitR3;
                } else {
                    rlPlayerHitB3.setVisibility(View.VISIBLE);
                    lblPlayerHitB3.setText(ai.getHit3() + "");

                    r3 = rlPlayerHitB3;
                }
            }

            if (ai.getLastHitQuadrupleHit()) {
                if (ai.getHit4() != 0) {
                    rlPlayerHitR4.setVisibility(View.VISIBLE);
                    lblPlayerHitR4.setText(ai.getHit4() + "");
                    r4 = rlPlayerHitR4;
                } else {
                    rlPlayerHitB4.setVisibility(View.VISIBLE);
                    lblPlayerHitB4.setText(ai.getHit4() + "");

                    r4 = rlPlayerHitB4;
                }
            }
        }


        // These branches test the same flags and specialSelected that filled r2 to r4, so each
        // layout passed here was assigned above. A multi-hit without specialSelected falls through
        // to the healing or single-hit case.
        if (ai.getLastHitDoubleHit() && specialSelected) {
            Util.randomHitDoubleHit(r1, r2, ivPlayer);
        } else if (ai.getLastHitTripleHit() && specialSelected) {
            Util.randomHitTripleHit(r1, r2, r3, ivPlayer);
        } else if (ai.getLastHitQuadrupleHit() && specialSelected) {
            Util.randomHitQuadrupleHit(r1, r2, r3, r4, ivPlayer);
        } else if (ai.getLastHitHealing()) {
            // A healing hit also shows the opponent's heal in its own P box over the opponent's
            // image, but only when the amount is above zero.
            Util.randomHit(r1, ivPlayer);

            if (ai.getHealing() > 0) {
                rlAiHitP.setVisibility(View.VISIBLE);

                lblAiHitP.setText("" + ai.getHealing());
                Util.randomHit(rlAiHitP, ivAi);
            }
        } else {
            Util.randomHit(r1, ivPlayer);

        }
    }

    //Laat de hitanimaties van de speler zien
    public void showAiHit() {
        // Mirror of showPlayerHit for the player's attack: boxes go over the opponent, and a
        // weapon heal appears in the player's P box.
        RelativeLayout r1, r2 = null, r3 = null, r4 = null;

        if (player.getHit1() != 0) {
            rlAiHitR.setVisibility(View.VISIBLE);
            lblAiHitR.setText(player.getHit1() + "");
            r1 = rlAiHitR;
        } else {
            rlAiHitB.setVisibility(View.VISIBLE);
            lblAiHitB.setText(player.getHit1() + "");

            r1 = rlAiHitB;
        }

        // specialSelected still holds the player's choice here, because PlayerHitTask clears it
        // only after this method returns; it was already cleared in the background when the
        // special could not fire.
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


        if (player.getLastHitDoubleHit() && specialSelected) {
            Util.randomHitDoubleHit(r1, r2, ivAi);
        } else if (player.getLastHitTripleHit() && specialSelected) {
            Util.randomHitTripleHit(r1, r2, r3, ivAi);

            System.out.println("Granite maul hit!*****--------******");
        } else if (player.getLastHitQuadrupleHit() && specialSelected) {
            Util.randomHitQuadrupleHit(r1, r2, r3, r4, ivAi);
        } else if (player.getLastHitHealing()) {
            Util.randomHit(r1, ivAi);

            if (player.getHealing() > 0) {
                rlPlayerHitP.setVisibility(View.VISIBLE);

                lblPlayerHitP.setText("" + player.getHealing());
                Util.randomHit(rlPlayerHitP, ivPlayer);
            }
        } else {
            Util.randomHit(r1, ivAi);

            System.out.println("NORMAL hit!*****--------******");
        }
    }

    /**
     * Food heals reuse the first B box, so hidePlayerHit and hidePlayerAndAiHit also clear them.
     */
    public void showPlayerHeal(int heal) {
        rlPlayerHitB.setVisibility(View.VISIBLE);
        lblPlayerHitB.setText("" + heal);
    }

    public void showAiHeal(int heal) {
        rlAiHitB.setVisibility(View.VISIBLE);
        lblAiHitB.setText("" + heal);
    }

    /**
     * Hitanimaties van de speler voor de bonus hits
     */
    public void showSecondHitAi() {
        // Only toggles visibility: the number was written by showAiHit, which PlayerHitTask calls
        // before hiding the bonus boxes. A value above zero picks the R box, zero the B box.
        if (player.getHit2() > 0) {
            rlAiHitR2.setVisibility(View.VISIBLE);
        } else {
            rlAiHitB2.setVisibility(View.VISIBLE);
        }
    }

    public void showThirdHitAi() {
        if (player.getHit3() > 0) {
            rlAiHitR3.setVisibility(View.VISIBLE);
        } else {
            rlAiHitB3.setVisibility(View.VISIBLE);
        }
    }

    public void showFourthHitAi() {
        if (player.getHit4() > 0) {
            rlAiHitR4.setVisibility(View.VISIBLE);
        } else {
            rlAiHitB4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hit animaties van de AI voor bonus hits
     */
    public void showSecondHitPlayer() {
        // Same pattern for the opponent's hits, using the numbers showPlayerHit wrote during
        // AiHitTask.
        if (ai.getHit2() > 0) {
            rlPlayerHitR2.setVisibility(View.VISIBLE);
        } else {
            rlPlayerHitB2.setVisibility(View.VISIBLE);
        }
    }

    public void showThirdHitPlayer() {
        if (ai.getHit3() > 0) {
            rlPlayerHitR3.setVisibility(View.VISIBLE);
        } else {
            rlPlayerHitB3.setVisibility(View.VISIBLE);
        }
    }

    public void showFourthHitPlayer() {
        if (ai.getHit4() > 0) {
            rlPlayerHitR4.setVisibility(View.VISIBLE);
        } else {
            rlPlayerHitB4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Verberg alle bonus hits
     */
    public void hideSecondHitAi() {
        // Hides both kinds for a slot, since either could have been shown.
        rlAiHitB2.setVisibility(View.INVISIBLE);
        rlAiHitR2.setVisibility(View.INVISIBLE);
    }

    public void hideThirdHitAi() {
        rlAiHitB3.setVisibility(View.INVISIBLE);
        rlAiHitR3.setVisibility(View.INVISIBLE);
    }

    public void hideFourthHitAi() {
        rlAiHitB4.setVisibility(View.INVISIBLE);
        rlAiHitR4.setVisibility(View.INVISIBLE);
    }

    public void hideSecondHitPlayer() {
        rlPlayerHitB2.setVisibility(View.INVISIBLE);
        rlPlayerHitR2.setVisibility(View.INVISIBLE);
    }

    public void hideThirdHitPlayer() {
        rlPlayerHitB3.setVisibility(View.INVISIBLE);
        rlPlayerHitR3.setVisibility(View.INVISIBLE);
    }

    public void hideFourthHitPlayer() {
        rlPlayerHitB4.setVisibility(View.INVISIBLE);
        rlPlayerHitR4.setVisibility(View.INVISIBLE);
    }

    /**
     * Enable alle weapon knoppen, special attack knoppen en statsbars.
     */
    private void enableWeapons() {

        // Restores everything disableWeapons hides and disarms the special label.
        weapon0Button.setClickable(true);
        weapon0Button.setAlpha(1);
        weapon1Button.setClickable(true);
        weapon1Button.setAlpha(1);

        eatButton.setClickable(true);
        eatButton.setAlpha(1);

        weapon2Button.setClickable(true);
        weapon2Button.setAlpha(1);
        weapon3Button.setClickable(true);
        weapon3Button.setAlpha(1);
        specialButton.setClickable(true);
        specialButton.setVisibility(View.VISIBLE);
        initSpecialButton(false);

        setPrgBarsAlpha(1);
    }

    private void eatSound() {
        // Each sound helper is silent when the player has sound off; play uses full volume on both
        // channels, priority 1, no loop and normal rate.
        if(player.isSoundOn())
        sp.play(soundIdEat, 1, 1, 1, 0, 1);
    }

    private void dieSound() {
        if(player.isSoundOn())
        sp.play(soundIdDie, 1, 1, 1, 0, 1);
    }

    private void hitSound() {
        if(player.isSoundOn())
        sp.play(soundIdHit, 1, 1, 1, 0, 1);
    }

    private void weaponSound(int weapon) {
        // Plays the special sound only if the slot holds a Special and specialSelected is still
        // true, which after PlayerHitTask means the special actually fired; otherwise the slot's
        // normal sound. Indexes outside 0-3 play nothing.
        if(player.isSoundOn()) {
            switch (weapon) {
                case 0:
                    if ((player.getWeapon(weapon) instanceof Special) && specialSelected) {
                        sp.play(soundIdWeapon0Spec, 1, 1, 1, 0, 1);
                    } else {
                        sp.play(soundIdWeapon0, 1, 1, 1, 0, 1);
                    }

                    break;
                case 1:
                    if ((player.getWeapon(weapon) instanceof Special) && specialSelected) {
                        sp.play(soundIdWeapon1Spec, 1, 1, 1, 0, 1);
                    } else {
                        sp.play(soundIdWeapon1, 1, 1, 1, 0, 1);
                    }
                    break;

                case 2:
                    if ((player.getWeapon(weapon) instanceof Special) && specialSelected) {
                        sp.play(soundIdWeapon2Spec, 1, 1, 1, 0, 1);
                    } else {
                        sp.play(soundIdWeapon2, 1, 1, 1, 0, 1);
                    }
                    break;
                case 3:
                    if ((player.getWeapon(weapon) instanceof Special) && specialSelected) {
                        sp.play(soundIdWeapon3Spec, 1, 1, 1, 0, 1);
                    } else {
                        sp.play(soundIdWeapon3, 1, 1, 1, 0, 1);
                    }
                    break;
            }
        }
    }

    private void weapon0Sound() {
        // Plays the slot sound without checking isSoundOn().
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
     * Disable alle weapon knoppen, special attack knoppen en statsbars.
     */
    private void disableWeapons() {
        // Buttons become unclickable and fully transparent; the special button is set INVISIBLE
        // instead.
        weapon0Button.setClickable(false);
        weapon0Button.setAlpha(0);
        weapon1Button.setClickable(false);
        weapon1Button.setAlpha(0);
        eatButton.setClickable(false);
        eatButton.setAlpha(0);

        weapon2Button.setClickable(false);
        weapon2Button.setAlpha(0);
        weapon3Button.setClickable(false);
        weapon3Button.setAlpha(0);
        specialButton.setClickable(false);
        specialButton.setVisibility(View.INVISIBLE);

        setPrgBarsAlpha(0);
    }

    private void updateUser() {
        // Stores the player's HP, then one second later redraws the opponent's last attack and
        // reopens input. Timer(true) runs its task on a daemon thread, so the view work is posted
        // with runOnUiThread, as views may only be touched from the main thread.
        tweedeHp = player.getHp();

        Timer t = new Timer(true);

        t.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        hidePlayerAndAiHit();
                        wachten = true;
                        lblUserHp.setText("HP: " + player.getHp() + "");

                        updatePlayerPrgBars();
                        showPlayerHit();
                        hitSound();

                        specialSelected = false;
                        initSpecialButton(specialSelected);
                    }
                });

            }
        }, 1000);
    }

    private void updateUserShark(int hp, int healing) {
        // Hands HP and heal amount to UpdateUserShark, which waits a second before drawing them.
        UpdateUserShark eatTask = new UpdateUserShark();
        eatTask.execute(hp, healing);
    }

    private void updateAiShark(int ai, int healing) {
        // The parameter named ai shadows the field and carries the opponent's HP; UpdateAiShark
        // draws it a second later.
        UpdateAiShark eatTask = new UpdateAiShark();
        eatTask.execute(ai, healing);
    }


    private void updateAi() {
        // Redraws the player's last attack over the opponent one second later on the UI thread,
        // without reopening input.
        Timer t = new Timer(true);
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        hidePlayerAndAiHit();

                        lblAiHp.setText("Enemy: " + ai.getHp());
                        updateAiPrgBars();
                        showAiHit();

                        specialSelected = false;
                        initSpecialButton(specialSelected);

                        if (firstHp < tweedeHp) {
                            lblAiHp.setText("Enemy: " + ai.getHp());
                        }
                    }
                });
            }
        }, 1000);
    }

    private void updateUserDead() {
        // Timer-based form of PlayerDeathTask: one second later it ends the duel, records the loss
        // by mode, opens the matching dialog and may show an ad.
        Timer t = new Timer(true);
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        lblUserHp.setText("HP: you're dead!");
                        boolStart = false;
                        lblAiHp.setText("Enemy: " + ai.getHp());
                        wachten = true;

                        // Free and Stake duels count a plain loss; ranked duels pass the opponent
                        // to addLossRanked.
                        if (duelOptions != DuelOptions.Ranked) {
                            player.verhoogLoss();
                        } else {

                            player.addLossRanked(ai);
                        }
                        setWinLossLabel();

                        updatePlayerPrgBars();

                        hidePlayerAndAiHit();

                        // isFinishing() keeps a dialog from being opened on an activity that is
                        // already closing.
                        if (duelOptions == DuelOptions.Stake && !isFinishing()) {
                            showWinLossStakeDialog(false);
                        } else if (duelOptions == DuelOptions.Free && !isFinishing()) {
                            showWinLossDuelArenaDialog(false);
                        } else if (duelOptions == DuelOptions.Ranked && !isFinishing()) {
                            showWinLossRankedDuelArenaDialog(false);
                        }

                        if(player.showAdd()) {
                            showAdd();
                        }
                    }
                });
            }
        }, 1000);
    }

    private void updateAiDead() {
        // Timer-based form of AiDeathTask: one second later it records the win by mode, ends the
        // duel, opens the matching dialog and may show an ad.
        Timer t = new Timer(true);
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        lblUserHp.setText("HP: " + player.getHp());
                        lblAiHp.setText("Enemy: dead!");

                        if (duelOptions != DuelOptions.Ranked) {
                            player.verhoogWin();
                        } else {
                            player.addWinRanked(ai);

                        }

                        wachten = true;

                        setWinLossLabel();
                        boolStart = false;

                        updateAiPrgBars();

                        hidePlayerAndAiHit();

                        if (duelOptions == DuelOptions.Stake && !isFinishing()) {
                            showWinLossStakeDialog(true);
                        } else if (duelOptions == DuelOptions.Free && !isFinishing()) {
                            showWinLossDuelArenaDialog(true);
                        } else if (duelOptions == DuelOptions.Ranked && !isFinishing()) {
                            showWinLossRankedDuelArenaDialog(true);
                        }

                        if(player.showAdd()) {
                            showAdd();
                        }
                    }
                });
            }
        }, 1000);
    }

    /**
     * Weapon selection based on HP AI
     */
    public void aiDoAttack() {
        // Fixed-rule opponent. With at least 15 HP it uses doAGS when spec is 50 or more and
        // randInt(0,10) gives at most 8, else doDDS at 25 spec or more; with less spec it eats
        // below 20 HP, otherwise a second roll picks doDharok or doWhip. Example: 18 HP and 20
        // spec fail both spec tests and 18 < 20, so it eats.
        if (!ai.isDead() && !player.isDead()) {

            //From 15 HP up pick a combo, below it use DHAROK
            if (ai.getHp() >= 15) {

                //use the random number to select the possible combos
                if (Util.randInt(0, 10) <= 8 && ai.getSpec() >= 50) {
                    ai.doAGS(player);
                } else if (ai.getSpec() >= 25) {
                    ai.doDDS(player);
                } else {
                    int roll = Util.randInt(0, 10);


                    if (ai.getHp() < 20) {
                        ateSharkAi = true;
                        ai.eatShark();
                    } else if (roll >= 5) {
                        ai.doDharok(player);
                    } else {
                        ai.doWhip(player);
                    }
                }
            } else {
                ai.doDharok(player);

            }
        }
    }

    /**
     * Opponent move used by AiHitTask: draws its random thresholds up front, performs one move on
     * the shared player and ai objects, and returns the heal amount when it ate, 0 otherwise.
     * Eating sets ateSharkAi so AiHitTask shows a heal instead of a hit.
     */
    public int aiDoAttackTest() {
        int healing = 0;


        // Eating is considered under randomEatHp and needs food plus randomEat above
        // randomEatKans. Example: at 25 HP with 35, 22 and 15 drawn, 25 < 35 and 22 > 15, so it
        // eats.
        int randomEatHp = Util.randInt(30, 40);
        int randomEat = Util.randInt(0, 30);
        int randomEatKans = Util.randInt(10, 20);
        int randomGreatHit = Util.randInt(0, 100);
        int randomPlayerDeathhit = Util.randInt(20, 30);

        if (!ai.isDead() && !player.isDead()) {

            //Use DHAROK below 15 HP
            if (ai.getHp() < 15) {
                // Below 15 HP the first DharokAxe in the opponent's weapons is used as a normal
                // attack; the loop stops at it.
                boolean didDh = false;

                for (Weapon w : ai.getWeapons()) {
                    if (w instanceof DharokAxe) {
                        ai.doAttack(ai.getWeaponNumber(w), player, false);
                        didDh = true;
                        break;
                    }
                }

                // Without a DharokAxe the eat test needs 5 more margin. Example: 10 HP with 18
                // drawn against 15: 18 > 20 fails, so a random slot 0-3 attacks with special
                // requested.
                if (!didDh) {
                    if (ai.getHp() < randomEatHp && ai.getCurrentFood() != null && randomEat > randomEatKans + 5) {
                        ateSharkAi = true;
                        healing = ai.getCurrentFood().getHealing();
                        ai.eatCurrentFood();
                    } else {
                        int r = Util.randInt(0, 3);
                        specialSelected = true;
                        ai.doAttack(r, player, specialSelected);
                    }
                }

            } else if (ai.getHp() < randomEatHp && ai.getCurrentFood() != null && randomEat > randomEatKans) {
                ateSharkAi = true;
                healing = ai.getCurrentFood().getHealing();
                ai.eatCurrentFood();
            } else if (player.getHp() < randomPlayerDeathhit) {
                // Finishing move when the player's HP is under the drawn 20-30: picks the weapon
                // with the highest getMaxHit, keeping the earlier slot on a tie because only a
                // strictly larger value replaces it.
                Weapon bestweapon = ai.getWeapon(0); //start with the first weapon

                for (Weapon w : ai.getWeapons()) {
                    if (w.getMaxHit() > bestweapon.getMaxHit()) {
                        bestweapon = w;
                    }
                }

                specialSelected = true;
                ai.doAttack(ai.getWeaponNumber(bestweapon), player, true);
            } else if (randomGreatHit > 30) {
                // Same best-weapon pick when randomGreatHit exceeds 30; otherwise the last branch
                // attacks from a random slot.
                Weapon bestweapon = ai.getWeapon(0); //start with the first weapon

                for (Weapon w : ai.getWeapons()) {
                    if (w.getMaxHit() > bestweapon.getMaxHit()) {
                        bestweapon = w;
                    }
                }

                specialSelected = true;
                ai.doAttack(ai.getWeaponNumber(bestweapon), player, true);
            } else {
                int r = Util.randInt(0, 3);
                specialSelected = true;
                ai.doAttack(r, player, specialSelected);
            }
        }

        return healing;
    }

    private void reset() {
        // Starts a new duel: marks it running, resets player stats and the opponent against the
        // player, re-enables every control and redraws HP, spec, food and, for ranked, rank
        // labels. Callers hide the start button afterwards, as reset makes it visible with the
        // restart image.
        boolStart = true;
        player.resetStats();
        ai.resetAi(player);

        lblUserHp.setText("HP: " + player.getHp());
        startButton.setBackgroundResource(R.drawable.hdbuttonrestart);
        startButton.setClickable(true);
        startButton.setAlpha(1);
        weapon0Button.setClickable(true);
        weapon0Button.setAlpha(1);
        weapon1Button.setClickable(true);
        weapon1Button.setAlpha(1);
        eatButton.setClickable(true);
        eatButton.setAlpha(1);
        weapon2Button.setClickable(true);
        weapon2Button.setAlpha(1);
        weapon3Button.setClickable(true);
        weapon3Button.setAlpha(1);
        specialButton.setVisibility(View.VISIBLE);
        specialButton.setClickable(true);
        initSpecialButton(false);
        lblSharkAmount.setText("");
        lblAiHp.setText("Enemy: " + ai.getHp());

        updatePlayerPrgBars();
        updateAiPrgBars();

        // The player's food count shows only while food remains; otherwise the button image is
        // cleared.
        if (player.getCurrentFood() != null) {
            lblSharkAmount.setText(player.getCurrentFoodAmount() + "");
            eatButton.setBackgroundResource(player.getCurrentFood().getImageResource());
        } else {
            lblSharkAmount.setText("");
            eatButton.setBackgroundResource(0);
        }

        updateAiFoodSlot();

        if (duelOptions == DuelOptions.Ranked) {
            updateRankedLbl();
        }
    }

    public void setWinLossLabel() {
        // Ranked duels show the ranked win/loss counts, every other mode the general counts.
        if(duelOptions != DuelOptions.Ranked) {

            lblWinLose.setText("W: " + player.getWinDuels() + "      L: " + player.getLossDuels());
        }else{
            lblWinLose.setText("Ranked - W: " + player.getWinRankedDuels() + "      L: " + player.getLossRankedDuels() + "                   ");
        }
    }
    /**
     * The stake result is saved to XML as soon as the dialog opens. Restart leads back to
     * DuelSelectionActivity and closes this screen.
     */
    public void showWinLossStakeDialog(boolean hasWon) {

        dialog = new Dialog(DuelArenaActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (hasWon) {
            dialog.setContentView(R.layout.stake_won_popup);

        } else {
            dialog.setContentView(R.layout.stake_lost_popup);
        }

        // The dialog cannot be closed by back or an outside touch, so its restart button is the
        // only way on.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvWinLossTitle = (TextView) dialog.findViewById(R.id.tvWinLoss);

        Button buttonRestart = (Button) dialog.findViewById(R.id.dialogButtonRestart);

        // A win pays out through addStakeMoney and sets the stake to 0 before saving, so the saved
        // player no longer carries it. Example: a stake of 500 shows "You won 500 coins!" and the
        // stake becomes 0.
        if (hasWon) {
            tvWinLossTitle.setText("You won " + player.getStake() + " coins!");
            player.addStakeMoney();
            player.setStake(0);
            Util.saveToXml(player, xmlFilePath);
        } else {
            // The message uses "coins" above 1 and "coin" at exactly 1.
            if (player.getStake() > 1.0) {
                tvWinLossTitle.setText("You lost " + player.getStake() + " coins");
            } else if (player.getStake() == 1.0) {
                tvWinLossTitle.setText("You lost " + player.getStake() + " coin");
            }

            Util.saveToXml(player, xmlFilePath);

        }

        buttonRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns to the selection screen and saves through Util.saveUser before this
                // screen closes.
                startActivity(new Intent(DuelArenaActivity.this,DuelSelectionActivity.class));
                Util.saveUser(player);
                dialog.dismiss();
                DuelArenaActivity.this.finish();
                System.out.println("ad");
                if(player.showAdd()) {
                    showAdd();
                }
            }
        });
        dialog.show();

    }

    public void showWinLossDuelArenaDialog(boolean hasWon) {
        // Free-mode result dialog: restart begins another duel on this screen without saving,
        // while exit saves to XML and through saveUser before closing.
        dialog = new Dialog(DuelArenaActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (hasWon) {
            dialog.setContentView(R.layout.duelarena_won_popup);

        } else {
            dialog.setContentView(R.layout.duelarena_lost_popup);
        }

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


        Button buttonRestart = (Button) dialog.findViewById(R.id.dialogButtonRestart);
        Button buttonExit = (Button) dialog.findViewById(R.id.dialogButtonExitArena);

        buttonRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the start button listener, without the new ad request.
                reset();

                startButton.setClickable(false);
                startButton.setAlpha(0);
                setPrgBarsAlpha(1);
                boolStart = true;

                dialog.dismiss();
                if(player.showAdd()) {
                    showAdd();
                }
            }
        });

        buttonExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player.showAdd()) {
                    showAdd();
                }
                Util.saveToXml(player, xmlFilePath);
                Util.saveUser(player);
                DuelArenaActivity.this.finish();
            }
        });

        dialog.show();
    }


    public void showWinLossRankedDuelArenaDialog(boolean hasWon) {

        // Ranked result dialog: one layout for both outcomes, with the title text chosen by
        // hasWon.
        dialog = new Dialog(DuelArenaActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ranked_popup);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


        Button buttonRestart = (Button) dialog.findViewById(R.id.btnRestart);
        Button buttonExit = (Button) dialog.findViewById(R.id.btnExit);

        TextView rankedTitle = (TextView) dialog.findViewById(R.id.lblRankedTitle);

        if (hasWon) {
            rankedTitle.setText("Congratz you won!");
        } else {
            rankedTitle.setText("You lost!");
        }


        TextView rankedPoints = (TextView) dialog.findViewById(R.id.lblRankedPoints);
        TextView rankedGained = (TextView) dialog.findViewById(R.id.lblRankedGained);

        int totalRankedPlayed = player.totalRankedPlayed();


        // Example: after 7 ranked duels it shows "7/10" and "Unranked!"; from the tenth on it
        // shows the points, adding "+" only for a positive gain, since a negative number already
        // carries its minus sign.
        if (totalRankedPlayed >= 10) {

            rankedPoints.setText("Ranked points:" + player.getRankedPoints());

            int gained = player.getRankedPointsGained();

            if (gained > 0) {
                rankedGained.setText("+" + player.getRankedPointsGained());
            } else {
                rankedGained.setText("" + player.getRankedPointsGained());
            }
        } else {
            rankedPoints.setText(totalRankedPlayed + "/10");
            rankedGained.setText("Unranked!");
        }


        // Unlike the Free dialog, restart here also saves before the next duel begins.
        buttonRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();

                startButton.setClickable(false);
                startButton.setAlpha(0);
                setPrgBarsAlpha(1);
                boolStart = true;

                Util.saveToXml(player, xmlFilePath);

                dialog.dismiss();
            }
        });

        buttonExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.saveToXml(player, xmlFilePath);
                Util.saveUser(player);
                DuelArenaActivity.this.finish();
            }

        });

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // During a running duel, leaving must be confirmed and counts as a loss; exitWant then
        // tells onStop, which runs after finish, not to count it again. Outside a duel the player
        // is saved and the screen closes.
        if (boolStart) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(DuelArenaActivity.this);
            alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
            alertDialog.setTitle("Exiting duel");
            alertDialog.setMessage("Are you sure you want to leave the duel? (You will lose)");
            alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    exitWant = true;

                    if (duelOptions != DuelOptions.Ranked) {
                        player.verhoogLoss();
                    } else {

                        player.addLossRanked(ai);
                    }

                    player.showAdd();
                    Util.saveToXml(player, xmlFilePath);
                    DuelArenaActivity.this.finish();
                }
            });

            alertDialog.setNegativeButton("No", null);
            alertDialog.show();
        } else {
            Util.saveToXml(player, xmlFilePath);
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // An interstitial stops this screen without the player leaving: a running duel goes on,
        // and after a duel the result dialog stays up.
        boolean adOver = adShow;
        adShow = false;
        if (adOver && boolStart) {
            return;
        }

        // A running duel that was left without the back dialog is counted as a loss here, by mode.
        if (boolStart && !exitWant) {
            if (duelOptions != DuelOptions.Ranked) {
                player.verhoogLoss();
            } else {
                player.addLossRanked(ai);
            }
        } else if (boolStart && !exitWant) {
            if (duelOptions != DuelOptions.Ranked) {
                player.verhoogLoss();
            } else {
                player.addLossRanked(ai);
            }

        }

        // Apart from an ad over a running duel, the player is always saved on stop, and the
        // activity closed unless an ad covers it, so a duel never resumes.
        Util.saveToXml(player, xmlFilePath);
        if (!adOver) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the pool's loaded sounds when the activity is destroyed.
        sp.release();
    }

    @Override
    public void finish() {
        // Dismissing first keeps the result dialog from outliving the activity's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        super.finish();
    }


    public void initSpecialButton(boolean special) {
        // Yellow marks the special as armed, black as unarmed.
        if (special) {
            lblSpecialSelected.setTextColor(Color.YELLOW);
        } else {
            lblSpecialSelected.setTextColor(Color.BLACK);
        }
    }

    /**
     * Background tasks voor de hit animaties.
     */

    private class FourthHitPlayerAnimation extends AsyncTask<Void, Void, Void> {

        /**
         * Last step of the opponent's bonus-hit chain: waits fourthHitTime off the UI thread,
         * shows slot 4 and ends the opponent's turn with either the player's death or reopened
         * input.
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
            showFourthHitPlayer();

            if (player.isDead()) {
                PlayerDeathTask playerDeathTask = new PlayerDeathTask();
                playerDeathTask.execute();
            } else {
                wachten = true;
            }

        }
    }

    /**
     * Last step of the player's bonus-hit chain: after slot 4 the turn goes to AiDeathTask if the
     * opponent died, else to AiHitTask for the opponent's reply.
     */
    private class FourthHitAiAnimation extends AsyncTask<Void, Void, Void> {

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
            showFourthHitAi();

            if (ai.isDead()) {
                AiDeathTask aiDeathTask = new AiDeathTask();
                aiDeathTask.execute();
            } else {

                AiHitTask aiHitTask = new AiHitTask();
                aiHitTask.execute();
            }

        }
    }

    /**
     * Shows the opponent's slot 3 after thirdHitTime; a quadruple hit goes on to the fourth step,
     * any other ends the turn here.
     */
    private class ThirdHitPlayerAnimation extends AsyncTask<Void, Void, Void> {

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
            showThirdHitPlayer();
            if (ai.getLastHitQuadrupleHit()) {
                FourthHitPlayerAnimation fourthHitAnimation = new FourthHitPlayerAnimation();
                fourthHitAnimation.execute();
            } else {
                if (player.isDead()) {
                    PlayerDeathTask playerDeathTask = new PlayerDeathTask();
                    playerDeathTask.execute();
                } else {
                    wachten = true;
                }
            }
        }
    }

    /**
     * Shows the player's slot 3 after thirdHitTime; a quadruple hit goes on, otherwise the
     * opponent's death or reply follows.
     */
    private class ThirdHitAiAnimation extends AsyncTask<Void, Void, Void> {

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

            showThirdHitAi();

            if (player.getLastHitQuadrupleHit()) {
                FourthHitAiAnimation fourthHitAnimation = new FourthHitAiAnimation();
                fourthHitAnimation.execute();
            } else {
                if (ai.isDead()) {
                    AiDeathTask aiDeathTask = new AiDeathTask();
                    aiDeathTask.execute();
                } else {

                    AiHitTask aiHitTask = new AiHitTask();
                    aiHitTask.execute();
                }
            }
        }
    }

    /**
     * First link of the opponent's chain, started by AiHitTask for any multi-hit; triple and
     * quadruple hits go on to step three.
     */
    private class SecondHitPlayerAnimation extends AsyncTask<Void, Void, Void> {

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
            showSecondHitPlayer();

            if (ai.getLastHitTripleHit() || ai.getLastHitQuadrupleHit()) {

                ThirdHitPlayerAnimation thirdHitAnimation = new ThirdHitPlayerAnimation();
                thirdHitAnimation.execute();
            } else {
                if (player.isDead()) {
                    PlayerDeathTask playerDeathTask = new PlayerDeathTask();
                    playerDeathTask.execute();
                } else {
                    wachten = true;

                }
            }
        }
    }

    /**
     * First link of the player's chain, started by PlayerHitTask for any multi-hit; triple and
     * quadruple hits go on to step three.
     */
    private class SecondHitAiAnimation extends AsyncTask<Void, Void, Void> {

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
            showSecondHitAi();

            if (player.getLastHitTripleHit() || player.getLastHitQuadrupleHit()) {
                ThirdHitAiAnimation thirdHitAnimation = new ThirdHitAiAnimation();
                thirdHitAnimation.execute();
            } else {
                if (ai.isDead()) {
                    AiDeathTask aiDeathTask = new AiDeathTask();
                    aiDeathTask.execute();
                } else {

                    AiHitTask aiHitTask = new AiHitTask();
                    aiHitTask.execute();
                }
            }
        }
    }

    /**
     * Plays the death sound and waits lossWinTime off the UI thread, then ends the duel on the UI
     * thread, records the loss by mode, redraws all bars and opens the mode's dialog. Free mode
     * also tries to show an ad right away.
     */
    private class PlayerDeathTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            dieSound();

            try {
                Thread.sleep(lossWinTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            lblUserHp.setText("HP: you're dead!");
            boolStart = false;
            lblAiHp.setText("Enemy: " + ai.getHp());
            wachten = true;

            if (duelOptions != DuelOptions.Ranked) {
                player.verhoogLoss();
            } else {

                player.addLossRanked(ai);
            }
            setWinLossLabel();

            updateAllPrgBars();

            hidePlayerAndAiHit();

            if (duelOptions == DuelOptions.Stake && !isFinishing()) {
                showWinLossStakeDialog(false);
            } else if (duelOptions == DuelOptions.Free && !isFinishing()) {
                showWinLossDuelArenaDialog(false);
                showAdd();
            } else if (duelOptions == DuelOptions.Ranked && !isFinishing()) {
                showWinLossRankedDuelArenaDialog(false);
            }
        }
    }

    /**
     * Waits lossWinTime, then records the win by mode, ends the duel, redraws all bars and opens
     * the mode's result dialog.
     */
    private class AiDeathTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                Thread.sleep(lossWinTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            lblUserHp.setText("HP: " + player.getHp());
            lblAiHp.setText("Enemy: dead!");

            if (duelOptions != DuelOptions.Ranked) {
                player.verhoogWin();
            } else {
                player.addWinRanked(ai);
            }

            wachten = true;
            setWinLossLabel();
            boolStart = false;

            updateAllPrgBars();

            hidePlayerAndAiHit();

            if (duelOptions == DuelOptions.Stake && !isFinishing()) {
                showWinLossStakeDialog(true);
            } else if (duelOptions == DuelOptions.Free && !isFinishing()) {

                showWinLossDuelArenaDialog(true);

            } else if (duelOptions == DuelOptions.Ranked && !isFinishing()) {
                showWinLossRankedDuelArenaDialog(true);
            }
        }
    }

    /**
     * Opponent's reply to every player move: waits aiAttackTime, rolls the move with
     * aiDoAttackTest and plays the eat or hit sound in the background, then draws the result on
     * the UI thread. Its Integer result is the heal amount when the opponent ate.
     */
    private class AiHitTask extends AsyncTask<Void, Void, Integer> {

        @Override
        protected Integer doInBackground(Void... params) {


            try {
                Thread.sleep(aiAttackTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            int healing = aiDoAttackTest();

            if (ateSharkAi) {
                eatSound();
            } else {
                hitSound();

            }

            return healing;
        }

        @Override
        protected void onPostExecute(Integer healing) {
            // An eating turn hands off to UpdateAiShark, which reopens input a second later.
            if (ateSharkAi) {
                updateAiShark(ai.getHp(), healing);
                updateAiFoodSlot();
            } else {
                hidePlayerAndAiHit();

                lblUserHp.setText("HP: " + player.getHp());
                updateAllPrgBars();

                // showPlayerHit reveals every slot of a multi-hit at once; slots 2-4 are hidden
                // again right away so SecondHitPlayerAnimation can bring them back one by one.
                showPlayerHit();

                hideSecondHitPlayer();
                hideThirdHitPlayer();
                hideFourthHitPlayer();

                specialSelected = false;
                initSpecialButton(specialSelected);

                if (ai.getLastHitDoubleHit() || ai.getLastHitTripleHit() || ai.getLastHitQuadrupleHit()) {

                    System.out.println("Is er een double of quadruble geregistreerd");

                    SecondHitPlayerAnimation secondHitAnimation = new SecondHitPlayerAnimation();
                    secondHitAnimation.execute();
                } else {
                    if (player.isDead()) {
                        PlayerDeathTask playerDeathTask = new PlayerDeathTask();
                        playerDeathTask.execute();
                    } else {
                        wachten = true;
                    }
                }

            }


        }
    }

    /**
     * The player's eat turn: eats in the background, draws the heal and food count, then always
     * passes the turn to AiHitTask.
     */
    private class PlayerEatTask extends AsyncTask<Void, Void, Integer> {

        @Override
        protected void onPreExecute() {
            // Closed on the UI thread before the food is used, so a second tap cannot eat twice.
            wachten = false;
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // The heal amount is read before eatCurrentFood, which can empty the slot. Example:
            // food healing 20 shows "20" in the player's first B box.
            int healAmount = player.getCurrentFood().getHealing();
            player.eatCurrentFood();
            ateSharkPlayer = true;
            eatSound();
            return healAmount;
        }

        @Override
        protected void onPostExecute(Integer heal) {
            hidePlayerAndAiHit();

            lblUserHp.setText("HP: " + player.getHp());
            updateAllPrgBars();
            showPlayerHeal(heal);

            // Once the last food is gone the count and button image are cleared, and the eat
            // listener answers later taps with "Out of food!".
            if (player.getCurrentFood() != null) {
                lblSharkAmount.setText(player.getCurrentFoodAmount() + "");
            } else {
                lblSharkAmount.setText("");
                eatButton.setBackgroundResource(0);
            }

            specialSelected = false;
            initSpecialButton(specialSelected);

            AiHitTask aiHitTask = new AiHitTask();
            aiHitTask.execute();
        }
    }

    /**
     * The player's attack turn, given the weapon slot index as its only parameter.
     */
    private class PlayerHitTask extends AsyncTask<Integer, Void, Void> {

        @Override
        protected void onPreExecute() {
            // Closed on the UI thread, before the attack is rolled, so no second turn can start
            // while this one is being resolved.
            wachten = false;
        }

        @Override
        protected Void doInBackground(Integer... params) {
            int weaponNumber = params[0];

            // A special fires only with a Special weapon, specialSelected armed and at least
            // getDecreaseSpec() spec; otherwise specialSelected is cleared and a normal attack is
            // made. Example: 40 spec against a cost of 50 gives a normal hit.
            if (player.getWeapon(weaponNumber) instanceof Special) {

                if (specialSelected && player.getSpec() >= ((Special) player.getWeapon(weaponNumber)).getDecreaseSpec()) {
                    player.doAttack(weaponNumber, ai, specialSelected);

                } else {
                    specialSelected = false;
                    player.doAttack(weaponNumber, ai, specialSelected);
                }
            } else {
                specialSelected = false;
                player.doAttack(weaponNumber, ai, specialSelected);
            }

            // Played after the attack so the sound follows whether the special really fired.
            weaponSound(weaponNumber);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            hidePlayerAndAiHit();

            lblAiHp.setText("Enemy: " + ai.getHp());
            updateAllPrgBars();
            showAiHit();

            // As in AiHitTask, the bonus slots drawn by showAiHit are hidden at once and brought
            // back by the SecondHitAiAnimation chain.
            hideSecondHitAi();
            hideThirdHitAi();
            hideFourthHitAi();

            specialSelected = false;
            initSpecialButton(specialSelected);


            // Every player attack ends in AiDeathTask or AiHitTask, directly or after the
            // bonus-hit chain, so wachten is reopened only on the opponent's side.
            if (player.getLastHitDoubleHit() || player.getLastHitTripleHit() || player.getLastHitQuadrupleHit()) {
                SecondHitAiAnimation secondHitAnimation = new SecondHitAiAnimation();
                secondHitAnimation.execute();


            } else {
                if (ai.isDead()) {
                    AiDeathTask aiDeathTask = new AiDeathTask();
                    aiDeathTask.execute();
                } else {
                    AiHitTask aiHitTask = new AiHitTask();
                    aiHitTask.execute();
                }

            }

        }

    }

    /**
     * Waits one second, then shows the opponent's eat: the HP from index 0, the heal from index 1
     * in the opponent's first B box, and the new food count. It ends the opponent's turn by
     * reopening input and clearing ateSharkAi.
     */
    private class UpdateAiShark extends AsyncTask<Integer, Void, List<Integer>> {

        @Override
        protected List<Integer> doInBackground(Integer... params) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            List<Integer> values = new ArrayList<Integer>();
            values.add(params[0]);
            values.add(params[1]);

            return values;
        }

        @Override
        protected void onPostExecute(List<Integer> hp) {
            hidePlayerAndAiHit();
            wachten = true;
            ateSharkAi = false;
            lblAiHp.setText("Enemy: " + String.valueOf(hp.get(0)));
            updateAiHpAndSpec();
            showAiHeal(hp.get(1));
            updateAiFoodSlot();
            hidePlayerHit();
        }
    }

    /**
     * Player counterpart of UpdateAiShark, reached through updateUserShark: one second later it
     * shows HP from index 0 and the heal from index 1, and reopens input.
     */
    private class UpdateUserShark extends AsyncTask<Integer, Void, List<Integer>> {

        @Override
        protected List<Integer> doInBackground(Integer... ints) {
            List<Integer> health = new ArrayList<Integer>();
            health.add(ints[0]);
            health.add(ints[1]);

            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return health;
        }

        @Override
        protected void onPostExecute(List<Integer> integers) {
            hidePlayerAndAiHit();
            wachten = true;
            ateSharkPlayer = false;
            lblUserHp.setText("HP: " + String.valueOf(integers.get(0)));
            updatePlayerHpAndSpec();
            showPlayerHeal(integers.get(1));
            hideAiHit();
        }
    }

}
