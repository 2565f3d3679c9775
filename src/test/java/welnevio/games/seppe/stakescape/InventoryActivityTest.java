/*
 * Exercises the inventory and crafting screens against a player saved to the XML file before each
 * screen is built. Tests drive the slot buttons and grid taps, then end the screen by pausing and
 * stopping its controller or by pressing back. They check the outcome in the reloaded file, in the
 * stats or clue dialog, in a toast, or in the user record fetched from the game server with post.
 * The screens take the player from the file when built and write it when left, so every change to
 * the player is saved before a screen opens.
 */
package welnevio.games.seppe.stakescape;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.NumberPicker;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import welnevio.games.seppe.stakescape.gui.CraftingActivity;
import welnevio.games.seppe.stakescape.gui.InventoryActivity;
import welnevio.games.seppe.stakescape.items.ArmadylHilt;
import welnevio.games.seppe.stakescape.items.ClueScrollEasy;
import welnevio.games.seppe.stakescape.items.Flax;
import welnevio.games.seppe.stakescape.items.GodswordBlade;
import welnevio.games.seppe.stakescape.items.MaleDictionShardOne;
import welnevio.games.seppe.stakescape.items.MaleDictionShardThree;
import welnevio.games.seppe.stakescape.items.MaleDictionShardTwo;
import welnevio.games.seppe.stakescape.items.armor.cape.skillcapes.SkillCapeCooking;
import welnevio.games.seppe.stakescape.items.armor.cape.skillcapes.SkillCapeFishing;
import welnevio.games.seppe.stakescape.items.armor.head.BronzeFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.RuneFullHelm;
import welnevio.games.seppe.stakescape.items.armor.legs.DragonPlateLegs;
import welnevio.games.seppe.stakescape.items.food.Shark;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneScimitar;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.Clue;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.skills.cooking.Cooking;
import welnevio.games.seppe.stakescape.util.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The inventory and crafting screens, and what they save and upload. */
public class InventoryActivityTest extends GameTestSupport {

    /**
     * The given items are added after the starter gear, and the player is saved again because
     * savedPlayer wrote the file before they were added.
     */
    private static Player playerWith(String email, Item... items) {
        Player player = savedPlayer(email, "Holder");
        for (Item item : items) player.addItem(item);
        Util.saveToXml(player, xmlFilePath());
        return player;
    }

    private static ActivityController<InventoryActivity> openInventory() {
        return Robolectric.buildActivity(InventoryActivity.class).setup();
    }

    /**
     * Mirrors one armour entry of the stats dialog: name, def, atk and class lines, each ending in
     * " \n", followed by a blank " \n" line.
     */
    private static String armourStats(Armor a) {
        return a.getName() + " \ndef: " + a.getDefenceValue() + " \natk: " + a.getAttackValue() + " \nclass: "
                + a.getWeaponClass() + " \n \n";
    }

    /**
     * Reads a TextView of whichever dialog was shown last.
     */
    private static String dialogText(int id) {
        return text(latestDialog(), id);
    }

