/*
 * Drives the create-auction screen opened from the auction house. It selects the first inventory
 * slot, fills price and amount, and checks the toasts, the saved inventory and the server's
 * auction list. Helpers of AuctionHouseActivityTest supply the online seller, place the earlier
 * auctions and read the server list back.
 */
package welnevio.games.seppe.stakescape;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

import welnevio.games.seppe.stakescape.gui.AuctionHouseActivity;
import welnevio.games.seppe.stakescape.gui.CreateAuctionActivity;
import welnevio.games.seppe.stakescape.items.Coal;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.util.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreateAuctionActivityTest extends GameTestSupport {

    /**
     * The inventory slot must already be selected, since this only fills both fields and presses
     * create.
     */
    private static void create(CreateAuctionActivity screen, String price, String amount) {
        ((EditText) screen.findViewById(R.id.etValue)).setText(price);
        ((EditText) screen.findViewById(R.id.etAmount)).setText(amount);
        click(screen, R.id.btnCreateAuction);
    }

    @Test
    public void putsInventoryItemsUpWithinAmountAndAuctionLimit() throws Exception {
        Player seller = AuctionHouseActivityTest.onlinePlayer("Carl", 0);
        seller.addItem(new Coal(10));
        Util.saveToXml(seller, xmlFilePath());
        // Three auctions are up before the screen opens, so two more reach the limit of five.
        for (int i = 0; i < 3; i++) AuctionHouseActivityTest.putUp(seller, "Coal", 1, 5);

        AuctionHouseActivity house = AuctionHouseActivityTest.openAuctionHouse();
        click(house, R.id.btnCreateAuction);
        Intent intent = shadowOf(house).getNextStartedActivity();
        CreateAuctionActivity screen = Robolectric.buildActivity(CreateAuctionActivity.class, intent).setup().get();
        tap(screen, R.id.gvInventory, 0);
        // An amount of 0 is refused, 11 is more than the 10 coal held, and "." is not a price.
        // Each refusal only raises a toast.
        create(screen, "100", "0");
        assertEquals("Amount needs to be > 1!!", latestToast());
        create(screen, "100", "11");
        assertEquals("Amount not available in inventory!", latestToast());
        create(screen, ".", "4");
        assertEquals("Invalid value", latestToast());
        create(screen, "100", "4");
        assertEquals("Auction created", latestToast());
        // 10 coal minus the 4 put up leaves 6, and the new auction is the fourth server entry, at
        // index 3.
        assertEquals(6, loadPlayer().getInventory().get(0).getAmount(), 0.001);
        assertTrue(AuctionHouseActivityTest.serverAuctions(seller).get(3).endsWith("\"username\":\"Carl\",\"naam\":\"Coal\",\"amount\":4,\"value\":100}"));

        // The slot is tapped again before each create. The second one hits the limit, so the label
        // reports the maximum.
        tap(screen, R.id.gvInventory, 0);
        create(screen, "100", "2");
        tap(screen, R.id.gvInventory, 0);
        create(screen, "100", "2");
        assertEquals("You reached Max auctions!", text(screen, R.id.lblInfo));
        // Five auctions on the server and 4 coal left: 6 minus the 2 of the only auction that went
        // through.
        assertEquals(5, AuctionHouseActivityTest.serverAuctions(seller).size());
        assertEquals(4, loadPlayer().getInventory().get(0).getAmount(), 0.001);

        screen.finish();
        house = AuctionHouseActivityTest.openAuctionHouse();
        // Reopening the house with five auctions hides the create button.
        assertEquals(View.INVISIBLE, house.findViewById(R.id.btnCreateAuction).getVisibility());
    }
}
