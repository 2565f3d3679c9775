/*
 * Shows every craftable item in one grid and, once one is tapped, that item's ingredients in a
 * second grid, while tapping any cell shows its name and value in two labels. A position in the
 * craftable grid indexes both recipes and recipesItems, which are built in the same order, and a
 * position in the resource grid indexes selectedResources. Two position fields remember the last
 * tap in each grid, so tapping the same cell again clears the labels, and a pick in one grid
 * resets the other grid's field.
 */
package welnevio.games.seppe.stakescape.gui.information;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.CraftingRecipes;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Recipe;
import welnevio.games.seppe.stakescape.util.ItemImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class InformationCraftingActivity extends Activity {
    private TextView lblItemName, lblItemValue;
    private GridView gvcraftable, gvResources;
    /**
     * -1 means nothing is selected in that grid; no grid position is -1, so the first tap always
     * selects.
     */
    private int previousSelectedCraftable = -1,
            previousSelectedResources = -1;
    private List<Item> recipesItems;
    private List<Recipe> recipes;
    private List<Item> selectedResources;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * Hide titlebar and set windows to full screen
         */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // setContentView comes after requestWindowFeature because a window feature must be
        // requested before content is added.
        setContentView(R.layout.activity_information_crafting);
        lblItemName = (TextView) findViewById(R.id.lblItemName);
        lblItemValue = (TextView) findViewById(R.id.lblItemPrice);

        gvcraftable = (GridView) findViewById(R.id.gvCraftable);
        gvResources = (GridView) findViewById(R.id.gvRecipes);
        recipes = new ArrayList<Recipe>();
        recipesItems = new ArrayList<Item>();
        selectedResources = new ArrayList<Item>();

        CraftingRecipes craftable = new CraftingRecipes();
        recipes = craftable.getAllRecipes();
        // recipesItems gets one result per recipe in list order, so grid position i shows the
        // result of recipes.get(i).
        for(Recipe r : recipes){
            recipesItems.add(r.getResult());
        }
        gvcraftable.setAdapter(new ItemImageAdapter(getApplicationContext(), recipesItems));

        gvcraftable.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // A tap on a new cell selects it and a repeat tap clears: tap position 2 shows
                // item 2 and stores 2, tap 2 again clears the labels and stores -1, and a third
                // tap on 2 selects it again.
                if (previousSelectedCraftable != position) {
                    Item selected = recipesItems.get(position);
                    setItemInfo(selected);
                    previousSelectedCraftable = position;
                    // The resource grid is about to show a different list, so an old resource
                    // position would point at another item.
                    previousSelectedResources = -1;
                    Recipe selectedRecipe = recipes.get(position);
                    // The resource grid listener reads this list, so it must be the same one just
                    // given to the adapter.
                    selectedResources = selectedRecipe.getRecipe();
                    gvResources.setAdapter(new ItemImageAdapter(getApplicationContext(), selectedResources));
                } else {
                    // Only the labels are cleared; the resource grid keeps showing the last
                    // recipe's ingredients.
                    removeItemInfo();
                    previousSelectedCraftable = -1;
                }
            }
        });

        gvResources.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (previousSelectedResources != position) {
                    Item selected = selectedResources.get(position);
                    setItemInfo(selected);
                    previousSelectedResources = position;
                    // Resetting the craftable position makes the next tap on the same craftable
                    // reselect it instead of clearing.
                    previousSelectedCraftable = -1;
                } else {
                    removeItemInfo();
                    previousSelectedResources = -1;
                }
            }
        });
    }

    public void setItemInfo(Item selected) {
        lblItemName.setText(selected.getName());
        // The item's value is passed through Player.valueToString before display.
        lblItemValue.setText(Player.valueToString(selected.getValue()));
    }

    public void removeItemInfo() {
        lblItemName.setText("");
        lblItemValue.setText("");
    }
}