    @Test
    public void inventorySwapsArmourWeaponsAndFoodIntoTheirSlots() {
        playerWith("inv@stakescape.test", new BronzeFullHelm(), new RuneFullHelm(), new DragonPlateLegs(),
                new RuneScimitar(), new Shark(10));
        ActivityController<InventoryActivity> controller = openInventory();
        InventoryActivity activity = controller.get();
        // Only the added items show here; the starter gear is not in the inventory grid at this
        // point.
        assertEquals("Bronze full helm;Rune full helm;Dragon platelegs;Rune scimitar;Shark x10;", gridItems(activity, R.id.gv_inventory));

        click(activity, R.id.btnSwapWeapons);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlCenterArmor).getVisibility());
        // The head slot highlights both helms; a scrolled grid hands a helm's cell on to the platelegs.
        click(activity, R.id.btnHead);
        GridView grid = activity.findViewById(R.id.gv_inventory);
        // Cell 0 is built fresh while the head slot is selected, and cell 2 is built by reusing
        // that view; a background colour of 0 (transparent) shows the reused cell drops the helm's
        // highlight.
        View helmCell = grid.getAdapter().getView(0, null, grid);
        View legsCell = grid.getAdapter().getView(2, helmCell, grid);
        assertEquals(0, ((ColorDrawable) legsCell.findViewById(R.id.rlBackground).getBackground()).getColor());
        click(activity, R.id.btnHead);
        // Two rounds of tapping cell 0 and pressing the head slot leave the rune helm worn, as the
        // saved head checked at the end confirms.
        tap(activity, R.id.gv_inventory, 0);
        click(activity, R.id.btnHead);
        tap(activity, R.id.gv_inventory, 0);
        click(activity, R.id.btnHead);
        // The worn bronze helm took the rune helm's place; the platelegs are refused by the chest.
        assertEquals("Bronze full helm;Dragon platelegs;Rune scimitar;Shark x10;", gridItems(activity, R.id.gv_inventory));
        // Cell 1 is now the platelegs; the chest button leaves them unworn and the legs button
        // takes them.
        tap(activity, R.id.gv_inventory, 1);
        click(activity, R.id.btnChest);
        click(activity, R.id.btnLegs);
        click(activity, R.id.btnStats);
        // The stats dialog lists only worn armour, head before legs; the empty chest adds nothing.
        assertEquals(armourStats(new RuneFullHelm()) + armourStats(new DragonPlateLegs()), dialogText(R.id.lblInfo));

        click(activity, R.id.btnSwapWeapons);
        // Cell 1 is now the rune scimitar; the weapon-slot presses put it first in the weapon
        // list, ahead of the bronze dagger.
        tap(activity, R.id.gv_inventory, 1);
        click(activity, R.id.btnWeapon1);
        click(activity, R.id.btnWeapon0);
        click(activity, R.id.btnWeapon1);
        // Cell 2 is the ten sharks, which the food button makes the current food, shown as amount
        // 10.
        tap(activity, R.id.gv_inventory, 2);
        click(activity, R.id.btnFood);
        assertEquals("10", text(activity, R.id.tvFoodAmount));
        click(activity, R.id.btnStats);
        String stats = dialogText(R.id.lblInfo);
        Weapon scimitar = new RuneScimitar();
        assertTrue(stats, stats.startsWith("Rune scimitar: \ndmg: " + scimitar.getMaxHit() + "\nClass: Melee\n \nBronze dagger: "));
        // The dialog lists the weapons first and ends with the current food and its healing, taken
        // from a new Shark.
        assertTrue(stats, stats.endsWith("Shark: \nheal: " + new Shark().getHealing() + "\n"));

        // Pausing and stopping the screen is what writes the file read back below.
        controller.pause().stop();
        Player saved = loadPlayer();
        assertEquals("Rune full helm", saved.getHead().getName());
        // No chest is saved, since the chest slot refused the platelegs.
        assertNull(saved.getChest());
        assertEquals(DragonPlateLegs.class, saved.getLegs().getClass());
        assertEquals("Rune scimitar;Bronze dagger;Wind strike;Shortbow;", itemNames(saved.getWeapons()));
        assertEquals("Shark", saved.getCurrentFood().getName());
        // The bronze scimitar and the 28 shrimps were not in the grid at the start; they are what
        // the rune scimitar and the sharks displaced from their slots.
        assertEquals("Bronze full helm;Bronze scimitar;Shrimps x28;", itemNames(saved.getInventory()));
    }

    @Test
    public void clueScrollOpensOnlyWithANetwork() {
        playerWith("clue@stakescape.test", new ClueScrollEasy());
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network is kept so the online half can restore it after the offline half
        // removes it.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<InventoryActivity> offline = openInventory();
        tap(offline.get(), R.id.gv_inventory, 0);
        assertEquals("Need internet to open this item!", latestToast());
        offline.pause().stop();
        // Without a network the scroll is refused and is still in the saved inventory after the
        // screen stops.
        assertEquals("Easy Clue Scroll;", itemNames(loadPlayer().getInventory()));

        shadowOf(cm).setActiveNetworkInfo(network);
        ActivityController<InventoryActivity> online = openInventory();
        tap(online.get(), R.id.gv_inventory, 0);
        online.pause().stop();
        // With a network, the scroll's single inventory entry is replaced by one non-clue loot
        // item, whose name ends the clue dialog's text.
        List<Item> inventory = loadPlayer().getInventory();
        assertEquals(1, inventory.size());
        Item loot = inventory.get(0);
        assertFalse(loot instanceof Clue);
        assertTrue(dialogText(R.id.tvClueItem).endsWith(loot.getName()));
    }

    @Test
    public void skillCapeIsTakenOffBelowLevel99Only() {
        Player player = savedPlayer("cape@stakescape.test", "Caper");
        player.setCape(new SkillCapeFishing());
        Util.saveToXml(player, xmlFilePath());
        // Opening and leaving the inventory at the starting skill levels takes off the fishing
        // cape and saves it in the inventory.
        openInventory().pause().stop();
        Player saved = loadPlayer();
        assertNull(saved.getCape());
        assertEquals("Fishing cape;", itemNames(saved.getInventory()));

        // Clearing out the fishing cape means the second check starts from an empty inventory.
        saved.getInventory().clear();
        saved.setCape(new SkillCapeCooking());
        // 14,000,000 cooking experience is enough for the cooking cape to stay on through the same
        // open-and-leave cycle.
        saved.getSkill(new Cooking()).addExp(14000000);
        Util.saveToXml(saved, xmlFilePath());
        openInventory().pause().stop();
        assertEquals("Cooking cape", loadPlayer().getCape().getName());
        // Each loadPlayer call reads the file anew.
        assertEquals(0, loadPlayer().getInventory().size());
    }

    @Test
    public void craftingFromTheInventoryMakesWhatTheIngredientsAllow() {
        playerWith("craft@stakescape.test", new GodswordBlade(), new ArmadylHilt(), new MaleDictionShardOne(),
                new MaleDictionShardTwo(), new MaleDictionShardThree(), new Flax(5));
        InventoryActivity inventory = openInventory().get();
        click(inventory, R.id.btnCrafting);
        Intent next = shadowOf(inventory).getNextStartedActivity();
        assertEquals(CraftingActivity.class.getName(), next.getComponent().getClassName());

        // The controller is built from the Intent the crafting button started, so the screen gets
        // whatever the inventory put in it.
        ActivityController<CraftingActivity> controller = Robolectric.buildActivity(CraftingActivity.class, next).setup();
        CraftingActivity crafting = controller.get();
        // The blade and hilt make the godsword, the three shards make the ward, and five flax
        // allow five bow strings.
        assertEquals("Armadyl Godsword;Bow string x5;Malediction ward;", gridItems(crafting, R.id.gvCrafting));
        tap(crafting, R.id.gvCrafting, 0);
        click(crafting, R.id.btnCraft);
        // Once the godsword is made its cell is gone, so cell 0 is the bow string; with the picker
        // at 3, three of the five flax are used, leaving Flax x2.
        tap(crafting, R.id.gvCrafting, 0);
        ((NumberPicker) crafting.findViewById(R.id.npAmount)).setValue(3);
        click(crafting, R.id.btnCraft);
        // Cell 1 is then the Malediction ward.
        tap(crafting, R.id.gvCrafting, 1);
        click(crafting, R.id.btnCraft);
        assertEquals("Flax x2;Armadyl Godsword;Bow string x3;Malediction ward;", gridItems(crafting, R.id.gvInventory));
        // Two flax remain, so two bow strings are still craftable.
        assertEquals("Bow string x2;", gridItems(crafting, R.id.gvCrafting));

        // Going back starts InventoryActivity again, and by then the crafted inventory has been
        // written to the file.
        crafting.onBackPressed();
        idle();
        Intent back = shadowOf(crafting).getNextStartedActivity();
        assertEquals(InventoryActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("Flax x2;Armadyl Godsword;Bow string x3;Malediction ward;", itemNames(loadPlayer().getInventory()));
    }

    @Test
    public void leavingTheInventorySavesTheFileAndUploadsThePlayer() throws Exception {
        playerWith("save@stakescape.test", new RuneFullHelm());
        InventoryActivity activity = openInventory().get();
        tap(activity, R.id.gv_inventory, 0);
        click(activity, R.id.btnHead);
        // Back finishes the screen and saves the file with the helm in the head slot.
        activity.onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals("Rune full helm", loadPlayer().getHead().getName());

        // The server's copy of the player is read through the game's own client; its "user" field
        // holds the player as a JSON string, which is parsed a second time here.
        JSONObject reply = post("getUser", "save@stakescape.test");
        JSONObject user = new JSONObject(reply.getString("user"));
        assertEquals("Rune full helm", user.getJSONArray("armor").getJSONObject(0).getString("naam"));
        // The helm was the only inventory item, so the uploaded inventory is empty.
        assertEquals(0, user.getJSONArray("inventory").length());
    }
}
