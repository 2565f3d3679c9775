/*
 * Shows the auction house screen. It loads the player from a local XML file, fetches the auction
 * list from a web service in a background task and shows each auction as an item image in a grid.
 * Tapping a grid cell selects an auction whose details fill the info panel. The buy button posts
 * that auction to the service, and on success moves the price and the item onto the player, saves
 * the player locally and uploads it. Sort and filter dialogs rebuild the grid adapter from the
 * shared auction lists, and the create button is shown only while the player has fewer auctions
 * than the limit in Data.
 */
package welnevio.games.seppe.stakescape.gui;

import android.app.Activity;
import android.app.Dialog;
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Auction;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.ItemImageAdapter;
import welnevio.games.seppe.stakescape.util.JSONParser;
import welnevio.games.seppe.stakescape.util.SortFilterKt;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuctionHouseActivity extends Activity {
    private String xmlFilePath;
    /**
     * Grid position of the selected cell, or -1 when nothing is selected; tapping the same
     * position again clears the selection.
     */
    private int previousSelectedItem = -1;
    private Auction selectedAuction = null;
    /**
     * Auctions behind the grid cells. The list is replaced on each download and by the filter
     * dialog, and it is read by grid clicks, sorting, canCreateAuction and the buy task.
     */
    private List<Auction> auctions = new ArrayList<>();
    /**
     * After a download this is the same list object as auctions. The filter dialog builds its
     * result from it, so choosing "all" after a user filter restores the full downloaded list.
     */
    private List<Auction> filtered = new ArrayList<>();
    /**
     * Money the service reports as earned from the player's sold auctions in the latest download;
     * it is written in the background and read in onPostExecute for the toast and the balance
     * label.
     */
    private double earnedMoney = 0.0;
    private Button btnCreateAuction, btnBuyAuction, btnFilterAuctions, btnSortAuctions, btnRefreshAuctions;
    private TextView lblItemName, lblItemSeller, lblItemPrice, lblItemAmount, lblCurrentMoney;
    private ImageView ivSelectedItem;
    private GridView gvAuctions;
    private Player player;
    /**
     * Free auction slots computed by canCreateAuction and passed to CreateAuctionActivity under
     * the createAmount extra.
     */
    private int availableAmount = 0;
    /**
     * One dialog shared by both background tasks: it is shown in onPreExecute and dismissed in
     * onPostExecute.
     */
    private ProgressDialog progressDialog;
    /**
     * Intent extra key under which the free slot count is sent.
     */
    public static String createAmount = "createAmount";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //removing top bar and moving everything to one view
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_auction_house);

        //player information
        xmlFilePath = getFilesDir().getPath().toString()+ Data.xmlFileName;
        File input = new File(xmlFilePath);
        // The player is only loaded when the save file already exists at the path built from the
        // app files directory and Data.xmlFileName.
        if(input.exists()) {
            player = Util.loadFromXml(xmlFilePath);
        }

        //buttons layout
        btnCreateAuction = (Button) findViewById(R.id.btnCreateAuction);
        // Hidden until a download or purchase finishes and canCreateAuction finds a free slot.
        btnCreateAuction.setVisibility(View.INVISIBLE);
        btnFilterAuctions = (Button) findViewById(R.id.btnFilterAuctions);
        btnFilterAuctions.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openFilterPopup();
            }
        });

        btnSortAuctions = (Button) findViewById(R.id.btnSortAuctions);
        btnSortAuctions.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSortPopup();
            }
        });

        btnRefreshAuctions = (Button) findViewById(R.id.btnRefreshAuctions);
        btnRefreshAuctions.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clears the selection and the info panel before a fresh download replaces the
                // auction list.
                selectedAuction = null;
                initSelectedItem();
                if (isNetworkAvailable()) {
                    GetAllAuctions getAllAuctions = new GetAllAuctions();
                    getAllAuctions.execute();
                }

            }
        });


        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);

        btnCreateAuction.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // availableAmount comes from the latest canCreateAuction call, which runs after
                // each download or successful purchase.
                if (isNetworkAvailable()) {
                    Intent startCreateAuction = new Intent(AuctionHouseActivity.this, CreateAuctionActivity.class);
                    startCreateAuction.putExtra(createAmount, availableAmount);
                    startActivity(startCreateAuction);
                } else if (!canCreateAuction()) {
                    Toast.makeText(getApplicationContext(), "Created to many auctions!",0).show();
                }else {
                    Toast.makeText(getApplicationContext(), "No network available!",0).show();
                }
            }
        });

        btnBuyAuction = (Button) findViewById(R.id.btnBuyAuction);
        btnBuyAuction.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (selectedAuction != null) {
                    // Balance left after buying. For example, money 100.0 and price 30.0 give
                    // 70.0, so the purchase goes ahead; a price of 120.0 gives -20.0 and shows the
                    // "Not enough money!" toast.
                    double enoughMoney = player.getMoney()-selectedAuction.getValue();
                    // When the player takes back their own auction, the money check is skipped and
                    // the price is set to 0.00 before posting, so the success path subtracts
                    // nothing and only returns the item.
                    if(selectedAuction.getIdUser() == player.getId()) {
                        selectedAuction.setValue(0.00);
                        selectedAuction.setIdBuyer(player.getId());
                        BuyAuction buyAuction = new BuyAuction();
                        buyAuction.execute(selectedAuction);
                    }else if (enoughMoney >= 0) {
                        selectedAuction.setIdBuyer(player.getId());
                        BuyAuction buyAuction = new BuyAuction();
                        buyAuction.execute(selectedAuction);
                    } else {
                        Toast.makeText(getApplicationContext(), "Not enough money!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Item Selected!", Toast.LENGTH_SHORT).show();
                }

            }
        });

        lblItemName = (TextView) findViewById(R.id.tvItemName);
        lblItemAmount = (TextView) findViewById(R.id.tvItemAmount);
        lblItemSeller = (TextView) findViewById(R.id.tvItemSeller);
        lblItemPrice = (TextView) findViewById(R.id.tvItemPrice);
        lblCurrentMoney = (TextView) findViewById(R.id.tvCurrentMoney);
        ivSelectedItem = (ImageView) findViewById(R.id.ivItem);

        gvAuctions = (GridView) findViewById(R.id.gvAuctions);

        initSelectedItem();
        gvAuctions.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A new position inside the list selects that auction; tapping the selected cell
                // again, or a position past the end of the list, clears the selection. For
                // example, tapping 2 selects auctions[2], and tapping 2 again resets
                // previousSelectedItem to -1.
                if (previousSelectedItem != i && i < auctions.size()) {
                    selectedAuction = auctions.get(i);
                    initSelectedItem();
                    previousSelectedItem = i;
                } else {
                    selectedAuction = null;
                    previousSelectedItem = -1;
                    initSelectedItem();
                }

            }
        });
        if (isNetworkAvailable()) {
            GetAllAuctions getAllAuctions = new GetAllAuctions();
            getAllAuctions.execute();
        }
    }

    /**
     * Refresh the item info part by user interaction with the grid area
     */
    public void initSelectedItem() {
        // Refreshes the balance on every call, so purchases and earnings show up in the label.
        lblCurrentMoney.setText(Player.valueToString(player.getMoney()));

        // The offline message takes precedence over any selection, so no auction details are shown
        // without a connection.
        if (!isNetworkAvailable()) {
            ivSelectedItem.setImageResource(0);
            lblItemName.setText("No internet available!");
            lblItemAmount.setText("Auctions cannot be downloaded!");
            lblItemSeller.setText("");
            lblItemPrice.setText("");
        } else if (selectedAuction != null) {
            // Builds an Item from the auction's name and amount only to get its image resource.
            Item select = Item.returnItemClass(new Item(selectedAuction.getItemName(), selectedAuction.getAmount()));
            ivSelectedItem.setImageResource(select.getImageResource());
            lblItemName.setText("Name: " + selectedAuction.getItemName());
            lblItemAmount.setText("Amount: " + selectedAuction.getAmount());
            lblItemSeller.setText("Seller: " + selectedAuction.getUsername());
            lblItemPrice.setText(Player.valueToString(selectedAuction.getValue()));
        } else {
            ivSelectedItem.setImageResource(0);
            lblItemName.setText("Name: No item selected!");
            lblItemAmount.setText("Amount: ");
            lblItemSeller.setText("Seller: ");
            lblItemPrice.setText("");
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity through the overridden finish, which
        // already saves the player.
        super.onBackPressed();
        System.out.println("mijn geld: " + player.getMoney());
        Util.saveToXml(player, xmlFilePath);
        finish();
    }

    /**
     * Saves the player to XML whenever the activity finishes, so money and items bought here
     * persist.
     */
    public void finish(){
        Util.saveToXml(player, xmlFilePath);
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the player from the XML file on each resume, then downloads the auctions again.
        // On first start this runs right after onCreate, which has also started a download.
        File input = new File(xmlFilePath);
        if(input.exists()) {
            player = Util.loadFromXml(xmlFilePath);
        }
        if (isNetworkAvailable()) {
            GetAllAuctions getAllAuctions = new GetAllAuctions();
            getAllAuctions.execute();
        }
    }

    private List<Item> getItemsFromAuctions(List<Auction> auctions) {
        // Produces one Item per auction in the same order, so grid position i matches list
        // position i.
        List<Item> result = new ArrayList<>();
        for (Auction a : auctions) {
            result.add(Item.returnItemClass(new Item(a.getItemName(), a.getAmount())));
        }
        return result;
    }

    private boolean canCreateAuction() {
        // Counts the player's own auctions and returns false as soon as the count reaches
        // Data.auctionHouseUserLimit. For example, with a limit of 5 and 3 own auctions it sets
        // availableAmount to 2 and returns true. availableAmount is only updated on the true path.
        int counter = 0;
        for (Auction a : auctions) {
            if (a.getIdUser() == player.getId()) {
                counter++;
                if (counter >= Data.auctionHouseUserLimit)
                    return false;
            }
        }
        availableAmount = Data.auctionHouseUserLimit - counter;
        return true;
    }

    /**
     * checks if network is available
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so it is checked before
        // isConnected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Created the sort popup menu
     */
    public void openSortPopup() {
        final Dialog dialog = new Dialog (this);
        dialog.requestWindowFeature (Window.FEATURE_NO_TITLE);
        dialog.setContentView (R.layout.sort_popup);
        dialog.setCancelable (true);
        dialog.setCanceledOnTouchOutside(true);

        final RadioButton rbSortItemName = (RadioButton) dialog.findViewById(R.id.sortItemName);
        final RadioButton rbSortSellerName = (RadioButton) dialog.findViewById(R.id.sortSellerName);
        final RadioButton rbSortPrice = (RadioButton) dialog.findViewById(R.id.sortPrice);
        final RadioButton rbSortAmount = (RadioButton) dialog.findViewById(R.id.sortAmount);
        final RadioButton rbSortAscending = (RadioButton) dialog.findViewById(R.id.sortAscending);
        final RadioButton rbSortDescending = (RadioButton) dialog.findViewById(R.id.sortDescending);
        Button btnSort = (Button) dialog.findViewById(R.id.btnSort);
        btnSort.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Sorting is ascending unless the descending button is checked.
                boolean ascending = true;
                if (rbSortAscending.isChecked()) {
                    ascending = true;
                } else if (rbSortDescending.isChecked()) {
                    ascending = false;
                }

                // Sorting only swaps the grid adapter, and auctions keeps its order. If no sort
                // key is checked, the grid is left as it is.
                if (rbSortItemName.isChecked()) {
                    List<Auction> sorted = SortFilterKt.sortAuctionsOnItemName(auctions, ascending);
                    gvAuctions.setAdapter(new ItemImageAdapter(getApplicationContext(),getItemsFromAuctions(sorted)));
                } else if (rbSortSellerName.isChecked()) {
                    List<Auction> sorted = SortFilterKt.sortAuctionsOnSellerName(auctions, ascending);
                    gvAuctions.setAdapter(new ItemImageAdapter(getApplicationContext(),getItemsFromAuctions(sorted)));
                } else if (rbSortPrice.isChecked()) {
                    List<Auction> sorted = SortFilterKt.sortAuctionsOnPrice(auctions, ascending);
                    gvAuctions.setAdapter(new ItemImageAdapter(getApplicationContext(),getItemsFromAuctions(sorted)));
                } else if (rbSortAmount.isChecked()) {
                    List<Auction> sorted = SortFilterKt.sortAuctionsOnAmount(auctions, ascending);
                    gvAuctions.setAdapter(new ItemImageAdapter(getApplicationContext(),getItemsFromAuctions(sorted)));
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Created the filter popup menu
     */
    public void openFilterPopup() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.filter_popup);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        final RadioButton rbFilterAll = (RadioButton) dialog.findViewById(R.id.filterAll);
        final RadioButton rbFilterUserId = (RadioButton) dialog.findViewById(R.id.filterUserId);
        Button btnSort = (Button) dialog.findViewById(R.id.btnFilter);
        btnSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbFilterAll.isChecked()) {
                    // Restores the full downloaded list by pointing auctions back at filtered.
                    auctions = filtered;
                    gvAuctions.setAdapter(new ItemImageAdapter(getApplicationContext(),getItemsFromAuctions(auctions)));
                } else if (rbFilterUserId.isChecked()) {
                    List<Auction> intermediate = new ArrayList<>();
                    // Filters from the full downloaded list rather than the current view, so
                    // repeated filters do not narrow each other.
                    for (Auction a : filtered) {
                        if (a.getIdUser() == player.getId()) {
                            intermediate.add(a);
                        }
                    }
                    auctions = intermediate;
                    gvAuctions.setAdapter(new ItemImageAdapter(getApplicationContext(),getItemsFromAuctions(auctions)));
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }



    /**
     * Posts the chosen auction as a purchase and, on success, applies it to the player. The result
     * is null on success, or otherwise the message to toast.
     */
    private class BuyAuction extends AsyncTask<Auction, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Processing order!");
            progressDialog.show();

        }

        @Override
        protected String doInBackground(Auction... selected) {
            // Starts as the generic error, so a null response or a JSONException returns this
            // message.
            String errorMsg = "transaction not succesfull try again";
            Auction auction = selected[0];
            HttpURLConnection client = null;
            try {
                JSONParser jsonParser = new JSONParser();

                //url with the post data
                String databaseServiceUrl = "https://stakescape.example/StakescapeService/DatabaseService/";

                //passing post parameters and getting the data
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                // The whole auction, serialized by auctionToJSON, is sent under the buyFullAuction
                // parameter.
                params.add(new BasicNameValuePair("buyFullAuction", auction.auctionToJSON()));
                JSONObject json = jsonParser.makeHttpRequest(databaseServiceUrl, "POST", params);

                System.out.println(json + "de resultaten");

                if (json != null) {
                    // The "delete" field decides the outcome: "succes" means the purchase was
                    // recorded, "sold" means the auction is already gone, and any other value
                    // falls back to the generic message.
                    if (json.getString("delete").equals("succes")) {
                        errorMsg = null;
                        // For the player's own auction the value was set to 0.00 before posting,
                        // so the balance stays the same and the item is returned.
                        player.substractMoney(auction.getValue());
                        player.addItem(Item.returnItemClass(new Item(auction.getItemName(), auction.getAmount())));
                        // The purchase is saved locally before the user is uploaded under
                        // fullUser; the upload's reply is only printed and does not change the
                        // result.
                        Util.saveToXml(player, xmlFilePath);
                        params = new ArrayList<NameValuePair>();
                        params.add(new BasicNameValuePair("fullUser", player.userToJSON()));
                        json = jsonParser.makeHttpRequest(databaseServiceUrl, "POST", params);
                        System.out.println("saving:" + json);

                        // The bought auction is the object picked from auctions, so it is removed
                        // from the list here and the grid is rebuilt in onPostExecute.
                        auctions.remove(auction);
                        selectedAuction = null;
                        previousSelectedItem = -1;
                    } else if (json.getString("delete").equals("sold")) {
                        errorMsg = "Item is already sold, please refresh auction house!";
                    } else {
                        errorMsg = "transaction not succesfull try again";
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                if(client != null) // Make sure the connection is not null.
                    client.disconnect();
            }
            return errorMsg;
        }

        @Override
        protected void onPostExecute(String errorMsg) {
            // Null means success: the grid is rebuilt without the bought auction and the info
            // panel is reset, because the selection was cleared in the background.
            if (errorMsg == null) {
                gvAuctions.setAdapter(new ItemImageAdapter(getApplicationContext(), getItemsFromAuctions(auctions)));
                initSelectedItem();
                Toast.makeText(getApplicationContext(), "You successfully bought the item!", Toast.LENGTH_SHORT).show();
                // The slot count can change after a purchase, for example when the player takes
                // back their own auction, so the create button is checked again.
                if (canCreateAuction()) {
                    btnCreateAuction.setVisibility(View.VISIBLE);
                } else {
                    btnCreateAuction.setVisibility(View.INVISIBLE);
                }
            } else {
                Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
            }
            progressDialog.dismiss();
        }
    }

    /**
     * Retrieve auctions from the database;
     */
    private class GetAllAuctions extends AsyncTask<Void,Void,List<Auction>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Loading Auctions!");
            progressDialog.show();
        }

        @Override
        protected List<Auction> doInBackground(Void... nothing) {
            // A fresh list is used for the download, and filtered points at the same object so the
            // "all" filter returns to it. earnedMoney is reset so earnings from an earlier
            // download are not shown again.
            auctions = new ArrayList<>();
            filtered = auctions;
            earnedMoney = 0.0;

            HttpURLConnection client = null;
            try {

                JSONParser jsonParser = new JSONParser();

                //url with the post data
                String databaseServiceUrl = "https://stakescape.example/StakescapeService/DatabaseService/";

                //passing post parameters and getting the data
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                // The player id is sent as a string under the allAuctions parameter.
                params.add(new BasicNameValuePair("allAuctions", ""+player.getId()));
                JSONObject json = jsonParser.makeHttpRequest(databaseServiceUrl, "POST", params);

                System.out.println(json+"de resultaten");

                if (json != null) {
                    JSONArray jaux = json.getJSONArray("auctions");

                    // Each array entry becomes one Auction; the item name is read from the "naam"
                    // field.
                    for (int i=0;i<jaux.length();i++) {
                        JSONObject jsonAuction = jaux.getJSONObject(i);
                        int id = jsonAuction.getInt("id");
                        int idUser = jsonAuction.getInt("idUser");
                        String username = jsonAuction.getString("username");
                        String itemName = jsonAuction.getString("naam");
                        int amount = jsonAuction.getInt("amount");
                        double value = jsonAuction.getDouble("value");
                        Auction auction = new Auction(id,idUser,itemName,amount,value,username);
                        auctions.add(auction);
                    }
                    // A nonzero earnedMoney is added to the player and saved to XML at once;
                    // onPostExecute then shows it in a toast and updates the balance label.
                    earnedMoney = json.getDouble("earnedMoney");
                    if (earnedMoney != 0.0) {
                        player.addMoney(earnedMoney);
                        Util.saveToXml(player, xmlFilePath);
                    }
                }


            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                if(client != null) // Make sure the connection is not null.
                    client.disconnect();
            }

            // Returns the field list itself, which onPostExecute receives under the same name.
            return auctions;
        }

        @Override
        protected void onPostExecute(List<Auction> auctions) {
            // The grid is rebuilt from the downloaded list, which may be empty when the request or
            // parsing failed.
            gvAuctions.setAdapter(new ItemImageAdapter(getApplicationContext(), getItemsFromAuctions(auctions)));
            if (earnedMoney != 0.0) {
                Toast.makeText(getApplicationContext(), "You earned " + Player.valueToString(earnedMoney) + " from auctions!", Toast.LENGTH_SHORT).show();
                lblCurrentMoney.setText(Player.valueToString(player.getMoney()));
            }

            // The create button is shown only when the player's own auctions in the new list leave
            // a free slot.
            if (canCreateAuction()) {
                btnCreateAuction.setVisibility(View.VISIBLE);
            } else {
                btnCreateAuction.setVisibility(View.INVISIBLE);
            }
            progressDialog.dismiss();
        }
    }
}
