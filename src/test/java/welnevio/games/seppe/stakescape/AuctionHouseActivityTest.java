/*
 * Drives the auction house activity under Robolectric against the game server. Helpers register
 * players and auctions through post, bypassing the activity, then open it and read each listed
 * auction by tapping its grid cell and joining the detail views' texts. The activity acts for the
 * player last saved to the XML file before it opens, and loadPlayer reads that file back after
 * finish. The tests cover a buy that loses a race, a normal buy, paying a seller for sales made
 * while away, and stable sorts and filters.
 */
package welnevio.games.seppe.stakescape;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import welnevio.games.seppe.stakescape.gui.AuctionHouseActivity;
import welnevio.games.seppe.stakescape.pojo.Auction;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.util.Util;

import static org.junit.Assert.assertEquals;

public class AuctionHouseActivityTest extends GameTestSupport {

    /** A saved player that the game has uploaded (fullUser), so it carries its server id. */
    static Player onlinePlayer(String username, double money) throws Exception {
        Player player = savedPlayer(username + "@auction.test", username);
        player.setMoney(money);
        // The id comes from fullUser's reply, and the XML is written again afterwards so the saved
        // player carries it.
        player.setId(post("fullUser", player.userToJSON()).getInt("id"));
        Util.saveToXml(player, xmlFilePath());
        return player;
    }

    static void putUp(Player seller, String item, int amount, double price) {
        // The auction goes straight to the server under the seller's id, so a grid already open
        // does not see it until the activity reloads its list.
        post("fullAuction", new Auction(seller.getId(), item, amount, price).auctionToJSON());
    }

