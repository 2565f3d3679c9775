/*
 * Runs a fight against a run of randomly picked bosses, in which the player attacks with one of
 * four weapon slots, eats food or arms a special attack, and the boss answers after each action. A
 * tap clears aanDeBeurt and starts a chain of AsyncTasks: PlayerHitTask or PlayerEatTask, then
 * optional SecondHitAnimation, ThirdHitAnimation and FourthHitAnimation, then BossHitTask or
 * BossDeathTask. A player death leads to PlayerDeathTask. Both death tasks end in deathControle,
 * which either swaps in the next boss or shows the win/loss dialog. The Player is read from an XML
 * file in the app's files directory and written back after a win, from the dialog buttons, on back
 * press and on every stop.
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
import welnevio.games.seppe.stakescape.bosses.Arma;
import welnevio.games.seppe.stakescape.bosses.Bandos;
import welnevio.games.seppe.stakescape.bosses.Boss;
import welnevio.games.seppe.stakescape.bosses.Sara;
import welnevio.games.seppe.stakescape.bosses.Zammy;
import welnevio.games.seppe.stakescape.bosses.bossfase.DoubleFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.HexaFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.TripleFase;
import welnevio.games.seppe.stakescape.gui.MiniGamesListActivity;
import welnevio.games.seppe.stakescape.items.minigames.rumble.GwdChest;
import welnevio.games.seppe.stakescape.pojo.Bosses;
import welnevio.games.seppe.stakescape.pojo.Healing;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;
import java.util.Random;

/**
 * Holds the fight state shared by the listeners and the AsyncTask chain. Every onPostExecute runs
 * on the UI thread, so the views and flags below are only touched there, except the model and
 * sound calls made inside doInBackground.
 */
public class RumbleGwdActivity extends Activity {
    private ImageView ivBoss;
    private TextView lblWinLoss;
    private TextView lblBossHp;
    private TextView lblKillCount;
    private TextView lblBossName;
    private ProgressBar prgBossHp;
    private TextView lblAiHitB;
    private TextView lblAiHitR;

    /**
     * Current opponent. getBoss replaces it on every reset, and its isDood result decides whether
     * a chain ends in BossDeathTask or BossHitTask.
     */
    private Boss boss;

    Random rnd = new Random();

    /**
     * Splash boxes for the player's hits on the boss. The R box is used for a nonzero hit and the
     * B box for a zero hit. The 2, 3 and 4 variants carry the extra hits of a multi-hit special.
     */
    private RelativeLayout rlAiHitB;
    private RelativeLayout rlAiHitR;

    private ProgressBar prgHpPlayer;
    private ProgressBar prgSpecPlayer;
    private ProgressBar prgSpecButton;
    private TextView lblHpPlayer;
    private TextView lblSpecPlayer;
    private TextView lblSpecialSelected;
    private TextView lblBossHitR;
    private TextView lblBossHitB;
    /**
     * Splash boxes for what happens to the player. R shows positive boss damage, and B shows zero
     * or negative damage as well as healing.
     */
    private RelativeLayout rlBossHitB;
    private RelativeLayout rlBossHitR;
    private RelativeLayout rlAiHitR2;
    private RelativeLayout rlAiHitB2;
    private TextView lblSharkAmount;
    private Button specialButton;
    private TextView lblAiHitB2;
    private TextView lblAiHitR2;
    private RelativeLayout rlAiHitR3;
    private RelativeLayout rlAiHitB3;
    private RelativeLayout rlAiHitR4;
    private RelativeLayout rlAiHitB4;
    private TextView lblAiHitB3;
    private TextView lblAiHitR3;
    private TextView lblAiHitB4;
    private TextView lblAiHitR4;
    private Button weapon0Button;
    private Button weapon1Button;
    private Button weapon2Button;
    private Button weapon3Button;
    private Button eatButton;

    /**
     * Set by the special button and read when the next attack is made. updateAllViews clears it
     * after every refresh, so one arming lasts for a single attack or eat.
     */
    private boolean specialSelected;

