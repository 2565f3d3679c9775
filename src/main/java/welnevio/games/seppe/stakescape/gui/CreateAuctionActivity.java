/*
 * Lets the player put up an inventory item for auction on the game's web service. The player is
 * read from the XML save file, and its inventory fills a grid where tapping a cell selects or
 * deselects an item. The create button runs a fixed chain of input checks. When all pass, a
 * background task posts the auction, removes the sold amount from the player's inventory and posts
 * the updated user. Back on the UI thread it refreshes the grid, rewrites the XML file and counts
 * the auction against the per-user limit. The player, the selection fields and createdCounter are
 * shared between the listeners and the task.
 */
package welnevio.games.seppe.stakescape.gui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Auction;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.ItemImageAdapter;
import welnevio.games.seppe.stakescape.util.JSONParser;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity where the user can create a new Auction
 */
public class CreateAuctionActivity extends Activity {
    private EditText etValue;
    private EditText etAmount;
    private TextView lblItemName;
    private TextView lblInfo;
    private Button btnCreateAuction;
    private ImageView ivItem;
    private GridView gvInventory;
    /**
     * Loaded only when the save file exists; the same instance is changed by the task and written
     * back by onBackPressed and onPostExecute.
     */
    private Player player;
    private String xmlFilePath;
    private ProgressDialog progressDialog;

