/*
 * Runs the cooking skill screen: it loads the saved Player, takes the player's cooking
 * ingredients, and turns each tap on the fire into a cooked or burned item. The fire handler
 * checks network and airplane mode and asks the Cooking skill whether the ingredient can be cooked
 * and whether it burns. cookedIngredient then updates the inventory, experience and labels and
 * re-selects an ingredient. Tapping the ingredient slot cycles through the list. Successful cooks
 * drive both the periodic save and the interstitial ad, and the adShowing flag links showAdd to
 * onStop.
 */
package welnevio.games.seppe.stakescape.gui.skilling;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.skills.cooking.Cook;
import welnevio.games.seppe.stakescape.skills.cooking.Cooking;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CookingActivity extends Activity {

    /**
     * Set only when the save file exists; cookingSkill, cookingIngredients and every handler read
     * from it.
     */
    private Player player;
    /**
     * Taken from the player, so experience added through it is stored with the player when the
     * player is saved.
     */
    private Cooking cookingSkill;
    private RelativeLayout rlCookingSpot,rlCookingIngredient,rlCookingLoot;
    private TextView tvCookingText,tvCookingLvl,tvCookingExp,tvCookingExpToNextLvl,tvCookingCooked,tvCookingBurned,tvIngredientAmount;
    private String xmlFilePath;
    private InterstitialAd mInterstitialAd;
    /**
     * Set by showAdd just before an ad is shown and cleared by the next onStop, which lets that
     * one stop pass without finishing the activity.
     */
    private boolean adShowing;
    /**
     * Current list from player.getCookingIngredients(); cookedIngredient fetches it again after
     * each cook, so amounts and used-up ingredients stay current.
     */
    private List<Item> cookingIngredients;
    /**
     * Null when there is nothing to cook; otherwise one element of cookingIngredients, matched
     * again by name after each cook.
     */
    private Item currentCookingIngredient;
    private ImageView ivCookingSpot;
    /**
     * Counters for this visit only; they start at zero on every launch and are not saved.
     */
    private int cooked = 0;
    private int burned = 0;
    /**
     * Chosen once per activity instance from the bounds given to Util.randInt. An ad is tried
     * after every addRandom-th successful cook; with 27, that is after the 27th and the 54th.
     */
    int addRandom = Util.randInt(25,30);
    /**
     * Nanosecond timestamps for the rapid-click check: the first click of a batch of ten, the
     * tenth, and their difference; teller counts the clicks in the current batch.
     */
    long klikTijd1, klikTijd10, klikTijdTotaal;
    double elapsedTime;
    int teller = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cooking);

        // Starts loading the first ad right away, so it can be ready by the time the first ad
        // threshold is reached.
        initAdd();

        currentCookingIngredient = null;

        xmlFilePath = this.getFilesDir().getPath().toString() + Data.xmlFileName;

        File input = new File(xmlFilePath);
        if (input.exists()) {
            player = Util.loadFromXml(xmlFilePath);
        }

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/runescape.ttf");

        cookingSkill = (Cooking)player.getSkill(new Cooking());
        ivCookingSpot = (ImageView) findViewById(R.id.ivCookingSpot);


        tvCookingText = (TextView) findViewById(R.id.tvCookingText);

        tvCookingLvl = (TextView) findViewById(R.id.tvCookingLvl);

        tvCookingExp = (TextView) findViewById(R.id.tvCookingExp);

        rlCookingLoot = (RelativeLayout) findViewById(R.id.rlCookingLoot);

        tvCookingExpToNextLvl = (TextView) findViewById(R.id.tvCookingExpToNextLvl);

        tvCookingCooked = (TextView) findViewById(R.id.tvCookingCooked);

        tvCookingBurned = (TextView) findViewById(R.id.tvCookingBurned);

        rlCookingIngredient = (RelativeLayout) findViewById(R.id.rlCookingIngredient);

        rlCookingSpot = (RelativeLayout) findViewById(R.id.rlCookingSpot);

        tvIngredientAmount = (TextView) findViewById(R.id.tvIngredientAmount);
        tvIngredientAmount.setTypeface(custom_font);

        cookingIngredients = player.getCookingIngredients();

        // Selects the first ingredient if there is one; with none, the slot is cleared and the
        // fire handler reports that there is nothing to cook.
        if(cookingIngredients.size() > 0) {
            currentCookingIngredient = cookingIngredients.get(0);
            initCookingIngredient(currentCookingIngredient);
        }else{
            initCookingIngredient(null);
        }

        rlCookingIngredient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Moves to the next ingredient and wraps at the end: with three ingredients, index
                // 2 gives nextIndex 3, which becomes 0. If the current item is not found, indexOf
                // gives -1 and the first item is chosen.
                if(cookingIngredients.size() > 1) {
                    int index = cookingIngredients.indexOf(currentCookingIngredient);
                    int nextIndex = index + 1;
                    if (nextIndex > cookingIngredients.size() - 1) {
                        nextIndex = 0;
                    }
                    currentCookingIngredient = cookingIngredients.get(nextIndex);
                    initCookingIngredient(currentCookingIngredient);
                }else{
                    Toast.makeText(CookingActivity.this, "You have no other ingredients", Toast.LENGTH_SHORT).show();
                }

            }
        });

        tvCookingLvl.setText("Lvl: " + cookingSkill.getLevel());
        tvCookingExp.setText("Exp: " + cookingSkill.getExp());
        tvCookingExpToNextLvl.setText("Next lvl: " + cookingSkill.getXpForNextLevel() +" exp");
        tvCookingCooked.setText("Cooked: " + cooked);
        tvCookingBurned.setText("Burned: " + burned);
        Glide.with(this).load(R.drawable.firegif).into(ivCookingSpot);

        rlCookingSpot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cooking goes ahead only when a connected network is present and airplane mode is
                // off; otherwise a toast is shown and nothing changes.
                if (isNetworkAvailable() && !Util.isAirplaneModeOn(getApplicationContext())) {
                    if (currentCookingIngredient != null) {
                        if (cookingSkill.canCook((Cook) currentCookingIngredient)) {
                            // Closes the activity when ten clicks come in faster than 700 ms
                            if(teller == 0){klikTijd1 = System.nanoTime();}
                            teller++;
                            // The tenth click closes the batch. The elapsed nanoseconds are
                            // converted to whole milliseconds, so ten clicks spanning 650 ms
                            // finish the screen, and teller resets either way for the next ten.
                            if(teller == 10){
                                klikTijd10 = System.nanoTime();
                                klikTijdTotaal = klikTijd10 - klikTijd1;
                                elapsedTime = TimeUnit.MILLISECONDS.convert(klikTijdTotaal, TimeUnit.NANOSECONDS);
                                if(elapsedTime < 700){CookingActivity.this.finish();}
                                teller = 0;
                            }

                            // The Cooking skill decides the burn; a burned item counts toward
                            // neither the ad threshold nor the periodic save.
                            if (cookingSkill.isBurned((Cook) currentCookingIngredient)) {
                                cookedIngredient(currentCookingIngredient, true);
                            } else {
                                cookedIngredient(currentCookingIngredient, false);
                                // Checked after cookedIngredient has incremented cooked, so this
                                // cook is already included in the count.
                                if (cooked % addRandom == 0) {
                                    showAdd();
                                }
                                // Every tenth successful cook saves the player through both save
                                // calls, for example after 10, 20 and 30.
                                if (cooked % 10 == 0) {
                                    Util.saveToXml(player, xmlFilePath);
                                    Util.saveUser(player);
                                }
                            }

                        } else {
                            // At level 1 the hint points to shrimps; at higher levels it names the
                            // level that the selected ingredient needs.
                            if (cookingSkill.getLevel() == 1) {
                                tvCookingText.setText("Start with cooking raw shrimps!\n");
                            } else {
                                tvCookingText.setText("Your cooking lvl is to low! Lvl " + ((Cook) currentCookingIngredient).getRequiredCookingLevel() + " is needed!\n");
                            }
                        }
                    } else {
                        tvCookingText.setText("You have no ingredients to cook with!\n");
                        // Clears the last result image, since there is nothing left to cook.
                        rlCookingLoot.setBackgroundResource(0);
                    }
                } else if(!isNetworkAvailable()){
                    Toast.makeText(CookingActivity.this, "No internet connection available!", Toast.LENGTH_SHORT).show();
                }else if(Util.isAirplaneModeOn(getApplicationContext())){
                    Toast.makeText(CookingActivity.this, "No internet connection available!", Toast.LENGTH_SHORT).show();
                }


            }
        });

    }

    /**
     * Creates a new InterstitialAd and starts loading a fresh request; showAdd calls this again
     * after each showing so the next ad can load.
     */
    public void initAdd(){
        mInterstitialAd = null;
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Shows the ingredient's image and its amount formatted by Util.noDotZero, or clears both when
     * given null; a background resource of 0 removes the background.
     */
    public void initCookingIngredient(Item ingredient){
        if(ingredient != null) {
            rlCookingIngredient.setBackgroundResource(ingredient.getImageResource());
            tvIngredientAmount.setText("" + Util.noDotZero(ingredient.getAmount()));
        }else{
            rlCookingIngredient.setBackgroundResource(0);
            tvIngredientAmount.setText("");
        }
    }

    /**
     * Shows the ad only once loading has finished; otherwise this threshold passes without an ad.
     * adShowing is set before show so that the onStop the ad causes does not finish the activity.
     */
    public void showAdd(){
        if(mInterstitialAd.isLoaded()){
            adShowing = true;
            mInterstitialAd.show();
            initAdd();
        }
    }

    /**
     * Adds the burned or cooked result to the inventory, grants experience only on success,
     * refreshes the labels, and then removes one raw ingredient. It then reloads the ingredient
     * list and selects the item with the same name so the shown amount is fresh, falling back to
     * the first ingredient, or to null when none remain. The caller passes only items that canCook
     * accepted as Cook.
     */
    private void cookedIngredient(Item ingredient, boolean burned){
        Cook ingr = null;
        if(ingredient instanceof Cook){
            ingr = (Cook) ingredient;
        }
        if(burned){
            player.addItem(ingr.getFailedCooked());
            tvCookingText.setText("You burned a " + ingredient.getName() + "!");
            tvCookingBurned.setText("Burned: " + ++this.burned);
            rlCookingLoot.setBackgroundResource(ingr.getFailedCooked().getImageResource());
        }else{
            player.addItem(ingr.getSuccesCooked());
            cookingSkill.addExpToItem(ingredient);
            tvCookingText.setText("You successfully cooked  a " + ingredient.getName() + "!\n");
            tvCookingCooked.setText("Cooked: " + ++this.cooked);
            rlCookingLoot.setBackgroundResource(ingr.getSuccesCooked().getImageResource());

        }
        tvCookingLvl.setText("Lvl: " + cookingSkill.getLevel());
        tvCookingExp.setText("Exp: " + cookingSkill.getExp());
        tvCookingExpToNextLvl.setText("Next lvl: " + cookingSkill.getXpForNextLevel() +" exp");
        // Removal comes after the result is added and the experience granted; the name match below
        // still reads the name from the object selected before the removal.
        player.deleteItem(ingredient, 1);
        cookingIngredients = player.getCookingIngredients();
        if(cookingIngredients.size() > 0) {
            boolean isIn = false;
            for (Item i : cookingIngredients) {
                // Matched by name because the reloaded list may hold new objects. After the last
                // shrimp is used, for example, no name matches and the first remaining ingredient
                // is selected.
                if (i.getName().equals(currentCookingIngredient.getName())) {
                    currentCookingIngredient = i;
                    isIn = true;
                    break;
                }
            }
            if (!isIn) {
                currentCookingIngredient = cookingIngredients.get(0);
            }
        }else{
            currentCookingIngredient = null;
        }
        initCookingIngredient(currentCookingIngredient);
    }

    /**
     * True only when ConnectivityManager reports an active network that is connected;
     * getActiveNetworkInfo returns null when there is no active network.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed(){

        // Saves through both calls before leaving; onStop runs afterwards and writes the local
        // file again.
        super.onBackPressed();
        Util.saveToXml(player, xmlFilePath);
        Util.saveUser(player);
        finish();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Writes only the local file. finish() ends the screen whenever it stops, unless a shown
        // ad covered it, so it is never resumed.
        Util.saveToXml(player, xmlFilePath);
        // The flag is used up here: the stop caused by the ad clears it, and any later stop
        // finishes the screen.
        if (adShowing)
            adShowing = false;
        else
            finish();
    }
}
