/*
 * Runs a shop screen where the player buys items into their inventory and sells inventory items
 * back to the shop. onCreate loads the player from an XML file and wires the views. It then fills
 * the shop grid, either from a fixed per-shop stock list or, for the Discount shop, from a
 * background server request. Shared selection state (selectedItem, isSell and the two previous
 * positions) decides whether the single action button buys or sells and what the amount picker
 * allows. The Void shop charges pest control points instead of money and refuses sales, and the
 * player is written back to the same XML file when the screen goes away.
 */
package welnevio.games.seppe.stakescape.gui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.armor.boots.BronzeBoots;
import welnevio.games.seppe.stakescape.items.armor.cape.skillcapes.SkillCapeCooking;
import welnevio.games.seppe.stakescape.items.armor.cape.skillcapes.SkillCapeFishing;
import welnevio.games.seppe.stakescape.items.armor.cape.skillcapes.SkillCapeWoodCutting;
import welnevio.games.seppe.stakescape.items.armor.chest.BronzePlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.LeatherBody;
import welnevio.games.seppe.stakescape.items.armor.chest.RunePlatebody;
import welnevio.games.seppe.stakescape.items.armor.chest.VoidKnightTop;
import welnevio.games.seppe.stakescape.items.armor.chest.WizardRobeBlue;
import welnevio.games.seppe.stakescape.items.armor.gloves.LeatherVambraces;
import welnevio.games.seppe.stakescape.items.armor.gloves.VoidKnightGloves;
import welnevio.games.seppe.stakescape.items.armor.head.BronzeFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.LeatherCowl;
import welnevio.games.seppe.stakescape.items.armor.head.RuneFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.VoidMageHelm;
import welnevio.games.seppe.stakescape.items.armor.head.VoidMeleeHelm;
import welnevio.games.seppe.stakescape.items.armor.head.VoidRangeHelm;
import welnevio.games.seppe.stakescape.items.armor.head.WizardHatBlue;
import welnevio.games.seppe.stakescape.items.armor.legs.BronzePlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.BronzePlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.LeatherChaps;
import welnevio.games.seppe.stakescape.items.armor.legs.RunePlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.RunePlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.VoidKnightRobe;
import welnevio.games.seppe.stakescape.items.armor.legs.WizardSkirtBlue;
import welnevio.games.seppe.stakescape.items.armor.shield.BronzeKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.RuneKiteShield;
import welnevio.games.seppe.stakescape.items.food.Shrimps;
import welnevio.games.seppe.stakescape.items.weapons.Fishing.FishingRod;
import welnevio.games.seppe.stakescape.items.weapons.Fishing.Harpoon;
import welnevio.games.seppe.stakescape.items.weapons.Fishing.LobsterPot;
import welnevio.games.seppe.stakescape.items.weapons.Fishing.SmallFishingNet;
import welnevio.games.seppe.stakescape.items.weapons.Mage.IbanBlastSpell;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Dds;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DragonScimitar;
import welnevio.games.seppe.stakescape.items.weapons.Melee.GraniteMaul;
import welnevio.games.seppe.stakescape.items.weapons.Range.RuneCrossBow;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.BlackAxe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.BronzeAxe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.IronAxe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.MithrilAxe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.SteelAxe;
import welnevio.games.seppe.stakescape.pojo.Food;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.ShopSoorten;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.skills.cooking.Cooking;
import welnevio.games.seppe.stakescape.skills.fishing.Fishing;
import welnevio.games.seppe.stakescape.skills.woodcutting.WoodCutting;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for the shops in this game, where the player can buy and sell items.
 * The discount shop loads its items from the server when there is a network connection.
 */
public class ShopActivity extends Activity {