    private int previousSelectedItem = -1; //position of the selected inventory item, -1 if none
    /**
     * The inventory entry picked in the grid, or null when nothing is selected; the create button
     * refuses to proceed while it is null.
     */
    private Item selectedItem;
    /**
     * Auctions this user already has open, counted against Data.auctionHouseUserLimit; it grows by
     * one per successful creation on this screen.
     */
    private int createdCounter;
    /**
     * Number of further auctions the caller allows, read from the intent extra, defaulting to 0
     * when absent.
     */
    private int available;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_create_auction);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ivItem = (ImageView) findViewById(R.id.ivItem);
        lblItemName = (TextView) findViewById(R.id.tvItemName);
        etValue = (EditText) findViewById(R.id.etValue);
        btnCreateAuction = (Button) findViewById(R.id.btnCreateAuction);
        etAmount = (EditText) findViewById(R.id.etAmount);
        gvInventory = (GridView) findViewById(R.id.gvInventory);
        lblInfo = (TextView) findViewById(R.id.lblInfo);
        lblInfo.setText("Max auctions = 5!");

        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);

        xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;
        File fXmlFile = new File(xmlFilePath);
        if (fXmlFile.exists()) {
            player = Util.loadFromXml(xmlFilePath);
        }
        Intent intent = getIntent();
        available = intent.getIntExtra(AuctionHouseActivity.createAmount,0);
        // The count of open auctions is derived from the allowance; for example, a limit of 5 with
        // 3 available starts the counter at 2, so three more successful creations reach the limit.
        createdCounter = Data.auctionHouseUserLimit - available;

        //init the gui
        lblItemName.setText("No Item Selected!");
        ivItem.setImageResource(0);
        // The grid is built from the same inventory list that getInventoryItem indexes, so a
        // clicked position maps straight to an inventory item.
        gvInventory.setAdapter(new ItemImageAdapter(getApplicationContext(), player.getInventory()));
        gvInventory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //select a new item, or deselect it when clicked again
                if (previousSelectedItem != position) {
                    selectedItem = player.getInventoryItem(position);
                    lblItemName.setText(selectedItem.getName());
                    ivItem.setImageResource(selectedItem.getImageResource());
                    previousSelectedItem = position;
                    // Each new selection resets the amount field to 1.
                    etAmount.setText("1");
                } else {
                    lblItemName.setText("No Item Selected!");
                    ivItem.setImageResource(0);
                    previousSelectedItem = -1;
                    selectedItem = null;
                }
            }
        });

        btnCreateAuction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //create button clicked
                int amount = 0;
                boolean number = true;
                try {
                    // An empty or non-numeric field makes Integer.valueOf throw, which only clears
                    // the flag here; the message is chosen by the checks below.
                    amount = Integer.valueOf(etAmount.getText().toString());
                } catch (NumberFormatException ex) {
                    number = false;
                }
                boolean validValue = true;
                try {
                    // Parsed only to test that the value is a number; the result is discarded and
                    // the text is parsed again later.
                    Double.valueOf(etValue.getText().toString());
                } catch (NumberFormatException ex) {
                    validValue = false;
                }

                // Checks run in this order and only the first failing one reports. An empty amount
                // field therefore shows "No Amount selected" rather than "Invalid amount", because
                // the emptiness check comes first. The limit check writes to lblInfo instead of
                // showing a toast.
                if (selectedItem == null) {
                    //check if something was selected
                    Toast.makeText(getApplicationContext(), "No Item selected!", Toast.LENGTH_SHORT).show();
                } else if (etValue.getText().toString().equals("")) {
                    //check if som value was given
                    Toast.makeText(getApplicationContext(), "No value selected", Toast.LENGTH_SHORT).show();
                } else if (etAmount.getText().toString().equals("")) {
                    //check if som amount was given
                    Toast.makeText(getApplicationContext(), "No Amount selected", Toast.LENGTH_SHORT).show();
                } else if (!number) {
                    //invalid input
                    Toast.makeText(getApplicationContext(), "Invalid amount", Toast.LENGTH_SHORT).show();
                } else if (amount > selectedItem.getAmount() && amount > 0) {
                    //check if enough items are available
                    Toast.makeText(getApplicationContext(), "Amount not available in inventory!", Toast.LENGTH_SHORT).show();
                } else if (!isNetworkAvailable()) {
                    //no internet connection
                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                } else if (selectedItem.getValue() == 0){
                    //check item can be sold/traded
                    Toast.makeText(getApplicationContext(), "You cannot sell this item!", Toast.LENGTH_SHORT).show();
                } else if (amount == 0){
                    //no 0 auctions
                    Toast.makeText(getApplicationContext(), "Amount needs to be > 1!!", Toast.LENGTH_SHORT).show();
                } else if (!validValue) {
                    //invalid input
                    Toast.makeText(getApplicationContext(), "Invalid value", Toast.LENGTH_SHORT).show();
                } else if (Double.valueOf(etValue.getText().toString()) > 10000000000.00){
                    //value to high
                    Toast.makeText(getApplicationContext(), "The Value is to high!", Toast.LENGTH_SHORT).show();
                } else if (createdCounter >= Data.auctionHouseUserLimit){
                    //user already has max auctions open
                    lblInfo.setText("You reached Max auctions!");
                }else{
                    //all fine, create auction
                    double value = Double.valueOf(etValue.getText().toString());
                    // Both fields are parsed again here; they already passed the checks above, so
                    // these calls succeed.
                    int aantal = Integer.valueOf(etAmount.getText().toString());
                    // The auction carries the player's id, the item's name, the amount and the
                    // asking value.
                    Auction auction = new Auction(player.getId(), selectedItem.getName(), aantal, value);
                    CreateAuction ca = new CreateAuction();
                    // The task runs asynchronously; the progress dialog shown in onPreExecute
                    // cannot be dismissed by touching outside it, and stays up until
                    // onPostExecute.
                    ca.execute(auction);
                }
            }
        });
    }

    /**
     * If called save the changes to the player to the xml file
     *
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish only schedules the close, so the save on the next line still runs with the
        // player's current state.
        finish();
        Util.saveToXml(player, xmlFilePath);
    }

    /**
     * Check if the device has network access
     *
     * @return boolean true if network is available
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * AsyncTask used to create an auction
     */
    private class CreateAuction extends AsyncTask<Auction, Void, String> {
        /**
         * Captured when the task is created, so clearing selectedItem on the UI thread later does
         * not change which item is removed from the inventory.
         */
        private final Item item = selectedItem;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Creating Auction...");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Auction... auctions) {
            HttpURLConnection urlConnection = null;
            try {
                JSONParser jParser = new JSONParser();
                String url = "https://stakescape-service.example/StakescapeService/DatabaseService/";

                List<NameValuePair> params;
                params = new ArrayList<NameValuePair>();
                // The whole auction goes as JSON text in one form field named "fullAuction".
                params.add(new BasicNameValuePair("fullAuction", auctions[0].auctionToJSON()));
                        JSONObject json =  jParser.makeHttpRequest(url,
                        "POST", params);
                System.out.println(json + "de resultaten");
                //chechk if server has responded
                if (json != null) {
                    //check if the creation of auction was a success
                    if (json.getInt("succes") == 1) {
                        //yes -> delete item from the inventory
                        player.deleteItem(item, auctions[0].getAmount());
                        //save to webservice/db
                        List<NameValuePair> params2;
                        params2 = new ArrayList<NameValuePair>();

                        // The updated player is posted as JSON under "fullUser". The reply is only
                        // printed, so the method returns null whether or not this save succeeds.
                        params2.add(new BasicNameValuePair("fullUser", player.userToJSON()));
                        JSONObject json2 =  jParser.makeHttpRequest(url,
                                "POST", params2);
                        System.out.println("saving:" + json2);
                        return null;

                    } else {
                        // On rejection, the server's "actie" text is returned and becomes the
                        // toast message.
                        return json.getString("actie");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            // Reached when the server gave no response or its JSON could not be read.
            return "Auction could not be created";
        }

        /**
         * after doInBackground
         * @param succes String with the message if it failed
         */
        @Override
        protected void onPostExecute(String succes) {
            // A null result means success; any other value is the error text to show.
            if (succes == null) {
                //everything was a success
                //update the inventory
                gvInventory.setAdapter(new ItemImageAdapter(getApplicationContext(), player.getInventory()));
                //clear data from gui
                lblItemName.setText("No Item Selected!");
                etValue.setText("");
                etAmount.setText("");
                ivItem.setImageResource(0);
                previousSelectedItem = -1;
                selectedItem = null;
                //save user to xml
                Util.saveToXml(player, xmlFilePath);
                Toast.makeText(getApplicationContext(), "Auction created", Toast.LENGTH_SHORT).show();
                createdCounter++;
            } else {
                Toast.makeText(CreateAuctionActivity.this, succes, Toast.LENGTH_SHORT).show();
            }
            // The dialog is dismissed on both success and failure.
            progressDialog.dismiss();
        }
    }
}
