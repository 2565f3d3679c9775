/*
 * Tests the shops as reached from the shop zone. A zone button starts ShopActivity, and the Intent
 * it sends is replayed into a new ShopActivity. Each trade is a tap on a grid cell followed by the
 * trade button. The shown balance is checked after each trade, and the saved player after pausing
 * and stopping the controller. The tests cover coin prices, the 70% sell-back, a points-paid shop
 * that refuses sales, skill capes opened by experience, and stackables traded by amount.
 */
package welnevio.games.seppe.stakescape;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import welnevio.games.seppe.stakescape.gui.ShopActivity;
import welnevio.games.seppe.stakescape.gui.ShopZoneActivity;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.skills.fishing.Fishing;
import welnevio.games.seppe.stakescape.util.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopActivityTest extends GameTestSupport {

    /** Opens the shop behind the given button of the shop zone, with the Intent the zone sends. */
    private static ActivityController<ShopActivity> openShop(int button) {
        ShopZoneActivity zone = Robolectric.buildActivity(ShopZoneActivity.class).setup().get();
        click(zone, button);
        Intent intent = shadowOf(zone).getNextStartedActivity();
        ActivityController<ShopActivity> shop = Robolectric.buildActivity(ShopActivity.class, intent).setup();
        // Lets work posted during setup finish before the grids are read.
        idle();
        return shop;
    }

    private static List<String> names(ShopActivity shop, int grid) {
        ListAdapter adapter = ((GridView) shop.findViewById(grid)).getAdapter();
        List<String> names = new ArrayList<>();
        // A grid with no adapter counts as empty instead of failing.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add(((Item) adapter.getItem(i)).getName());
        }
        return names;
    }

    /** Taps a cell of a grid, then the buy/sell button. */
    private static void tapAndTrade(ShopActivity shop, int grid, int position) {
        tap(shop, grid, position);
        // The same button trades both ways: after a shop-grid cell it buys, after an inventory
        // cell it sells.
        click(shop, R.id.btnCraft);
    }

    private static Player playerWithMoney(double money) {
        Player player = savedPlayer("shopper@stakescape.test", "Shopper");
        player.setMoney(money);
        // Saved so the shop opened next starts from this balance.
        Util.saveToXml(player, xmlFilePath());
        return player;
    }

    @Test
    public void weaponShopTakesCoinsRefusesShortMoneyAndPaysForSoldItems() {
        playerWithMoney(200000);
        ActivityController<ShopActivity> controller = openShop(R.id.btnWeaponShop);
        ShopActivity shop = controller.get();
        assertEquals("[Dragon Dagger, Dragon Scimitar, Granite Maul]", names(shop, R.id.gvCrafting).toString());

        tapAndTrade(shop, R.id.gvCrafting, 2);
        // Granite Maul costs more than the 200,000 held, so nothing changes. The balance still
        // shows in K, because it is at least 100,000.
        assertEquals("Not enough money!", latestToast());
        assertEquals("200.0 K", text(shop, R.id.lblMoneyPlayer));

        tapAndTrade(shop, R.id.gvCrafting, 0);
        assertEquals("[Dragon Dagger]", names(shop, R.id.gvInventory).toString());
        // Dragon Dagger costs 125,000: 200,000 − 125,000 = 75,000, now shown plainly because it is
        // below 100,000.
        assertEquals("75000", text(shop, R.id.lblMoneyPlayer));

        tapAndTrade(shop, R.id.gvInventory, 0);
        assertEquals("[]", names(shop, R.id.gvInventory).toString());
        // The saved player is only checked after pause and stop, which is where the shop's changes
        // are expected to be written.
        controller.pause().stop();
        Player saved = loadPlayer();
        // Selling pays back 70%: 125,000 × 0.7 = 87,500, for 162,500 in all.
        assertEquals(75000 + 125000 * 0.7, saved.getMoney(), 0.001);
        assertTrue(saved.getInventory().isEmpty());
    }

    @Test
    public void everyShopKindListsItsGoods() {
        Player player = playerWithMoney(0);
        assertEquals("Bronze axe", names(openShop(R.id.btnGeneralShop).get(), R.id.gvCrafting).get(0));
        assertEquals("Shrimps", names(openShop(R.id.btnFoodShop).get(), R.id.gvCrafting).get(0));
        assertEquals("Bronze platebody", names(openShop(R.id.btnArmorShop).get(), R.id.gvCrafting).get(0));
        assertEquals("Rune crossbow", names(openShop(R.id.btnRangeShop).get(), R.id.gvCrafting).get(0));
        assertEquals("Blue wizard hat", names(openShop(R.id.btnMagicShop).get(), R.id.gvCrafting).get(0));
        ShopActivity discount = openShop(R.id.btnDiscountShop).get();
        assertEquals("[Rune Platebody, Magic Logs, Dragon bolt tips]", names(discount, R.id.gvCrafting).toString());
        tap(discount, R.id.gvCrafting, 0);
        assertEquals("135.0 K", text(discount, R.id.lblItemPrice));
        assertEquals("[]", names(openShop(R.id.btnSkillCapeShop).get(), R.id.gvCrafting).toString());
        // Until this experience is added and saved, the cape shop lists nothing.
        player.getSkill(new Fishing()).addExp(14000000);
        Util.saveToXml(player, xmlFilePath());
        assertEquals("[Fishing cape]", names(openShop(R.id.btnSkillCapeShop).get(), R.id.gvCrafting).toString());
    }

    @Test
    public void voidShopChargesPestControlPoints() {
        Player player = playerWithMoney(1000);
        player.setPestControlPoints(300);
        Util.saveToXml(player, xmlFilePath());
        ActivityController<ShopActivity> controller = openShop(R.id.btnVoidShop);
        ShopActivity shop = controller.get();
        tapAndTrade(shop, R.id.gvCrafting, 0);
        // In this shop the money label shows pest points. The robe costs 250 of the 300 points,
        // leaving 50, and the 1,000 coins stay untouched.
        assertEquals("50", text(shop, R.id.lblMoneyPlayer));
        tapAndTrade(shop, R.id.gvCrafting, 1);
        assertEquals("Not enough Pest Points!", latestToast());
        tapAndTrade(shop, R.id.gvInventory, 0);
        assertEquals("You cannot sell stuff in this shop!", latestToast());
        controller.pause().stop();
        Player saved = loadPlayer();
        assertEquals(50, saved.getPestControlPoints(), 0.001);
        assertEquals(1000, saved.getMoney(), 0.001);
        assertEquals("Void knight robe", saved.getInventory().get(0).getName());
    }

    @Test
    public void stackablesAreTradedByThePickedAmount() {
        playerWithMoney(100);
        ActivityController<ShopActivity> controller = openShop(R.id.btnFoodShop);
        ShopActivity shop = controller.get();
        tapAndTrade(shop, R.id.gvCrafting, 0);
        // Buying shrimps takes 30 of the 100 coins and moves 5 of them into the inventory.
        assertEquals("70", text(shop, R.id.lblMoneyPlayer));
        assertEquals(5, ((Item) ((GridView) shop.findViewById(R.id.gvCrafting)).getAdapter().getItem(0)).getAmount(), 0.001);
        ((CheckBox) shop.findViewById(R.id.cbSellBuyAll)).setChecked(true);
        tapAndTrade(shop, R.id.gvInventory, 0);
        assertEquals(10, ((Item) ((GridView) shop.findViewById(R.id.gvCrafting)).getAdapter().getItem(0)).getAmount(), 0.001);
        controller.pause().stop();
        Player saved = loadPlayer();
        // With buy/sell-all checked, the whole stack of 5 is sold at 6 each at 70%: 70 + 21 = 91.
        assertEquals(70 + 5 * 6 * 0.7, saved.getMoney(), 0.001);
        assertTrue(saved.getInventory().isEmpty());
    }
}