    private Dialog dialog;

    private boolean hasWon = false;
    // true while it is the player's turn
    private boolean aanDeBeurt = true;

    /**
     * Built by plain concatenation of the files directory and Data.xmlFileName, so any path
     * separator has to come from Data.xmlFileName.
     */
    private String xmlFilePath;
    private Bosses selectedBoss;
    private Player player;

    /**
     * Receives the boolean returned by player.doAttack, and is cleared again by reset and
     * resetActivty.
     */
    private boolean outOfSpec;
    /**
     * Text for the win dialog. It is set only when the final boss dies, and the dialog appends "!"
     * to it.
     */
    private String loot;

    /**
     * Plays up to 10 streams at once on the music stream. onDestroy releases it.
     */
    SoundPool sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
    /**
     * A spec id keeps its default of 0 when its slot holds no Special. weaponSound plays a spec id
     * only when the slot is a Special.
     */
    private int soundIdWeapon0, soundIdWeapon1, soundIdWeapon2, soundIdWeapon3, soundIdEat, soundIdDie, soundIdHit, soundIdWeapon0Spec, soundIdWeapon1Spec, soundIdWeapon2Spec, soundIdWeapon3Spec;

    /**
     * Delays in milliseconds, slept inside doInBackground. Extra hits appear 200, 200+400=600 and
     * 600+200=800 ms after the first splash. The boss answer appears 1000 ms after the last shown
     * hit.
     */
    private int bossHitTime = 1000;
    private int winLossTime = 1000;
    private int secondHitTime = 200;
    private int thirdHitTime = 400;
    private int fourthHitTime = 200;

    /**
     * Replaced by initAdd after every show, so the next showAdd uses a freshly requested ad.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Set just before an ad is shown, so that the onStop the ad causes clears the flag instead of
     * finishing the activity.
     */
    private boolean adShowing;

    boolean gameCompleted;
    /**
     * Kills still needed in this run. It starts at 4, goes down in deathControle and is restored
     * by resetActivty.
     */
    int bossCount;

    /**
     * Binding order matters here. The layout is set before any findViewById, and the player is
     * loaded before sounds, labels and buttons are built from its weapons and food.
     */
    @Override
    protected void onCreate (Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.activity_rumble);
    bossCount = 4;
    gameCompleted = false;
    initAdd();

    final Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/runescape.ttf");
    // Stores the path so that every later save writes to the same file that was read here.
    xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;
    File input = new File(xmlFilePath);

    // Loads the saved player only when the file is present.
    if (input.exists()) {
        player = Util.loadFromXml(xmlFilePath);
    }

    boss = getBoss();

    // Makes the volume keys adjust the music stream that the SoundPool plays on.
    this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

    soundIdEat = sp.load(this, R.raw.eating, 1);
    // One normal sound per weapon slot (0 to 3). The ids are kept so weaponSound can play them by
    // slot number.
    soundIdWeapon0 = sp.load(this, player.getWeapon(0).getSoundResource(), 1);
    soundIdWeapon1 = sp.load(this, player.getWeapon(1).getSoundResource(), 1);
    soundIdWeapon2 = sp.load(this, player.getWeapon(2).getSoundResource(), 1);
    soundIdWeapon3 = sp.load(this, player.getWeapon(3).getSoundResource(), 1);

    // A slot that holds a Special also gets its special-attack sound loaded.
    if (player.getWeapon(0) instanceof Special){
        soundIdWeapon0Spec = sp.load(this, ((Special) player.getWeapon(0)).getSpecSound(), 1);
    }

    if (player.getWeapon(1) instanceof Special){
        soundIdWeapon1Spec = sp.load(this, ((Special) player.getWeapon(1)).getSpecSound(), 1);
    }

    if (player.getWeapon(2) instanceof Special){
        soundIdWeapon2Spec = sp.load(this, ((Special) player.getWeapon(2)).getSpecSound(), 1);
    }

