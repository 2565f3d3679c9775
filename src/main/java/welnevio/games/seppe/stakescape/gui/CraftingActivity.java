/*
 * Shows the player's inventory beside the items it can craft, shows the name and value of a tapped
 * item, and crafts a chosen amount of the selected recipe. fillCraftingItems fills
 * craftableRecipes and craftableItems together so they share indices, and a tap position in the
 * crafting grid picks both the shown item and its recipe. Crafting adds the result to the player,
 * removes the ingredients once per crafted unit, then rebuilds both grids. The player comes from
 * the local XML save and is written back on back or stop.
 */
package welnevio.games.seppe.stakescape.gui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.CraftingRecipes;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Recipe;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.ItemImageAdapter;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CraftingActivity extends Activity {
    private GridView gvInventory;
    private GridView gvCrafting;
    private NumberPicker npAmount;
    private TextView lblItemName;
    private TextView lblItemValue;
    private Button btnCraft;

    private String xmlFilePath;
    /**
     * -1 means nothing is selected. At most one of the two selections is set at a time, because
     * choosing in one grid resets the other.
     */
    private int previousSelectedInventory = -1;
    private int previousSelectedCrafting = -1;
    private List<Recipe> craftableRecipes;
    private List<Item> craftableItems;

    private Player player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crafting);
        xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;
        Typeface.createFromAsset(getAssets(), "fonts/runescape.ttf");

        File input = new File(xmlFilePath);
        if (input.exists()) {
            this.player = Util.loadFromXml(xmlFilePath);
        }

        gvInventory = (GridView) findViewById(R.id.gvInventory);
        gvCrafting = (GridView) findViewById(R.id.gvCrafting);
        npAmount = (NumberPicker) findViewById(R.id.npAmount);
        npAmount.setMinValue(1);
        npAmount.setMaxValue(99);
        btnCraft = (Button) findViewById(R.id.btnCraft);
        lblItemName = (TextView) findViewById(R.id.lblItemName);
        lblItemValue = (TextView) findViewById(R.id.lblItemPrice);
        // This dereferences player, so a save file must exist before this screen opens.
        gvInventory.setAdapter(new ItemImageAdapter(this, player.getInventory()));

        gvInventory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Tapping the same cell twice deselects it and clears the labels.
                if (previousSelectedInventory != position) {
                    Item selected = player.getInventoryItem(position);
                    setItemInfo(selected);
                    previousSelectedInventory = position;
                    previousSelectedCrafting = -1;
                } else {
                    removeItemInfo();
                    previousSelectedInventory = -1;
                }
            }
        });

        craftableRecipes = new ArrayList<Recipe>();
        craftableItems = new ArrayList<Item>();

        fillCraftingItems();

        gvCrafting.setAdapter(new ItemImageAdapter(this, craftableItems));

        gvCrafting.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (previousSelectedCrafting != position) {

                    Item selected = craftableItems.get(position);
                    setItemInfo(selected);

                    previousSelectedCrafting = position;
                    previousSelectedInventory = -1;
                    // The picker maximum becomes the amount stored on the result item from
                    // getCraftable, truncated to int, replacing the initial range of 1 to 99.
                    npAmount.setMaxValue((int) selected.getAmount());
                } else {
                    removeItemInfo();
                    previousSelectedCrafting = -1;
                }
            }
        });

        btnCraft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a crafting-grid selection can be crafted; an inventory selection leaves
                // previousSelectedCrafting at -1.
                if (previousSelectedCrafting != -1) {
                    int aantal = npAmount.getValue();
                    Recipe selectedRecipe = craftableRecipes.get(previousSelectedCrafting);
                    // The new item is created from the recipe result, and its amount is set to the
                    // picked count before it is added.
                    Item crafted = Item.returnItemClass(selectedRecipe.getResult());
                    crafted.setAmount(aantal);
                    player.addItem(crafted);
                    CraftingRecipes craftable = new CraftingRecipes();
                    List<Recipe> recipes = craftable.getAllRecipes();
                    Recipe recipe = null;
                    // The ingredient list comes from the matching recipe in getAllRecipes, found
                    // by result name; the first match wins.
                    for (Recipe r : recipes) {
                        if (r.getResult().getName().equals(selectedRecipe.getResult().getName())) {
                            recipe = r;
                            break;
                        }
                    }
                    System.out.println("aantal gemaakt: " + aantal + " het recept: " + recipe.getResult().getName());
                    // Ingredients are removed once per crafted unit. Crafting 3 from a recipe
                    // needing 2 of an item removes 2 three times, 6 in total.
                    for (int j = 0; j < aantal; j++) {
                        System.out.println("Tellerke: " + j);
                        for (Item i : recipe.getRecipe()) {
                            Item delete = player.getInventoryItemByName(i);
                            player.deleteItem(delete, i.getAmount());
                        }
                    }
                    previousSelectedCrafting = -1;
                    // New adapters are set because the inventory changed and fillCraftingItems
                    // replaces craftableItems with a new list, so the old adapters would keep
                    // showing stale contents.
                    gvInventory.setAdapter(new ItemImageAdapter(getApplicationContext(), player.getInventory()));
                    fillCraftingItems();
                    gvCrafting.setAdapter(new ItemImageAdapter(getApplicationContext(), craftableItems));
                    removeItemInfo();
                }
            }
        });
    }

    public void setItemInfo(Item selected) {
        lblItemName.setText(selected.getName());
        lblItemValue.setText(Player.valueToString(selected.getValue()));
    }

    public void removeItemInfo() {
        lblItemName.setText("");
        lblItemValue.setText("");
    }

    public void fillCraftingItems() {
        CraftingRecipes recipes = new CraftingRecipes();
        craftableRecipes = recipes.getCraftable(player.getInventory());
        // mapList keeps recipe order, which keeps craftableItems index-aligned with
        // craftableRecipes.
        craftableItems = mapList(craftableRecipes);
    }

    public List<Item> mapList(List<Recipe> recipes) {
        List<Item> craftable = new ArrayList<>();
        for(Recipe r: recipes){
            // Each entry is the recipe's own result object, so the crafting grid shows that
            // object's amount and value.
            craftable.add(r.getResult());
        }
        return craftable;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Util.saveToXml(player, xmlFilePath);
        // After saving, back explicitly opens the inventory screen instead of relying on the back
        // stack.
        startActivity(new Intent(this, InventoryActivity.class));
        finish();
    }

    @Override
    public void onStop(){
        // Saves whenever the screen is left by any route. After back this runs as well, writing
        // the XML a second time.
        super.onStop();
        Util.saveToXml(player, xmlFilePath);
        finish();
    }
}