    /**
     * Parsed from the intent extra in onCreate. It picks the shopkeeper image, the stock list, the
     * currency and whether selling is allowed.
     */
    private ShopSoorten shopSoort;
    private TextView lblItemName;
    private TextView lblItemValue;
    private TextView lblItemHitHeal;
    private TextView lblUserMoney;
    private ImageView ivHeal;
    private ImageView ivHit;
    private ImageView ivMoney;
    private ImageView ivItemPrice;
    private ImageView ivShopKeeper;
    private GridView gvShop;
    private GridView gvInventory;
    private NumberPicker npAmount;
    private CheckBox cbSellBuyAll;
    /**
     * The item shown in the info panel: either an element of shopItems or of the player's
     * inventory, or null when nothing is selected. Buying lowers the amount on this object
     * directly, so the shop grid reflects the new stock once it is rebound.
     */
    private Item selectedItem;
    private Button btnSellBuy;

    /**
     * Grid position of the last tapped shop cell, -1 when none. Tapping that same position again
     * deselects. Each grid's click handler resets the other grid's position to -1, so a selection
     * lives in at most one grid.
     */
    private int previousShopPosition = -1;
    private int previousInventoryPosition = -1;
    /**
     * True when the selection came from the inventory grid. The action button branches on it to
     * sell instead of buy.
     */
    private boolean isSell = false;


    /**
     * Loaded only when the XML file exists. The rest of onCreate calls methods on it without a
     * null check, so the file must exist before this screen opens.
     */
    private Player player;
    /**
     * Current shop stock backing the shop grid. Sales add to it by name, and the discount download
     * replaces it with a new list.
     */
    private List<Item> shopItems;
    /**
     * Built from the app files directory with Data.xmlFileName appended, with no separator added
     * here. The same path is used for loading in onCreate and for saving when leaving.
     */
    private String xmlFilePath;

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content, so
        // this must stay above that call.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_shop);

        // One font loaded from assets and applied to every label below.
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/runescape.ttf");

        String soort = getIntent().getStringExtra(ShopZoneActivity.shopZone);
        // Enum.valueOf needs the extra to match a ShopSoorten constant name exactly. A null or
        // unknown string throws and the screen fails to open.
        shopSoort = ShopSoorten.valueOf(soort);
        xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;
        File input = new File(xmlFilePath);
        if (input.exists()){
            player = Util.loadFromXml(xmlFilePath);
        }



        //VIEWS
        lblItemName = (TextView) findViewById(R.id.lblItemName);
        lblItemName.setTypeface(custom_font);
        lblItemName.setText("Select Item");
        lblItemValue = (TextView) findViewById(R.id.lblItemPrice);
        lblItemValue.setTypeface(custom_font);
        lblItemValue.setText("value");
        lblItemHitHeal = (TextView) findViewById(R.id.lblItemSpecial);
        lblItemHitHeal.setTypeface(custom_font);
        lblUserMoney = (TextView) findViewById(R.id.lblMoneyPlayer);
        lblUserMoney.setTypeface(custom_font);
        // Shows the player's money. The Void branch below overwrites it with pest control points.
        lblUserMoney.setText(""+player.moneyToString());
        btnSellBuy = (Button) findViewById(R.id.btnCraft);

        npAmount = (NumberPicker) findViewById(R.id.npAmount);
        // Starting range of 1 to 99. Selecting an item narrows the maximum to the stock or owned
        // count.
        npAmount.setMinValue(1);
        npAmount.setMaxValue(99);
        ivHeal = (ImageView) findViewById(R.id.ivHeal);
        ivHeal.setVisibility(View.INVISIBLE);
        ivHit = (ImageView) findViewById(R.id.ivDamage);
        ivHit.setVisibility(View.INVISIBLE);
        ivItemPrice = (ImageView) findViewById(R.id.ivItemPrice);
        ivMoney = (ImageView) findViewById(R.id.ivMoney);

