package welnevio.games.seppe.stakescape.gui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.ShopSoorten;

/**
 * Menu of the shops. Every button opens ShopActivity with its shop kind as an extra.
 */
public class ShopZoneActivity extends Activity {
    /**
     * Extra key under which ShopActivity reads the ShopSoorten name.
     */
    public static final String shopZone = "ShopZone";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * Hide titlebar and set windows to full screen
         */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_shop_zone);

        // BaShop is left out: ShopActivity has no items for it, the Barbarian Assault menu has
        // its own shop.
        setShopButton(R.id.btnWeaponShop, ShopSoorten.Weapon);
        setShopButton(R.id.btnFoodShop, ShopSoorten.Food);
        setShopButton(R.id.btnGeneralShop, ShopSoorten.General);
        setShopButton(R.id.btnArmorShop, ShopSoorten.Armor);
        setShopButton(R.id.btnRangeShop, ShopSoorten.Range);
        setShopButton(R.id.btnMagicShop, ShopSoorten.Magic);
        setShopButton(R.id.btnDiscountShop, ShopSoorten.Discount);
        setShopButton(R.id.btnVoidShop, ShopSoorten.Void);
        setShopButton(R.id.btnSkillCapeShop, ShopSoorten.SkillCapeShop);
    }

    private void setShopButton(int buttonId, final ShopSoorten soort) {
        Button button = (Button) findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), ShopActivity.class);
                // ShopActivity turns this text back into the constant with ShopSoorten.valueOf.
                intent.putExtra(shopZone, soort.toString());
                startActivity(intent);
            }
        });
    }
}
