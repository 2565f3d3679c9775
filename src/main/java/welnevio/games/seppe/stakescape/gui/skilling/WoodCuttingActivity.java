/*
 * Runs the woodcutting screen: it loads the player from an XML save, offers a fixed list of nine
 * trees and the player's woodcutting tools, and rolls for a log on each tap of the tree spot. A
 * tap goes on only with a network connection, an equipped tool the skill can use and a tree the
 * skill can cut, checked in that order. A successful roll goes through choppedLogs, which adds the
 * item and exp to the player's skill, refreshes the labels and saves. Interstitial ads are loaded
 * ahead in initAdd and shown by showAdd at chop-count milestones, and the adShowing flag tells
 * onStop whether to keep the activity alive.
 */
package welnevio.games.seppe.stakescape.gui.skilling;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.skills.woodcutting.WoodCutting;
import welnevio.games.seppe.stakescape.skills.woodcutting.WoodCuttingTool;
import welnevio.games.seppe.stakescape.skills.woodcutting.trees.MagicTree;
import welnevio.games.seppe.stakescape.skills.woodcutting.trees.MahogonyTree;
import welnevio.games.seppe.stakescape.skills.woodcutting.trees.MapleTree;
import welnevio.games.seppe.stakescape.skills.woodcutting.trees.NormalTree;
import welnevio.games.seppe.stakescape.skills.woodcutting.trees.OakTree;
import welnevio.games.seppe.stakescape.skills.woodcutting.trees.RedWoodTree;
import welnevio.games.seppe.stakescape.skills.woodcutting.trees.TeakTree;
import welnevio.games.seppe.stakescape.skills.woodcutting.trees.Tree;
import welnevio.games.seppe.stakescape.skills.woodcutting.trees.WillowTree;
import welnevio.games.seppe.stakescape.skills.woodcutting.trees.YewTree;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WoodCuttingActivity extends Activity{

    //MEMBER VARIABLES
    private Player player;
    private TextView woodCuttingText;
    private String xmlFilePath;
    private ImageView woodCuttingSpot;
    private RelativeLayout rlWoodCuttingLoot;
    private RelativeLayout rlWoodCuttingTool;
    private TextView tvWoodCuttingLvl;
    private TextView tvWoodCuttingExp;
    private TextView tvWoodCuttingExpToNextLvl;
    private TextView tvWoodCuttingChopped;
    private WoodCutting woodCutting;
    private List<Weapon> woodCuttingTools;
    private Weapon currentWoodCuttingTool;
    /**
     * Index into woodCuttingTrees, starting at 0; getCurrentNameTree maps the same index to a
     * display name.
     */
    private int currentTree;
    private Button btnNextTree;
    private TextView tvWoodCuttingTreeName;
    private InterstitialAd mInterstitialAd;
    private boolean adShowing;
    private List<Tree> woodCuttingTrees;
    /**
     * Counts successful chops for this activity instance only and is not saved, so it starts again
     * at 0 whenever the activity is recreated.
     */
    private int chopped = 0;
    /**
     * Picked once per activity instance; a chop that makes chopped a multiple of this value
     * triggers an ad.
     */
    int addRandom = Util.randInt(25,30);
    //STOPCHECKER: closes the activity when 10 chops come in under 700 ms
    long klikTijd1;
    long klikTijd10;
    long klikTijdTotaal;
    /**
     * Holds a whole number of milliseconds, because TimeUnit.convert truncates to a long before it
     * is widened.
     */
    double elapsedTime;
    int teller = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_woodcutting);
        initAdd();
        currentWoodCuttingTool = null;
        // The save file sits in the app's private files directory; the player is only loaded when
        // that file already exists.
        this.xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;
        File input = new File(xmlFilePath);
        if (input.exists()) {
            player = Util.loadFromXml(xmlFilePath);
        }
        // The returned skill object receives exp in choppedLogs, and the labels read level and exp
        // from it, so both stay on the same instance.
        woodCutting = (WoodCutting) player.getSkill(new WoodCutting());
        woodCuttingSpot = (ImageView)findViewById(R.id.ivWoodCuttingSpot);
        woodCuttingText = (TextView)findViewById(R.id.tvWoodCuttingText);
        tvWoodCuttingLvl = (TextView)findViewById(R.id.tvWoodCuttingLvl);
        tvWoodCuttingExp = (TextView)findViewById(R.id.tvWoodCuttingExp);
        rlWoodCuttingLoot = (RelativeLayout)findViewById(R.id.rlWoodCuttingLoot);
        tvWoodCuttingExpToNextLvl = (TextView)findViewById(R.id.tvWoodCuttingExpToNextLvl);
        tvWoodCuttingChopped = (TextView)findViewById(R.id.tvWoodCuttingChopped);
        rlWoodCuttingTool  = (RelativeLayout)findViewById(R.id.rlWoodCuttingWeapon);
        tvWoodCuttingTreeName = (TextView)findViewById(R.id.tvWoodCuttingTreeName);
        // The order of these additions must match the index-to-name table in getCurrentNameTree,
        // or the label would name a different tree than the image shows.
        woodCuttingTrees = new ArrayList<>();
        woodCuttingTrees.add(new NormalTree());
        woodCuttingTrees.add(new OakTree());
        woodCuttingTrees.add(new WillowTree());
        woodCuttingTrees.add(new TeakTree());
        woodCuttingTrees.add(new MapleTree());
        woodCuttingTrees.add(new MahogonyTree());
        woodCuttingTrees.add(new YewTree());
        woodCuttingTrees.add(new MagicTree());
        woodCuttingTrees.add(new RedWoodTree());
        initTree();
        woodCuttingTools = player.getWoodcuttingTools();
        // With no tools, nothing is selected and the tool slot shows no image, so taps on the tree
        // report that nothing is equipped.
        if (woodCuttingTools.size()>0){
            currentWoodCuttingTool = woodCuttingTools.get(0);
            initWoodCuttingTool(currentWoodCuttingTool);
        }else{
            initWoodCuttingTool(null);
        }
        rlWoodCuttingTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles to the next tool and wraps at the end; with 3 tools and the third
                // selected, index 2 becomes 3, which exceeds 2 and resets to 0.
                if (woodCuttingTools.size() > 1) {
                    int index = woodCuttingTools.indexOf(currentWoodCuttingTool);
                    index++;
                    if (index > woodCuttingTools.size() - 1) {
                        index = 0;
                    }
                    currentWoodCuttingTool = woodCuttingTools.get(index);
                    initWoodCuttingTool(currentWoodCuttingTool);
                } else {
                    Toast.makeText(WoodCuttingActivity.this, "You have no other woodcutting tool equipped!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tvWoodCuttingLvl.setText("Lvl: "+woodCutting.getLevel());
        tvWoodCuttingExp.setText("Exp: "+woodCutting.getExp());
        tvWoodCuttingExpToNextLvl.setText("Next lvl: "+woodCutting.getXpForNextLevel()+ " exp");
        tvWoodCuttingChopped.setText("Chopped: "+chopped);
        woodCuttingSpot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isNetworkAvailable()){
                if (currentWoodCuttingTool!=null) {
                    // The cast requires every entry from getWoodcuttingTools to be a
                    // WoodCuttingTool.
                    if (woodCutting.canCutWithTool((WoodCuttingTool) currentWoodCuttingTool)) {
                        Tree tree = woodCuttingTrees.get(currentTree);
                        if (woodCutting.canCutTree(tree)) {
                            //STOPCHECKER
                            if (teller == 0) {
                                klikTijd1 = System.nanoTime();
                            }
                            ++teller;
                            if (teller == 10) {
                                klikTijd10 = System.nanoTime();
                                klikTijdTotaal = klikTijd10 - klikTijd1;
                                elapsedTime = TimeUnit.MILLISECONDS.convert(klikTijdTotaal, TimeUnit.NANOSECONDS);
                                if (elapsedTime < 700) {
                                    finish();
                                }
                                teller = 0;
                            }
                            //STOPCHECKER end
                            int randomChop = Util.randInt(1, 100);
                            // Raises the success threshold above the base of 33 by the tool's
                            // required level scaled by 10/61. A tool needing level 61 adds exactly
                            // 10, so rolls 1 through 42 succeed.
                            double extra = ((WoodCuttingTool) currentWoodCuttingTool).getRequiredWoodcuttingLvl() * 10 / 61;
                            if (randomChop >= 1 && randomChop < 33 + extra) {
                                Item logs = (Item) tree.getLogs();
                                choppedLogs(logs);
                                // chopped has already been incremented inside choppedLogs, so with
                                // addRandom 25 the ad comes on the 25th, 50th and later successful
                                // chops.
                                if ((chopped % addRandom) == 0)
                                    showAdd();
                                // Every 20th chop also calls Util.saveUser, while choppedLogs
                                // alone saves the XML on every chop.
                                if (chopped%20 == 0){
                                    Util.saveToXml(player, xmlFilePath);
                                    Util.saveUser(player);
                                }
                            } else {
                                woodCuttingText.setText("You swing your axe at the tree!");
                                // Clearing the loot image on a miss keeps the previous log's
                                // picture from suggesting a new drop.
                                rlWoodCuttingLoot.setBackgroundResource(0);
                            }
                        } else {
                            woodCuttingText.setText("Your woodcutting lvl is to low! Lvl " + tree.getLogs().getRequiredWoodCuttingLevel() + " is needed!");
                        }
                    } else if (woodCutting.getLevel() == 1) {
                        woodCuttingText.setText("Start by using a bronze or iron axe!");
                    } else {
                        woodCuttingText.setText("Your woodcutting lvl is to low! Lvl " + ((WoodCuttingTool) currentWoodCuttingTool).getRequiredWoodcuttingLvl() + " is needed!");
                    }
                } else {
                    woodCuttingText.setText("You have nothing equipped \nto chop the tree down with!");
                    rlWoodCuttingLoot.setBackgroundResource(0);
                }
                }
                else{
                    Toast.makeText(WoodCuttingActivity.this, "No internet connection available!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnNextTree = (Button)findViewById(R.id.btnNextTree);
        btnNextTree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentTree++;
                if(currentTree>(woodCuttingTrees.size()-1)){
                    currentTree = 0;
                }
                initTree();
            }
        });
    }
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // Saves both the XML file and the user record on leaving by the back button.
        Util.saveToXml(player,xmlFilePath);
        Util.saveUser(player);
        finish();
    }
    /**
     * Leaving the screen saves and ends the activity, unless a shown ad covered it, so the chopped
     * count and click counter start over on return.
     */
    @Override
    public void onStop(){
        super.onStop();
        // An interstitial covering the screen also triggers onStop, so the flag is consumed here
        // once and the next stop finishes the activity.
        Util.saveToXml(player,xmlFilePath);
        if (adShowing)
            adShowing = false;
        else
            finish();
    }
    /**
     * At 30, 60 and later multiples, checked before the increment at the end, an ad is requested
     * in addition to the addRandom milestone in the click handler.
     */
    private void choppedLogs(Item logs){
        if(chopped>29){
            if(chopped%30 ==0){
                showAdd();
            }
        }
        player.addItem(logs);
        woodCutting.addExpToItem(logs);
        Util.saveToXml(player,xmlFilePath);
        woodCuttingText.setText("You received a "+logs.getName()+"!");
        tvWoodCuttingLvl.setText("Lvl: "+woodCutting.getLevel());
        tvWoodCuttingExp.setText("Exp: "+woodCutting.getExp());
        tvWoodCuttingExpToNextLvl.setText("Next lvl: "+woodCutting.getXpForNextLevel()+ " exp");
        rlWoodCuttingLoot.setBackgroundResource(logs.getImageResource());
        // The pre-increment means the label and the later modulo checks in the click handler both
        // see the new total.
        tvWoodCuttingChopped.setText("Chopped: "+(++chopped));
    }
    /**
     * A null tool clears the slot image with resource 0.
     */
    public void initWoodCuttingTool(Weapon tool){
        if(tool != null) {
            rlWoodCuttingTool.setBackgroundResource(tool.getImageResource());
        }else{
            rlWoodCuttingTool.setBackgroundResource(0);
        }
    }
    public void showAdd(){
        // Shows the ad only once it has finished loading, then replaces it with a fresh instance
        // that starts loading for the next milestone. An unloaded ad is skipped silently and is
        // not retried at a later chop.
        if (mInterstitialAd.isLoaded()) {
            adShowing = true;
            mInterstitialAd.show();
            initAdd();
        }
    }
    /**
     * Called from onCreate so that an ad is already loading before the first milestone.
     */
    public void initAdd() {
        mInterstitialAd = null;
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    private void initTree(){
        woodCuttingSpot.setBackgroundResource(woodCuttingTrees.get(currentTree).getImageResource());
        tvWoodCuttingTreeName.setText(getCurrentNameTree());
    }
    private String getCurrentNameTree() {
      // Indexes match the order trees are added in onCreate; any index outside 0 to 8 falls back
      // to "Tree".
      String tree = "Tree";
        if (currentTree == 0) {
            tree = "Tree";
        } else if (currentTree == 1) {
            tree = "Oak tree";
        } else if (currentTree == 2) {
            tree = "Willow tree";
        } else if (currentTree == 3) {
            tree = "Teak tree";
        } else if (currentTree == 4) {
            tree = "Maple tree";
        } else if (currentTree == 5) {
            tree = "Mahogany tree";
        } else if (currentTree == 6) {
            tree = "Yew tree";
        } else if (currentTree == 7) {
            tree = "Magic tree";
        } else if (currentTree == 8) {
tree = "Redwood tree";
        }
        return tree;
    }
    /**
     * Chopping is refused whenever there is no active connected network; the lookup relies on the
     * network-state permission being granted to the app.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
