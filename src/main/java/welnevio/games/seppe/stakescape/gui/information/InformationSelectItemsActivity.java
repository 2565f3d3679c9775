/*
 * Offers a menu of six buttons, each starting an information screen on top of this one. Four open
 * InformationItemsActivity with an extra stored under the key itemSelection, holding the string
 * form of one ShopSoorten constant: Weapon, Food, Armor or General. The other two open the
 * crafting and clue screens with no extra. None of the click handlers finish this activity, so
 * going back from any child screen returns here.
 */
package welnevio.games.seppe.stakescape.gui.information;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.ShopSoorten;

public class InformationSelectItemsActivity extends Activity {
    private Button btnWeapons, btnFood, btnArmor, btnItems, btnCrafting, btnClue;
    /**
     * The key is public and static so the receiving screen can read the extra with the same
     * string; it is not final, so assigning it would change the key for every intent sent
     * afterwards.
     */
    public static String itemSelection = "SelectItem";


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
        setContentView(R.layout.activity_information_select_items);

        btnWeapons = (Button) findViewById(R.id.btnWeapons);
        btnFood = (Button) findViewById(R.id.btnFood);
        btnArmor = (Button) findViewById(R.id.btnArmor);
        btnItems = (Button) findViewById(R.id.btnItems);
        btnCrafting = (Button) findViewById(R.id.btnCrafting);
        btnClue = (Button) findViewById(R.id.btnClue);


        btnWeapons.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), InformationItemsActivity.class);
                // The extra is a string, not the enum itself, so the receiving screen must turn it
                // back into a category the same way it was written here.
                intent.putExtra(itemSelection, ShopSoorten.Weapon.toString());
                startActivity(intent);
            }
        });
        btnFood.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), InformationItemsActivity.class);
                intent.putExtra(itemSelection, ShopSoorten.Food.toString());
                startActivity(intent);
            }
        });
        btnArmor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), InformationItemsActivity.class);
                intent.putExtra(itemSelection, ShopSoorten.Armor.toString());
                startActivity(intent);
            }
        });
        btnItems.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), InformationItemsActivity.class);
                // The button labelled Items maps to the General category.
                intent.putExtra(itemSelection, ShopSoorten.General.toString());
                startActivity(intent);
            }
        });

        btnCrafting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No extra is sent; the crafting screen builds its own list from CraftingRecipes.
                Intent intent = new Intent(getBaseContext(), InformationCraftingActivity.class);
                startActivity(intent);
            }
        });


        btnClue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), InformationClueActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back closes this menu and returns to the screen that started it.
        finish();
    }
}