    /** The server's auctions of this seller, as JSON texts. */
    static List<String> serverAuctions(Player seller) throws Exception {
        // Posts "-1" to allAuctions and keeps only the entries whose idUser is this seller's, in
        // reply order; the tests take get(0) as the seller's first auction.
        JSONArray all = post("allAuctions", "-1").getJSONArray("auctions");
        List<String> result = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getInt("idUser") == seller.getId()) result.add(all.getJSONObject(i).toString());
        }
        return result;
    }

    static AuctionHouseActivity openAuctionHouse() {
        AuctionHouseActivity house = Robolectric.buildActivity(AuctionHouseActivity.class).setup().get();
        idle();
        return house;
    }

    private static String details(AuctionHouseActivity house) {
        View root = house.getWindow().getDecorView();
        // The label prefixes are stripped so that a selected auction reads, for example, "Sella
        // Coal 5 1000"; the price text is used exactly as shown.
        return text(root, R.id.tvItemSeller).replace("Seller: ", "") + " " + text(root, R.id.tvItemName).replace("Name: ", "")
                + " " + text(root, R.id.tvItemAmount).replace("Amount: ", "") + " " + text(root, R.id.tvItemPrice);
    }

    /** Taps a cell so that it is selected (a sort or filter keeps the old position, and tapping that position deselects). */
    private static void tap(AuctionHouseActivity house, int position) {
        GridView grid = house.findViewById(R.id.gvAuctions);
        grid.performItemClick(null, position, 0);
        // A deselection shows as this placeholder name, and a second click on the same cell
        // selects it again.
        if (text(house, R.id.tvItemName).equals("Name: No item selected!")) grid.performItemClick(null, position, 0);
    }

    /** "seller item amount price" of each listed auction whose seller is one of these, read by tapping each cell. */
    private static List<String> listed(AuctionHouseActivity house, String... sellers) {
        GridView grid = house.findViewById(R.id.gvAuctions);
        List<String> result = new ArrayList<>();
        // Every cell is tapped, including other sellers' cells, so the result keeps grid order;
        // the sort asserts compare against exactly that order.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            tap(house, i);
            for (String seller : sellers) {
                // The trailing space keeps a seller whose name begins another seller's name, such
                // as Sam and Samuel, from matching that other seller's cells.
                if (details(house).startsWith(seller + " ")) result.add(details(house));
            }
        }
        return result;
    }

    /** Taps the listed auction with these details. */
    private static void select(AuctionHouseActivity house, String auction) {
        GridView grid = house.findViewById(R.id.gvAuctions);
        // Stops at the first matching cell and leaves it selected for the button click that
        // follows; if nothing matches, the test fails.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            tap(house, i);
            if (details(house).equals(auction)) return;
        }
        throw new AssertionError("not listed: " + auction);
    }

    private static void popup(AuctionHouseActivity house, int opener, int confirm, int... options) {
        click(house, opener);
        Dialog dialog = latestDialog();
        // The radio buttons are checked directly, without clicks, before confirm is clicked in the
        // newest dialog.
        for (int option : options) ((RadioButton) dialog.findViewById(option)).setChecked(true);
        click(dialog, confirm);
    }

    @Test
    public void buyingTakesThePriceAndASecondBuyerIsToldItIsSold() throws Exception {
        Player seller = onlinePlayer("Sella", 0);
        putUp(seller, "Coal", 5, 1000);
        putUp(seller, "Air rune", 9, 2000);
        onlinePlayer("Buyer", 5000);
        AuctionHouseActivity house = openAuctionHouse();
        assertEquals("[Sella Coal 5 1000, Sella Air rune 9 2000]", listed(house, "Sella").toString());

        // Coal is selected, and then another player buys it on the server, so the activity's list
        // is stale when Buy is pressed.
        select(house, "Sella Coal 5 1000");
        Auction first = new Auction();
        // The auction is read back from the server's JSON before the buyer is set and it is posted
        // to buyFullAuction.
        first.JSONtoAuctionWithUserName(serverAuctions(seller).get(0));
        first.setIdBuyer(onlinePlayer("Quick", 1000).getId());
        // The reply spells the success value "succes" under the key delete.
        assertEquals("succes", post("buyFullAuction", first.auctionToJSON()).getString("delete"));
        click(house, R.id.btnBuyAuction);
        assertEquals("Item is already sold, please refresh auction house!", latestToast());

        click(house, R.id.btnRefreshAuctions);
        assertEquals("[Sella Air rune 9 2000]", listed(house, "Sella").toString());
        select(house, "Sella Air rune 9 2000");
        // Refreshing drops the sold Coal; buying Air rune for 2000 out of 5000 leaves the 3000
        // that is checked next.
        click(house, R.id.btnBuyAuction);
        assertEquals("You successfully bought the item!", latestToast());
        assertEquals("3000", text(house, R.id.tvCurrentMoney));
        // The player is read back only after finish, and the asserts expect the purchase to be in
        // the saved file.
        house.finish();
        Player buyer = loadPlayer();
        assertEquals(3000, buyer.getMoney(), 0.001);
        assertEquals("Air rune", buyer.getInventory().get(0).getName());
        assertEquals(9, buyer.getInventory().get(0).getAmount(), 0.001);
        // The bought auction is gone from the server, so no auction of Sella remains.
        assertEquals("[]", serverAuctions(seller).toString());
    }

    @Test
    public void sellerIsPaidForSoldAuctionsOnce() throws Exception {
        Player seller = onlinePlayer("Sam", 10);
        putUp(seller, "Coal", 5, 300);
        Auction sold = new Auction();
        sold.JSONtoAuctionWithUserName(serverAuctions(seller).get(0));
        // Adding 1000 to the seller's id only gives a buyer id that differs from the seller's own.
        sold.setIdBuyer(seller.getId() + 1000);
        post("buyFullAuction", sold.auctionToJSON());
        Util.saveToXml(seller, xmlFilePath());

        openAuctionHouse().finish();
        // 10 starting money plus the 300 price gives 310; opening again still gives 310, so the
        // sale is paid out only once.
        assertEquals(310, loadPlayer().getMoney(), 0.001);
        openAuctionHouse().finish();
        assertEquals(310, loadPlayer().getMoney(), 0.001);
    }

    @Test
    public void sortsInPlaceAndFiltersAllOrOwnAuctions() throws Exception {
        Player bob = onlinePlayer("Bob", 0);
        putUp(bob, "Coal", 5, 300);
        putUp(bob, "Air rune", 9, 100);
        Player amy = onlinePlayer("Amy", 0);
        putUp(amy, "Bones", 1, 300);
        AuctionHouseActivity house = openAuctionHouse();

        // Stable sorts: by seller, then by price keeps equal prices grouped by seller.
        popup(house, R.id.btnSortAuctions, R.id.btnSort, R.id.sortSellerName, R.id.sortAscending);
        popup(house, R.id.btnSortAuctions, R.id.btnSort, R.id.sortPrice, R.id.sortDescending);
        // Descending price puts both 300s before the 100, and among the 300s the earlier seller
        // sort keeps Amy ahead of Bob.
        assertEquals("[Amy Bones 1 300, Bob Coal 5 300, Bob Air rune 9 100]", listed(house, "Amy", "Bob").toString());
        popup(house, R.id.btnSortAuctions, R.id.btnSort, R.id.sortAmount, R.id.sortDescending);
        // Descending amount gives 9, 5, 1.
        assertEquals("[Bob Air rune 9 100, Bob Coal 5 300, Amy Bones 1 300]", listed(house, "Amy", "Bob").toString());
        popup(house, R.id.btnSortAuctions, R.id.btnSort, R.id.sortItemName, R.id.sortAscending);
        // Ascending item name gives Air rune, Bones, Coal.
        assertEquals("[Bob Air rune 9 100, Amy Bones 1 300, Bob Coal 5 300]", listed(house, "Amy", "Bob").toString());

        popup(house, R.id.btnFilterAuctions, R.id.btnFilter, R.id.filterAll);
        // Only Amy's and Bob's cells are counted, so other sellers' auctions do not change the 3.
        assertEquals(3, listed(house, "Amy", "Bob").size());
        popup(house, R.id.btnFilterAuctions, R.id.btnFilter, R.id.filterUserId);
        popup(house, R.id.btnFilterAuctions, R.id.btnFilter, R.id.filterUserId);
        // Amy was saved last, so her Bones is the only one of these auctions left listed.
        assertEquals("[Amy Bones 1 300]", listed(house, "Amy", "Bob").toString());
        // Choosing all again brings back both of Bob's auctions.
        popup(house, R.id.btnFilterAuctions, R.id.btnFilter, R.id.filterAll);
        assertEquals(3, listed(house, "Amy", "Bob").size());
    }
}