        cbSellBuyAll = (CheckBox) findViewById(R.id.cbSellBuyAll);
        // When checked, the picker jumps to the full quantity: the stack amount for stackable
        // items, or how many copies the player holds for non-stackable ones. When unchecked, it
        // falls back to 5 for stackables or 1 otherwise. setItemInfo repeats this rule each time a
        // new item is selected.
        cbSellBuyAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    if (selectedItem != null){
                        if (selectedItem.isStackable()){
                            npAmount.setValue((int)selectedItem.getAmount());
                        }else{
                            double amount = player.countItem(selectedItem);
                            npAmount.setValue((int)amount);
                        }
                    }
                }else{
                    if(selectedItem != null){
                        if (selectedItem.isStackable()){
                            npAmount.setValue(5);
                        }else{
                            npAmount.setValue(1);
                        }
                    }
                }
            }
        });

        // Void shop currency swap: the balance label and both coin icons switch to pest control
        // points, matching the Void branches in the buy code and in setItemInfo.
        if (shopSoort == ShopSoorten.Void){
            lblUserMoney.setText(""+player.valueToString(player.getPestControlPoints()));
            ivItemPrice.setImageResource(R.drawable.pestcontrolpoints);
            ivMoney.setImageResource(R.drawable.pestcontrolpoints);
        }


        ivShopKeeper = (ImageView) findViewById(R.id.ivBoss);
        // Shopkeeper image per shop kind. Any kind not listed, such as General or Discount, gets
        // the general store image.
        if (shopSoort == ShopSoorten.Weapon){
            ivShopKeeper.setImageResource(R.drawable.weaponshop);
        }else if (shopSoort == ShopSoorten.Food){
            ivShopKeeper.setImageResource(R.drawable.foodshop);
        }else if (shopSoort == ShopSoorten.Armor){
            ivShopKeeper.setImageResource(R.drawable.armourshop);
        }else if (shopSoort == ShopSoorten.Range){
            ivShopKeeper.setImageResource(R.drawable.rangingshop);
        }else if (shopSoort == ShopSoorten.Magic){
            ivShopKeeper.setImageResource(R.drawable.magicshop);
        }else if (shopSoort == ShopSoorten.Void){
            ivShopKeeper.setImageResource(R.drawable.voidshop);
        }else if (shopSoort == ShopSoorten.SkillCapeShop){
            ivShopKeeper.setImageResource(R.drawable.skillcapeshop);
        }else if (shopSoort == ShopSoorten.BaShop){
            ivShopKeeper.setImageResource(R.drawable.bashop);
        }else{
            ivShopKeeper.setImageResource(R.drawable.generalstoreshop);
        }


        //SHOP LIST
        gvShop = (GridView) findViewById(R.id.gvCrafting);
        // Starts empty so clicks and addShopItem work on a list even while the discount download
        // is still running, or when it never starts.
        shopItems = new ArrayList<>();
        //Db call
        if (shopSoort == ShopSoorten.Discount && (isNetworkAvailable())){
            GetDiscountItems getDiscountItems = new GetDiscountItems();
            getDiscountItems.execute();
        }else if(shopSoort == ShopSoorten.Discount && (!isNetworkAvailable()) ){
            Toast.makeText(getApplicationContext(), "No network available!", Toast.LENGTH_SHORT).show();
        }else{
            // All other shops get a freshly built fixed stock, bound to the grid right away.
            shopItems = initShopItems();
            gvShop.setAdapter(new ItemImageAdapter(this, shopItems));
        }
        gvShop.setOnItemClickListener(new GridView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selecting in the shop grid clears any inventory selection, so a later tap on
                // that inventory cell counts as a new selection.
                previousInventoryPosition = -1;
                // A first tap selects and shows the item; a second tap on the same cell deselects
                // and clears the panel.
                if (previousShopPosition != position){
                    selectedItem = shopItems.get(position);
                    setItemInfo(selectedItem);
                    previousShopPosition = position;
                    if (selectedItem.isStackable()){
                        try {
                            // Caps the picker at the shop's stock, truncated to int. For example,
                            // a stock of 10.0 gives a maximum of 10.
                            npAmount.setMaxValue((int) selectedItem.getAmount());
                        }catch(NumberFormatException e){
                            npAmount.setMaxValue(1);
                            Toast.makeText(ShopActivity.this, "Wrong number format! report to developers!", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        // Non-stackable shop items are bought one at a time, overriding the
                        // owned-count maximum that setItemInfo just set.
                        npAmount.setMaxValue(1);
                        npAmount.setValue(1);
                    }
                    btnSellBuy.setBackgroundResource(R.drawable.hdbuttonbuy);
                    // Marks the next button press as a purchase and shows the buy background.
                    isSell = false;
                }else{
                    removeItemInfo();
                    previousShopPosition = -1;
                    selectedItem = null;
                }

            }
        });

        //INVENTORY LIST
        gvInventory = (GridView) findViewById(R.id.gvInventory);
        // Binds the player's inventory list. It is rebound after every trade so the grid shows the
        // changed contents.
        gvInventory.setAdapter(new ItemImageAdapter(this, player.getInventory()));
        gvInventory.setOnItemClickListener(new GridView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selecting in the inventory clears any shop selection, mirroring the shop grid
                // handler.
                previousShopPosition = -1;
                if (previousInventoryPosition != position){
                    selectedItem = player.getInventoryItem(position);
                    setItemInfo(selectedItem);
                    previousInventoryPosition = position;
                    btnSellBuy.setBackgroundResource(R.drawable.hdbuttonsell);
                    // Marks the next button press as a sale and shows the sell background.
                    isSell = true;
                }else{
                    removeItemInfo();
                    previousInventoryPosition = -1;
                    selectedItem = null;
                }

            }
        });

        //BUY SELL BUTTON
        btnSellBuy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The picker value is at least 1, since its minimum is set to 1 above.
                double amount = npAmount.getValue();
                if (selectedItem != null){
                    if (isSell){
                        //When player sells an item.
                        //if void shop , items cant be sold
                        if (shopSoort != ShopSoorten.Void){
                            //Checking for the amount of the item the player has.
                            //If he wants to sell more than he actually has, amount = count.
                            double count = player.countItem(selectedItem);
                            // The sale is capped at what the player owns. For example, picking 5
                            // when the player holds 3 sells 3.
                            if (amount > count){
                                amount = count;
                            }
                            //You only get 70% of the item worth.
                            double addMoney = (selectedItem.getValue() * (double)amount / (double)100)*70;
                            //Adding money to player.
                            player.addMoney(addMoney);
                            lblUserMoney.setText(player.moneyToString());
                            //Deleting item from player.
                            player.deleteItem(selectedItem, amount);
                            //Adding it to shop
                            addShopItem(selectedItem,amount);
                            gvShop.setAdapter(new ItemImageAdapter(ShopActivity.this, shopItems));

                            // The selection is cleared after a sale because the sold item may no
                            // longer be in the inventory at its old position.
                            selectedItem = null;
                            previousInventoryPosition = -1;
                            removeItemInfo();
                            gvInventory.setAdapter(new ItemImageAdapter(ShopActivity.this, player.getInventory()));
                        }else{
                            Toast.makeText(ShopActivity.this,"You cannot sell stuff in this shop!", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        //When player buys an item.
                        if (amount <= selectedItem.getAmount()){
                            if(shopSoort == ShopSoorten.Void){
                                // Price is value times amount. For example, value 25 and amount 4
                                // costs 100 pest control points, and the purchase happens only if
                                // the player has at least that many.
                                double prijs = (selectedItem.getValue() * amount);
                                if (prijs <= player.getPestControlPoints()){
                                    player.substractPestControlPoints(prijs);
                                    lblUserMoney.setText(player.valueToString(player.getPestControlPoints()));
                                    // The item returned for the selected one gets the bought
                                    // amount and goes to the player. The shop's own entry is then
                                    // reduced by the same amount, and both grids are rebound.
                                    Item i = Item.returnItemClass(selectedItem);
                                    i.setAmount(amount);
                                    player.addItem(i);
                                    selectedItem.decreaseAmount(amount);
                                    gvInventory.setAdapter(new ItemImageAdapter(ShopActivity.this, player.getInventory()));
                                    gvShop.setAdapter(new ItemImageAdapter(ShopActivity.this, shopItems));
                                }else{
                                    Toast.makeText(getApplicationContext(), "Not enough Pest Points!", Toast.LENGTH_SHORT).show();
                                }
                            }else{
                                // Same purchase steps as the Void branch, but paid from and
                                // displayed as the player's money.
                                double prijs = (selectedItem.getValue() * amount);
                                if (prijs <= player.getMoney()){
                                    player.substractMoney(prijs);
                                    lblUserMoney.setText(player.moneyToString());
                                    Item i = Item.returnItemClass(selectedItem);
                                    i.setAmount(amount);
                                    player.addItem(i);
                                    selectedItem.decreaseAmount(amount);
                                    gvInventory.setAdapter(new ItemImageAdapter(ShopActivity.this, player.getInventory()));
                                    gvShop.setAdapter(new ItemImageAdapter(ShopActivity.this, shopItems));
                                }else{
                                    Toast.makeText(getApplicationContext(), "Not enough money!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }else{
                            // A stock of exactly 0 is reported as sold out. Any other shortfall
                            // means the picker asked for more than is left.
                            if (selectedItem.getAmount() == 0){
                                Toast.makeText(getApplicationContext(), "Item sold out!", Toast.LENGTH_SHORT).show();
                            }else{
                                Toast.makeText(getApplicationContext(), "Shop doesn't have enough in stock!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }else{
                    Toast.makeText(getApplicationContext(), "No item selected!", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Prints a labelled list's names and amounts to standard output, one line per item.
     */
    public void printList(List<Item> list, String name){
        System.out.println("De lijst: " + name);
        for (Item i : list){
            System.out.println("Item: " + i.getName() + " Amount: "+ i.getAmount());
        }
    }

    /**
     * Method for adding an item to the shop.
     * @param i Item added to shop.
     * @param amount Amount of that item; added to the stock when the shop already has an item with that name.
     */
    public void addShopItem(Item i, double amount){
        // A null list is ignored. Every stock entry whose name equals the given item's name gets
        // the amount added. Only when no name matches is a new item, built through
        // returnItemClass, appended with that amount. For example, selling 2 of an item the shop
        // stocks 3 of leaves one entry with 5.
        if (shopItems != null){
            if (shopItems.size() >= 0){
                boolean isIn = false;
                for (Item shopI : shopItems){
                    if (i.getName().equals(shopI.getName())){
                        shopI.addAmount(amount);
                        isIn = true;
                    }
                }
                if (!isIn){
                    Item newItem = Item.returnItemClass(i);
                    newItem.setAmount(amount);
                    shopItems.add(newItem);
                }
            }
        }
    }

    /**
     * Method for the items in the shops that can have commodity items.
     * @return The items sold by the current shop.
     */
    private List<Item> initShopItems(){
        // Builds a new list on each call from the shop kind. BaShop, Discount and any kind without
        // a branch return an empty list.
        List<Item> items = new ArrayList<>();
        if (shopSoort == ShopSoorten.Weapon){
            items.add(new Dds());
            items.add(new DragonScimitar());
            items.add(new GraniteMaul());
        }else if (shopSoort == ShopSoorten.Food){
            // The only entry here created with a constructor argument.
            items.add(new Shrimps(10));
            items.add(new FishingRod());
            items.add(new Harpoon());
            items.add(new LobsterPot());
            items.add(new SmallFishingNet());
        }else if (shopSoort == ShopSoorten.Armor){
            //bronze set
            items.add(new BronzePlateBody());
            items.add(new BronzePlateLegs());
            items.add(new BronzePlateSkirt());
            items.add(new BronzeFullHelm());
            items.add(new BronzeKiteShield());
            items.add(new BronzeBoots());
            //rune set
            items.add(new RunePlatebody());
            items.add(new RunePlateLegs());
            items.add(new RunePlateSkirt());
            items.add(new RuneFullHelm());
            items.add(new RuneKiteShield());
        }else if (shopSoort == ShopSoorten.Range){
            items.add(new RuneCrossBow());
            //leather set
            items.add(new LeatherCowl());
            items.add(new LeatherBody());
            items.add(new LeatherChaps());
            items.add(new LeatherVambraces());
        }else if (shopSoort == ShopSoorten.Magic){
            items.add(new WizardHatBlue());
            items.add(new WizardRobeBlue());
            items.add(new WizardSkirtBlue());
            items.add(new IbanBlastSpell());
        }else if (shopSoort == ShopSoorten.General){
            //axes
            items.add(new BronzeAxe());
            items.add(new IronAxe());
            items.add(new SteelAxe());
            items.add(new BlackAxe());
            items.add(new MithrilAxe());
        }else if (shopSoort == ShopSoorten.Void){
            items.add(new VoidKnightRobe());
            items.add(new VoidKnightTop());
            items.add(new VoidKnightGloves());
            items.add(new VoidMeleeHelm());
            items.add(new VoidRangeHelm());
            items.add(new VoidMageHelm());
        }else if (shopSoort == ShopSoorten.SkillCapeShop){
            // Each skill cape is offered only when the player's matching skill is exactly level
            // 99. The lookup passes a new skill instance and casts the result to that skill's
            // class.
            Fishing f = (Fishing) player.getSkill(new Fishing());
            if (f.getLevel() == 99){
                items.add(new SkillCapeFishing());
            }
            WoodCutting w = (WoodCutting) player.getSkill(new WoodCutting());
            if (w.getLevel() == 99){
                items.add(new SkillCapeWoodCutting());
            }
            Cooking c = (Cooking) player.getSkill(new Cooking());
            if (c.getLevel() == 99){
                items.add(new SkillCapeCooking());
            }
        }else if (shopSoort == ShopSoorten.BaShop){
        }


        return items;
    }

    /**
     * Method for testing the connectivity and network.
     * @return True if network and connection are on.
     */
    private boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when no network is active. The null check makes that
        // case report false instead of throwing.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Method for displaying the informations of the selected item in the layout.
     * @param item Selected item by player.
     */
    public void setItemInfo(Item item){
        // Callers assign selectedItem before calling and pass that same object, so item and
        // selectedItem refer to the same entry here.
        lblItemName.setText(item.getName()+":");
        lblItemValue.setText(player.valueToString(item.getValue()));
        // The picker maximum is the item's own amount for stackables, or the number of copies the
        // player holds for non-stackables.
        if(selectedItem.isStackable()){
            npAmount.setMaxValue((int)selectedItem.getAmount());
        }else{
            double amount = player.countItem(selectedItem);
            npAmount.setMaxValue((int)amount);
            npAmount.setValue(1);
        }
        // Applies the same defaults as the checkbox listener, so a newly selected item starts at
        // "all" or at 5 or 1, depending on the checkbox.
        if (cbSellBuyAll.isChecked()){
            if (selectedItem != null){
                if (selectedItem.isStackable()){
                    npAmount.setValue((int)selectedItem.getAmount());
                }else{
                    double amount = player.countItem(selectedItem);
                    npAmount.setValue((int)amount);
                }
            }
        }else{
            if (selectedItem != null){
                if (selectedItem.isStackable()){
                    npAmount.setValue(5);
                }else{
                    npAmount.setValue(1);
                }
            }
        }

        // The third info field depends on the item type: a weapon shows the player's max hit with
        // it and the hit icon, food shows its healing and the heal icon, and anything else shows
        // nothing.
        if (item instanceof Weapon){
            lblItemHitHeal.setText(player.getWeaponMaxHitString((Weapon)item));
            ivHeal.setVisibility(View.INVISIBLE);
            ivHit.setVisibility(View.VISIBLE);
        }else if(item instanceof Food){
            lblItemHitHeal.setText(""+((Food)item).getHealing());
            ivHeal.setVisibility(View.VISIBLE);
            ivHit.setVisibility(View.INVISIBLE);
        }else{
            lblItemHitHeal.setText("");
            ivHeal.setVisibility(View.INVISIBLE);
            ivHit.setVisibility(View.INVISIBLE);
        }
        // In the Void shop the value label is rewritten with a pest control points suffix,
        // matching the currency charged on purchase.
        if (shopSoort == ShopSoorten.Void){
            lblItemValue.setText(player.valueToString(item.getValue())+" pc points");
        }
    }

    /**
     * Method for resetting the fields when no item is selected
     */
    public void removeItemInfo(){
        // Puts the panel back to its unselected look and resets the picker to 1. Callers also
        // clear selectedItem and the matching previous position.
        lblItemName.setText("Select Item");
        lblItemValue.setText("Value");
        lblItemHitHeal.setText("");
        ivHeal.setVisibility(View.INVISIBLE);
        ivHit.setVisibility(View.INVISIBLE);
        npAmount.setValue(1);
    }

    /**
     * Method executed before shutting down activity, saving the player in xml.
     */
    public void onBackPressed(){
        super.onBackPressed();
        // The player is saved on back, so trades made here reach the XML file that other screens
        // load.
        Util.saveToXml(player, xmlFilePath);
        finish();
    }

    public void onStop(){
        super.onStop();
        // Also saves when the screen stops for any other reason, then finishes it. Returning later
        // creates a new instance that reloads the player from the file.
        Util.saveToXml(player, xmlFilePath);
        finish();
    }


    /**
     * Async task which gets the list of items for the discount shop from the database service over HTTPS.
     */
    private class GetDiscountItems extends AsyncTask<Void,Void,Void>{

        /**
         * Written only on the background thread in doInBackground and read in onPostExecute after
         * it ends, so the two threads never touch it at the same time.
         */
        private final List<Item> downloaded = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Fills a list owned by this task on the background thread. onPostExecute swaps it
            // in and binds it to the grid on the UI thread.
            HttpURLConnection urlConnection = null;
            try {
                // Sends a POST with a single discountItems parameter that has an empty value, and
                // expects a JSON object back, or null.
                JSONParser jParser = new JSONParser();
                JSONObject json = null;
                String url_all_products = "https://stakescape-service.example/StakescapeService/DatabaseService/";
                // Building Parameters
                List<NameValuePair> params2 = new ArrayList<>();
                params2.add(new BasicNameValuePair("discountItems", ""));
                // getting JSON string from URL
                json = jParser.makeHttpRequest(url_all_products, "POST", params2);
                // A null response leaves downloaded empty, and the shop shows only what the player
                // sold while waiting.
                if (json != null){
                    JSONArray items = json.getJSONArray("items");
                    for (int i = 0; i<items.length(); i++){
                        JSONObject item = items.getJSONObject(i);
                        String naam = item.getString("naam");
                        double value = item.getDouble("value");
                        // Each entry needs naam, value and amount fields. A missing or mistyped
                        // field throws JSONException, which stops the loop and keeps the items
                        // parsed so far.
                        int amount = item.getInt("amount");
                        // A plain Item is built from name and amount and then mapped through
                        // returnItemClass. The server's value is set on the mapped item,
                        // overriding whatever value that item carries.
                        Item it = new Item(naam,amount);
                        Item otherType = Item.returnItemClass(it);
                        otherType.setValue(value);
                        downloaded.add(otherType);
                    }
                }
            } catch (JSONException e) {
                // The exception is only printed, and onPostExecute still runs with the partial
                // list.
                e.printStackTrace();
            }finally{
                if (urlConnection !=  null){
                    urlConnection.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void items){
            // AsyncTask runs this on the UI thread, so touching the grid is allowed here.
            // Items sold while downloading are carried over into the downloaded list.
            List<Item> sold = shopItems;
            // The downloaded list replaces the stock. Items the player sold into the old list
            // during the download are merged in by name. For example, if the server sends 3 of an
            // item and the player sold 2 meanwhile, the shop shows 5.
            shopItems = downloaded;
            for (Item s : sold){
                addShopItem(s, s.getAmount());
            }
            // Binds the new stock. Until this runs, the Discount shop grid has no adapter unless a
            // sale set one.
            gvShop.setAdapter(new ItemImageAdapter(getApplicationContext(), shopItems));
        }

    }

}