    if (player.getWeapon(3) instanceof Special){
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
    lblKillCount.setText("Kc left: " + bossCount);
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
    // The player's bars start full at 100. Later updates set their progress straight from player
    // hp and spec.
    prgSpecPlayer.setProgress(100);

    prgSpecButton = (ProgressBar) findViewById(R.id.prgFullSpec);
    prgSpecButton.setProgress(100);

    prgHpPlayer = (ProgressBar) findViewById(R.id.prgHpPlayer);
    prgHpPlayer.setProgress(100);

    prgBossHp = (ProgressBar) findViewById(R.id.prgBossHp);
    // Sets the max before the progress. Android clamps progress to the current max, which defaults
    // to 100, so a boss hp above 100 would otherwise show a capped bar.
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

    // Hides every splash box so the fight opens without stale hit numbers. The boxes must already
    // be bound.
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
    initSpecialButton(false);

    weapon0Button.setBackgroundResource(player.getWeapon(0).getImageResource());
    weapon1Button.setBackgroundResource(player.getWeapon(1).getImageResource());
    weapon2Button.setBackgroundResource(player.getWeapon(2).getImageResource());
    weapon3Button.setBackgroundResource(player.getWeapon(3).getImageResource());
    // With no current food, a background resource of 0 removes the button image.
    if (player.getCurrentFood() != null) {
        eatButton.setBackgroundResource(player.getCurrentFood().getImageResource());
    }

    else
    {
        eatButton.setBackgroundResource(0);
    }

    // Taps are ignored once either side is dead or while a chain is running. aanDeBeurt is cleared
    // before the task starts, so a second tap during the animations does nothing. The slot number
    // reaches PlayerHitTask as params[0]. The next three listeners do the same for slots 1 to 3.
    weapon0Button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (boss.isDood() || player.isDead()){

            }

            else if (aanDeBeurt){
                aanDeBeurt = false;
                PlayerHitTask playerHitTask = new PlayerHitTask();
                playerHitTask.execute(0);
            }
        }
    });

    weapon1Button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (boss.isDood() || player.isDead()){

            }

            else if (aanDeBeurt){
                aanDeBeurt = false;
                PlayerHitTask playerHitTask = new PlayerHitTask();
                playerHitTask.execute(1);
            }
        }
    });

    weapon2Button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (boss.isDood() || player.isDead()){

            }

            else if (aanDeBeurt){
                aanDeBeurt = false;
                PlayerHitTask playerHitTask = new PlayerHitTask();
                playerHitTask.execute(2);
            }
        }
    });

    weapon3Button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (boss.isDood() || player.isDead()){

            }

            else if (aanDeBeurt){
                aanDeBeurt = false;
                PlayerHitTask playerHitTask = new PlayerHitTask();
                playerHitTask.execute(3);
            }
        }
    });

    // Eating takes the turn only while both sides live, hp is below 99 and food is present. In
    // every other case the tap does nothing and the turn stays with the player.
    eatButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (aanDeBeurt){
                if (boss.isDood() || player.isDead() || player.getHp() >= 99 || player.getCurrentFood() == null){
                    if (player.getCurrentFood() == null || player.getHp() >= 99){

                    }
                }
                else
                {
                    aanDeBeurt = false;
                    PlayerEatTask playerEatTask = new PlayerEatTask();
                    playerEatTask.execute();
                }
            }
        }
    });

    // The toggle only works on the player's turn. It only recolours the label, and the next attack
    // reads specialSelected.
    specialButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!aanDeBeurt) {
                return;
            }
            if (specialSelected) {
                specialSelected = false;
            }
            else
            {
                specialSelected = true;
            }

            initSpecialButton(specialSelected);
        }
    });
}

    /**
     * Does nothing if no ad has finished loading. After showing one, initAdd at once starts
     * loading the next.
     */
    public void showAdd(){
        if(mInterstitialAd.isLoaded()){
            adShowing = true;
            mInterstitialAd.show();
            initAdd();
        };
    }

    /**
     * Each call throws away the previous ad object and starts a new load through the application
     * context.
     */
    public void initAdd(){
        mInterstitialAd = null;
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Maps the random number to a boss: 0 Bandos, 1 Arma, 2 Zammy, 3 Sara. Any other value falls
     * back to Bandos, so the result is never null.
     */
    public Boss getBoss(){
        int randomBossNumber = Util.randInt(0, 3);

        Boss selectedBoss = null;

        if (randomBossNumber == 0){
            selectedBoss = new Bandos();
        }
        else if (randomBossNumber == 1){
            selectedBoss = new Arma();
        }
        else if (randomBossNumber == 2){
            selectedBoss = new Zammy();
        }
        else if (randomBossNumber == 3){
            selectedBoss = new Sara();
        }
        else
        {
            selectedBoss = new Bandos();
        }

        return selectedBoss;
    }

    /**
     * Called only from the onPostExecute of PlayerDeathTask and BossDeathTask. A dead player gets
     * the loss dialog. A boss killed with bossCount 1 ends the run with the chest. Any other kill
     * lowers the count and loads a new boss. Starting at 4, three kills step 4 to 3 to 2 to 1
     * through reset, and the fourth kill takes the reward branch.
     */
    public void deathControle(){
        if (player.isDead()){
            hasWon = false;
            showAdd();
            // The dialog is only built while the activity is not finishing, because showing it
            // then would fail.
            if (!isFinishing()){
                showWinLossBossDialog(false);
            }
            else
            {
                if (gameCompleted){
                    hasWon = true;
                    Util.saveToXml(player, xmlFilePath);
                    Intent intent = new Intent(this.getApplicationContext(), MiniGamesListActivity.class);
                    startActivity(intent);
                }

            }
        }
        else if (boss.isDood() && bossCount == 1){
            bossCount = 0;
            lblKillCount.setText("Kc left: " + bossCount);
            // Saves right after adding the chest, so the reward is kept even if the dialog is
            // never answered.
            player.addItem(new GwdChest());
            loot = "You received a gwd chest";
            Util.saveToXml(player, xmlFilePath);
            hasWon = true;
            if (!isFinishing()){
                showWinLossBossDialog(true);
            }
            showAdd();

        }
        else if (bossCount > 1){
            // The player's hp, spec and food carry over to the next boss, because reset does not
            // touch player stats.
            bossCount -=1;
            lblKillCount.setText("Kc left: " + bossCount);
            reset();
        }
    }

    /**
     * Redraws everything from the player and the boss. The eat button is hidden when the food
     * count is 0.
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

        // This is where the armed special is disarmed, because updateAllViews runs after every
        // attack and eat.
        if (specialSelected) {
            specialSelected = false;
            initSpecialButton(specialSelected);
        }

        // Multi-phase bosses can change their image and name during the fight, so both are reread
        // on each refresh.
        if (boss instanceof DoubleFase || boss instanceof TripleFase){
            ivBoss.setImageResource(boss.getImgResource());
            lblBossName.setText(boss.getName());
        }

        else if (boss instanceof HexaFase){
            ivBoss.setImageResource(boss.getImgResource());
            lblBossName.setText(boss.getName());

        }
    }

    /**
     * Only the label colour changes. Yellow means armed and black means not armed.
     */
    public void initSpecialButton(boolean special){
        if (special){
            lblSpecialSelected.setTextColor(Color.YELLOW);
        }
        else
        {
            lblSpecialSelected.setTextColor(Color.BLACK);
        }
    }

    /**
     * Moves on to the next boss in the same run. The boss is replaced before updateAllViews so the
     * labels show the new one, and the max is set before the progress for the clamping reason
     * given in onCreate.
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
     * Restarts the whole run: a new boss, reset player stats and a count back to 4. It is used by
     * the dialog's restart button.
     */
    public void resetActivty() {
        boss = getBoss();
        player.resetStats();
        specialSelected = false;
        outOfSpec = false;
        hasWon = false;
        hideBossHit();
        hidePlayerHit();
        updateAllViews();
        updateWinLossBoss();
        bossCount = 4;
        lblKillCount.setText("Kc left: " + bossCount);
        lblBossName.setText(boss.getName());
        ivBoss.setImageResource(boss.getImgResource());
        prgBossHp.setMax(boss.getHp());
        prgBossHp.setProgress(boss.getHp());
    }

    private void updateWinLossBoss() {
    }

    /**
     * Runs from PlayerHitTask.doInBackground before updateAllViews clears specialSelected, so an
     * armed special still picks the spec sound. Nothing plays when the player has sound off.
     */
    private void weaponSound(int weaponNumber) {
        if (player.isSoundOn()){
            switch (weaponNumber){
                case 0:
                    if (player.getWeapon(weaponNumber) instanceof Special && specialSelected) {
                        sp.play(soundIdWeapon0Spec, 1, 1, 1, 0, 1f);
                    } else {
                        sp.play(soundIdWeapon0, 1, 1, 1, 0, 1f);
                    }
                    break;
                case 1:
                    if (player.getWeapon(weaponNumber) instanceof Special && specialSelected) {
                        sp.play(soundIdWeapon1Spec, 1, 1, 1, 0, 1f);
                    } else {
                        sp.play(soundIdWeapon1, 1, 1, 1, 0, 1f);
                    }
                    break;
                case 2:
                    if (player.getWeapon(weaponNumber) instanceof Special && specialSelected) {
                        sp.play(soundIdWeapon2Spec, 1, 1, 1, 0, 1f);
                    } else {
                        sp.play(soundIdWeapon2, 1, 1, 1, 0, 1f);
                    }
                    break;
                case 3:
                    if (player.getWeapon(weaponNumber) instanceof Special && specialSelected) {
                        sp.play(soundIdWeapon3Spec, 1, 1, 1, 0, 1f);
                    } else {
                        sp.play(soundIdWeapon3, 1, 1, 1, 0, 1f);
                    }
                    break;
            }
        }
    }

    private void eatSound() {
        if (player.isSoundOn()){
            sp.play(soundIdEat, 1, 1, 1, 0, 1f);
        }
    }

    private void dieSound(){
        if (player.isSoundOn()){
            sp.play(soundIdDie, 1, 1, 1, 0, 1f);
        }
    }

    private void hitSound(){
        if (player.isSoundOn()){
            sp.play(soundIdHit, 1, 1, 1, 0, 1f);
        }
    }

    private void weapon0Sound(){
        sp.play(soundIdWeapon0, 1, 1, 1, 0, 1f);
    }

    private void weapon1Sound(){
        sp.play(soundIdWeapon1, 1, 1, 1, 0, 1f);
    }

    private void weapon2Sound(){
        sp.play(soundIdWeapon2, 1, 1, 1, 0, 1f);
    }

    private void weapon3Sound(){
        sp.play(soundIdWeapon3, 1, 1, 1, 0, 1f);
    }

    /**
     * Fills in and shows the hit boxes for the attack just made. The first hit is always shown,
     * red if nonzero and blue if zero. Hits 2 to 4 are filled only for an armed special whose last
     * hit was double, triple or quadruple. PlayerHitTask hides hits 2 to 4 right after this call,
     * and the hit animations show them again one by one, so this step only sets their text and
     * passes them to the Util placement helper.
     */
    public void showBossHitSplash(){
        hidePlayerHit();

        RelativeLayout r1 = null;
        RelativeLayout r2 = null;
        RelativeLayout r3 = null;
        RelativeLayout r4 = null;

        if (player.getHit1() != 0){
            rlAiHitR.setVisibility(View.VISIBLE);
            lblAiHitR.setText("" + player.getHit1());
            r1 = rlAiHitR;
        }

        else
        {
            rlAiHitB.setVisibility(View.VISIBLE);
            lblAiHitB.setText("" + player.getHit1());
            r1 = rlAiHitB;
        }

        if (specialSelected){
            if (player.getLastHitDoubleHit() || player.getLastHitTripleHit() || player.getLastHitQuadrupleHit()){
                if (player.getHit2() != 0){
                    rlAiHitR2.setVisibility(View.VISIBLE);
                    lblAiHitR2.setText("" + player.getHit2());
                    r2 = rlAiHitR2;
                }

                else
                {
                    rlAiHitB2.setVisibility(View.VISIBLE);
                    lblAiHitB2.setText("" + player.getHit2());
                    r2 = rlAiHitB2;
                }
            }

            if (player.getLastHitTripleHit() || (player.getLastHitQuadrupleHit())) {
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

            if (player.getLastHitQuadrupleHit()){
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

        // Exactly one Util helper is called, with the boxes chosen above and the boss image.
        // Single hits, healing hits and unarmed attacks all use randomHit with the first box.
        if (player.getLastHitDoubleHit() && specialSelected){
            Util.randomHitDoubleHit(r1, r2, ivBoss);
        }

        else if ((player.getLastHitTripleHit() && specialSelected)){
            Util.randomHitTripleHit(r1, r2, r3, ivBoss);
        }

        else if ((player.getLastHitQuadrupleHit() && specialSelected)){
            Util.randomHitQuadrupleHit(r1, r2, r3, r4, ivBoss);
        }

        else if (player.getLastHitHealing())
        {
            Util.randomHit(r1, ivBoss);
        }

        else
        {
            Util.randomHit(r1, ivBoss);
        }
    }

    /**
     * Hides all eight boxes, both the zero and nonzero variants of each of the four hits.
     */
    public void hidePlayerHit(){
        rlAiHitB.setVisibility(View.INVISIBLE);
        rlAiHitB2.setVisibility(View.INVISIBLE);
        rlAiHitB3.setVisibility(View.INVISIBLE);
        rlAiHitB4.setVisibility(View.INVISIBLE);
        rlAiHitR.setVisibility(View.INVISIBLE);
        rlAiHitR2.setVisibility(View.INVISIBLE);
        rlAiHitR3.setVisibility(View.INVISIBLE);
        rlAiHitR4.setVisibility(View.INVISIBLE);
    }

    public void hideBossHit(){
        rlBossHitR.setVisibility(View.INVISIBLE);
        rlBossHitB.setVisibility(View.INVISIBLE);
    }

    /**
     * Only changes visibility. The number was already written by showBossHitSplash.
     */
    public void showSecondHit(){
        if (player.getHit2() > 0){
            rlAiHitR2.setVisibility(View.VISIBLE);
        }
        else
        {
            rlAiHitB2.setVisibility(View.VISIBLE);
        }
    }

    public void showThirdHit(){
        if (player.getHit3() > 0){
            rlAiHitR3.setVisibility(View.VISIBLE);
        }
        else
        {
            rlAiHitB3.setVisibility(View.VISIBLE);
        }
    }

    public void showFourthHit(){
        if (player.getHit4() > 0){
            rlAiHitR4.setVisibility(View.VISIBLE);
        }
        else
        {
            rlAiHitB4.setVisibility(View.VISIBLE);
        }
    }

    public void hideSecondHit(){
        rlAiHitB2.setVisibility(View.INVISIBLE);
        rlAiHitR2.setVisibility(View.INVISIBLE);
    }

    public void hideThirdHit(){
        rlAiHitB3.setVisibility(View.INVISIBLE);
        rlAiHitR3.setVisibility(View.INVISIBLE);
    }

    public void hideFourthHit(){
        rlAiHitB4.setVisibility(View.INVISIBLE);
        rlAiHitR4.setVisibility(View.INVISIBLE);
    }

    /**
     * Example: damage 0 uses the blue box showing "0", and damage 12 uses the red box showing
     * "12".
     */
    public void showBossHit(int bossDamage){
        if (bossDamage <= 0){
            rlBossHitB.setVisibility(View.VISIBLE);
            lblBossHitB.setText("" + bossDamage);
        }

        else
        {
            rlBossHitR.setVisibility(View.VISIBLE);
            lblBossHitR.setText("" + bossDamage);
        }
    }

    /**
     * Shares the blue box with boss hits, so callers run hideBossHit first to clear the other box.
     */
    public void showPlayerHealing(int heal){
        rlBossHitB.setVisibility(View.VISIBLE);
        lblBossHitB.setText("" + heal);
    }

    /**
     * The dialog cannot be cancelled or closed by touching outside it, so the player must choose
     * restart or exit. The parameter shadows the field of the same name and only picks the title
     * and loot text.
     */
    public void showWinLossBossDialog(boolean hasWon){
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

        if (hasWon){
            lblBossTitle.setText("You won!");
            lblLoot.setText(loot + "!");
        } else {
            lblBossTitle.setText("You are defeated!");
            lblLoot.setText("");
        }

        // Restart optionally refills food, resets the whole run, may show an ad, saves, then
        // closes the dialog.
        buttonRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbRefill.isChecked()){
                    player.refillCurrentFood();
                }

                resetActivty();

                if (player.showAdd()){
                    showAdd();
                }

                Util.saveToXml(player, xmlFilePath);

                dialog.dismiss();
            }
        });

        // Exit refills food if asked, may show an ad, saves, and then leaves through finish, which
        // also dismisses the dialog.
        buttonExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbRefill.isChecked()){
                    player.refillCurrentFood();
                }

                if (player.showAdd()){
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
        super.onBackPressed();
        // The player is saved after the superclass call has already begun to close the activity.
        Util.saveToXml(player,xmlFilePath);
        finish();
    }

    /**
     * Saves on every stop and finishes unless an interstitial ad covers the screen, so a fight is
     * not resumed after the activity leaves the screen.
     */
    @Override
    public void onStop(){
        super.onStop();
        Util.saveToXml(player, xmlFilePath);
        Util.saveUser(player);
        // The flag is cleared so that it covers only the one stop caused by the ad. A later stop
        // finishes the activity.
        if (adShowing)
            adShowing = false;
        else
            finish();
    }

    @Override
    protected void onDestroy(){
        // Frees the loaded sounds before the activity is torn down.
        sp.release();
        super.onDestroy();
    }

    @Override
    public void finish()
    {
        // Dismisses an open win/loss dialog before finishing, so its window is not left attached
        // to a finished activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        super.finish();
    }

    /**
     * Waits fourthHitTime off the UI thread, then shows the fourth hit box and hands over to the
     * boss's death or the boss's turn.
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
        protected void onPostExecute(Void result) {
            showFourthHit();

            if (boss.isDood()){
                BossDeathTask bossDeathTask = new BossDeathTask();
                bossDeathTask.execute();
            }
            else
            {
                BossHitTask bossHitTask = new BossHitTask();
                bossHitTask.execute();
            }
        }
    }


    /**
     * Waits, shows the third hit, then continues to the fourth hit only for a quadruple hit.
     * Otherwise it goes to the boss's death or the boss's turn.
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
        protected void onPostExecute(Void result) {
            showThirdHit();

            if (player.getLastHitQuadrupleHit()){
                FourthHitAnimation fourthHitAnimation = new FourthHitAnimation();
                fourthHitAnimation.execute();
            }

            else if (boss.isDood()){
                BossDeathTask bossDeathTask = new BossDeathTask();
                bossDeathTask.execute();
            }
            else
            {
                BossHitTask bossHitTask = new BossHitTask();
                bossHitTask.execute();
            }
        }
    }


    /**
     * First step of the multi-hit chain. It continues to the third hit for triple or quadruple
     * hits, and otherwise ends like a single hit.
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
        protected void onPostExecute(Void result) {
            showSecondHit();

            System.out.println("Hey doe ik dit");

            if (player.getLastHitTripleHit() || (player.getLastHitQuadrupleHit())){
                ThirdHitAnimation thirdHitAnimation = new ThirdHitAnimation();
                thirdHitAnimation.execute();
            }

            else if (boss.isDood()){
                BossDeathTask bossDeathTask = new BossDeathTask();
                bossDeathTask.execute();
            }
            else
            {
                BossHitTask bossHitTask = new BossHitTask();
                bossHitTask.execute();
            }
        }
    }


    /**
     * After winLossTime it plays the death sound and runs deathControle. The restored turn does
     * not let attacks through, because the listeners also check isDead.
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
        protected void onPostExecute(Void result) {
            deathControle();
            aanDeBeurt = true;
        }
    }

    /**
     * Gives a pause before deathControle either loads the next boss or shows the win dialog. The
     * restored turn lets the player act against the new boss.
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
        protected void onPostExecute(Void result) {
            deathControle();
            aanDeBeurt = true;
        }
    }

    /**
     * The damage is applied by boss.doAttack before the delay, but the views show it only in
     * onPostExecute after bossHitTime.
     */
    private class BossHitTask extends AsyncTask<Void, Void, Integer>{
        @Override
        protected Integer doInBackground(Void... params){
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
        protected void onPostExecute(Integer damage){
            // Redraws first so the hp labels match the damage, then swaps the player's hit boxes
            // for the boss's hit box.
            updateAllViews();
            hideBossHit();
            showBossHit(damage);
            hidePlayerHit();

            // The turn goes back to the player only if they survived. Otherwise the death task
            // takes over and the turn stays blocked until deathControle has run.
            if (player.isDead()){
                PlayerDeathTask playerDeathTask = new PlayerDeathTask();
                playerDeathTask.execute();
            }

            else
            {
                aanDeBeurt = true;
            }
        }
    }

    /**
     * Applies the attack off the UI thread and returns the weapon's healing, or -1 for a weapon
     * without healing.
     */
    private class PlayerHitTask extends AsyncTask<Integer, Void, Integer> {
        @Override
        protected Integer doInBackground(Integer... params) {
            int weaponNumber = params[0];

            // Reads specialSelected while it is still armed, because updateAllViews clears it only
            // later, in onPostExecute.
            outOfSpec = player.doAttack(weaponNumber, boss, specialSelected);

            weaponSound(weaponNumber);

            int heal = -1;

            if(player.getWeapon(weaponNumber) instanceof Healing){
                heal = ((Healing) player.getWeapon(weaponNumber)).getHealing();
            }

            return heal;
        }

        @Override
        protected void onPostExecute(Integer heal) {
            // showBossHitSplash must run before updateAllViews, since the refresh clears
            // specialSelected and the splash needs it to show the extra hits.
            showBossHitSplash();
            updateAllViews();
            hideBossHit();

            if (heal >= 0){
                showPlayerHealing(heal);
            }

            // Extra hit boxes are hidden here so the animation tasks can reveal them one at a
            // time.
            hideSecondHit();
            hideThirdHit();
            hideFourthHit();

            // Any multi-hit result goes through the animation chain, which ends in the same
            // death-or-counterattack choice as a single hit.
            if (player.getLastHitDoubleHit() || player.getLastHitTripleHit() || (player.getLastHitQuadrupleHit())){
                SecondHitAnimation secondHitAnimation = new SecondHitAnimation();
                secondHitAnimation.execute();
            }

            else if (boss.isDood()){
                BossDeathTask bossDeathTask = new BossDeathTask();
                bossDeathTask.execute();
            }
            else
            {
                BossHitTask bossHitTask = new BossHitTask();
                bossHitTask.execute();
            }
        }
    }


    /**
     * Eating uses up the turn, so the boss always attacks afterwards.
     */
    private class PlayerEatTask extends AsyncTask<Void, Void, Integer>{
        @Override
        protected Integer doInBackground(Void... params){
            // Reads the healing before eatCurrentFood runs, so the amount shown belongs to the
            // food that was eaten.
            int heal = player.getCurrentFood().getHealing();
            player.eatCurrentFood();
            eatSound();
            return heal;
        }

        @Override
        protected void onPostExecute(Integer heal){
            hidePlayerHit();
            updateAllViews();
            hideBossHit();
            showPlayerHealing(heal);

            BossHitTask bossHitTask = new BossHitTask();
            bossHitTask.execute();
        }
    }
}
