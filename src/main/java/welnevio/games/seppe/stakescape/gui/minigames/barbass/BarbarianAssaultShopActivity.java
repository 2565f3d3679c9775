/*
 * Runs the Barbarian Assault reward shop: it loads the saved Player from the XML file in app
 * storage, shows the four point balances, and lets the player trade points for a fighter torso or
 * a random reward piece. Both buy handlers check all four point types together, remove the points,
 * add an item, and then write the player through Util.saveToXml and Util.saveUser. After that,
 * refreshPoints updates the labels. Every handler shares the player field, which is set only in
 * onCreate, so the buttons and labels depend on that load. Leaving by back or by stop saves the
 * player again.
 */
package welnevio.games.seppe.stakescape.gui.minigames.barbass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.armor.boots.RunnerBoots;
import welnevio.games.seppe.stakescape.items.armor.chest.FighterTorso;
import welnevio.games.seppe.stakescape.items.armor.gloves.PenanceGloves;
import welnevio.games.seppe.stakescape.items.armor.head.FighterHat;
import welnevio.games.seppe.stakescape.items.armor.head.HealerHat;
import welnevio.games.seppe.stakescape.items.armor.head.RangerHat;
import welnevio.games.seppe.stakescape.items.armor.head.RunnerHat;
import welnevio.games.seppe.stakescape.items.armor.legs.PenanceSkirt;
import welnevio.games.seppe.stakescape.items.minigames.ba.BaAttackPoints;
import welnevio.games.seppe.stakescape.items.minigames.ba.BaCollectorPoints;
import welnevio.games.seppe.stakescape.items.minigames.ba.BaDefenderPoints;
import welnevio.games.seppe.stakescape.items.minigames.ba.BaHealerPoints;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.ItemImageAdapter;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BarbarianAssaultShopActivity extends Activity {

    /**
     * Loaded once in onCreate, and only when the save file exists; every handler reads and changes
     * this same object, and the save calls write it back.
     */
    private Player player;
    /**
     * Built from the app's internal files directory plus Data.xmlFileName; loading and every save
     * use this same path.
     */
    private String xmlFilePath;

    private Button btnBuyTorso, btnBuyRandom;
    private GridView gvRandomLoot;
    private List<Item> loot;
    private TextView tvDefPoints,tvAttPoints,tvHealPoints,tvColPoints;
    /**
     * Filled by giveRandomLoot and read right after it by the random-buy toast; it holds the text
     * of the last reward drawn and starts empty.
     */
    private String randomLootString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_barbarian_assault_shop);

        xmlFilePath = this.getFilesDir().getPath().toString() + Data.xmlFileName;

        File input = new File(xmlFilePath);
        if (input.exists()) {
            player = Util.loadFromXml(xmlFilePath);
        }

        btnBuyTorso = (Button) findViewById(R.id.btnBuyTorso);
        btnBuyTorso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four point types must pass the 250 check before anything is removed, so the
                // player never loses some points without also getting the torso.
                if(player.isItemInInventoryCorrectAmount(new BaAttackPoints(250)) && player.isItemInInventoryCorrectAmount(new BaDefenderPoints(250)) &&
                        player.isItemInInventoryCorrectAmount(new BaHealerPoints(250)) && player.isItemInInventoryCorrectAmount(new BaCollectorPoints(250))){
                    player.deleteItem(new BaAttackPoints(), 250);
                    player.deleteItem(new BaDefenderPoints(), 250);
                    player.deleteItem(new BaHealerPoints(), 250);
                    player.deleteItem(new BaCollectorPoints(), 250);
                    player.addItem(new FighterTorso());
                    Toast.makeText(BarbarianAssaultShopActivity.this, "You bought a fighter torso!", Toast.LENGTH_SHORT).show();
                    // Saved right after the purchase, so the spent points and the new item are
                    // written without waiting for onStop or onBackPressed.
                    Util.saveToXml(player, xmlFilePath);
                    Util.saveUser(player);
                    refreshPoints();
                }else if(!player.isItemInInventoryCorrectAmount(new BaAttackPoints(250)) && !player.isItemInInventoryCorrectAmount(new BaDefenderPoints(250)) &&
                        !player.isItemInInventoryCorrectAmount(new BaHealerPoints(250)) && !player.isItemInInventoryCorrectAmount(new BaCollectorPoints(250))){
                    // Reached when none of the four types pass the 250 check; if only some pass,
                    // the last branch gives the general message instead. For example, 300 attack
                    // points and 100 of each other type lead to the last branch.
                    Toast.makeText(BarbarianAssaultShopActivity.this, "Not enough ba points(250 each)", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(BarbarianAssaultShopActivity.this, "You do not have enough points!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnBuyRandom = (Button) findViewById(R.id.btnBuyRandom);
        btnBuyRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Same flow as the torso purchase at 150 points per type, but the reward comes
                    // from giveRandomLoot, which must run before the toast so that
                    // randomLootString names this draw.
                    if(player.isItemInInventoryCorrectAmount(new BaAttackPoints(150)) && player.isItemInInventoryCorrectAmount(new BaDefenderPoints(150)) &&
                            player.isItemInInventoryCorrectAmount(new BaHealerPoints(150)) && player.isItemInInventoryCorrectAmount(new BaCollectorPoints(150))){
                        player.deleteItem(new BaAttackPoints(), 150);
                        player.deleteItem(new BaDefenderPoints(), 150);
                        player.deleteItem(new BaHealerPoints(), 150);
                        player.deleteItem(new BaCollectorPoints(), 150);
                        giveRandomLoot();
                        Toast.makeText(BarbarianAssaultShopActivity.this, "You received " + randomLootString + "!", Toast.LENGTH_SHORT).show();
                        Util.saveToXml(player, xmlFilePath);
                        Util.saveUser(player);
                        refreshPoints();
                    }else if(!player.isItemInInventoryCorrectAmount(new BaAttackPoints(150)) && !player.isItemInInventoryCorrectAmount(new BaDefenderPoints(150)) &&
                            !player.isItemInInventoryCorrectAmount(new BaHealerPoints(150)) && !player.isItemInInventoryCorrectAmount(new BaCollectorPoints(150))){
                        Toast.makeText(BarbarianAssaultShopActivity.this, "Not enough ba points(150 each)", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(BarbarianAssaultShopActivity.this, "You do not have enough points!", Toast.LENGTH_SHORT).show();
                    }
                }catch (NullPointerException e){
                }
            }
        });

        gvRandomLoot = (GridView) findViewById(R.id.gvRandomLoot);
        // Must come after the gvRandomLoot lookup, because setRandomLoot sets its adapter on that
        // view.
        setRandomLoot();

        tvAttPoints = (TextView) findViewById(R.id.tvAttPoints);
        // Each of the four labels shows a point count formatted by Player.valueToString;
        // refreshPoints writes the same text again after each purchase.
        tvAttPoints.setText("" + Player.valueToString(player.countItem(new BaAttackPoints())));

        tvDefPoints = (TextView) findViewById(R.id.tvDefPoints);
        tvDefPoints.setText("" + Player.valueToString(player.countItem(new BaDefenderPoints())));

        tvColPoints = (TextView) findViewById(R.id.tvColPoints);
        tvColPoints.setText("" + Player.valueToString(player.countItem(new BaCollectorPoints())));

        tvHealPoints = (TextView) findViewById(R.id.tvHealPoints);
        tvHealPoints.setText("" + Player.valueToString(player.countItem(new BaHealerPoints())));

    }

    /**
     * Re-reads the four point counts from the player and rewrites the labels; the buy handlers
     * call it after deleting points so the shown balances match the inventory.
     */
    private void refreshPoints(){
        tvAttPoints.setText("" + Player.valueToString(player.countItem(new BaAttackPoints())));
        tvDefPoints.setText("" + Player.valueToString(player.countItem(new BaDefenderPoints())));
        tvColPoints.setText("" + Player.valueToString(player.countItem(new BaCollectorPoints())));
        tvHealPoints.setText("" + Player.valueToString(player.countItem(new BaHealerPoints())));
    }

    /**
     * Draws an index with Util.randInt(0,7) and adds the matching item: 0 torso, 1 fighter hat, 2
     * healer hat, 3 ranger hat, 4 runner hat, 5 skirt, 6 gloves, 7 boots. The matching text goes
     * into randomLootString for the toast.
     */
    private void giveRandomLoot(){

        int randomLoot = Util.randInt(0,7);

        if(randomLoot == 0){
            player.addItem(new FighterTorso());
            randomLootString = "a fighter torso";
        }else if(randomLoot == 1){
            player.addItem(new FighterHat());
            randomLootString = "a fighter hat";
        }else if(randomLoot == 2){
            player.addItem(new HealerHat());
            randomLootString = "a healer hat";
        }else if(randomLoot == 3){
            player.addItem(new RangerHat());
            randomLootString = "a ranger hat";
        }else if(randomLoot == 4){
            player.addItem(new RunnerHat());
            randomLootString = "a runner hat";
        }else if(randomLoot == 5){
            player.addItem(new PenanceSkirt());
            randomLootString = "a penance skirt";
        }else if(randomLoot == 6){
            player.addItem(new PenanceGloves());
            randomLootString = "a pair of penance gloves";
        }else if(randomLoot == 7){
            player.addItem(new RunnerBoots());
            randomLootString = "a pair of runner boots";
        }

    }

    /**
     * Builds the eight possible rewards only to show them in the grid through ItemImageAdapter.
     * The draw does not use this list, so a new reward has to be added both here and in
     * giveRandomLoot.
     */
    public void setRandomLoot(){
        loot = new ArrayList<Item>();
        loot.add(new FighterHat());
        loot.add(new HealerHat());
        loot.add(new RunnerHat());
        loot.add(new RangerHat());
        loot.add(new FighterTorso());
        loot.add(new PenanceSkirt());
        loot.add(new PenanceGloves());
        loot.add(new RunnerBoots());
        gvRandomLoot.setAdapter(new ItemImageAdapter(getApplicationContext(), loot));
    }

    /**
     * Saves the player, then opens the Barbarian Assault menu and finishes this screen, so back
     * always lands on the menu.
     */
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        Util.saveToXml(player, xmlFilePath);
        Util.saveUser(player);
        Intent intent = new Intent(getBaseContext(), BarbarianAssaultMenuActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        Util.saveToXml(player, xmlFilePath);
        Util.saveUser(player);
    }

}
