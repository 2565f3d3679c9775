/*
 * Rule tests inside the duel, boss, shop and inventory screens, each started directly with the
 * intent extra its selection screen would send. open builds a screen and zeroes the named delay
 * fields by reflection. duel and boss save the player first so the screen starts from it, and
 * fighter reads the screen's private Player fields so a test can set hp or spec mid-fight and
 * force a case. Shop and inventory checks on the save are made after the controller is paused and
 * stopped, and loops that force random outcomes reset hp before every turn.
 */
package welnevio.games.seppe.stakescape;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import welnevio.games.seppe.stakescape.bosses.questbosses.Venis;
import welnevio.games.seppe.stakescape.gui.BossActivity;
import welnevio.games.seppe.stakescape.gui.BossSelectionActivity;
import welnevio.games.seppe.stakescape.gui.DuelArenaActivity;
import welnevio.games.seppe.stakescape.gui.DuelSelectionActivity;
import welnevio.games.seppe.stakescape.gui.InventoryActivity;
import welnevio.games.seppe.stakescape.gui.ShopActivity;
import welnevio.games.seppe.stakescape.gui.ShopZoneActivity;
import welnevio.games.seppe.stakescape.items.armor.head.BronzeFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.RuneFullHelm;
import welnevio.games.seppe.stakescape.items.food.Shark;
import welnevio.games.seppe.stakescape.items.food.Shrimps;
import welnevio.games.seppe.stakescape.items.weapons.Mage.WindStrike;
import welnevio.games.seppe.stakescape.items.weapons.Melee.BronzeDagger;
import welnevio.games.seppe.stakescape.items.weapons.Melee.BronzeScimitar;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Dds;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DharokAxe;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DragonClaws;
import welnevio.games.seppe.stakescape.items.weapons.Melee.GraniteMaul;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneScimitar;
import welnevio.games.seppe.stakescape.items.weapons.Range.ShortBow;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.ShopSoorten;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.util.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules inside the duel, boss, shop and inventory screens. */
public class FightShopRulesTest extends GameTestSupport {

    /**
     * Each name is an int field that open() zeroes. The duel and boss screens use different names
     * for the enemy's hit wait and the result wait.
     */
    private static final String[] DUEL_WAITS = {"aiAttackTime", "lossWinTime", "secondHitTime", "thirdHitTime", "fourthHitTime"};
    private static final String[] BOSS_WAITS = {"bossHitTime", "winLossTime", "secondHitTime", "thirdHitTime", "fourthHitTime"};

    /** Starts the screen; the Thread.sleep waits of its fight tasks are set to 0. */
    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent, String... waits) throws Exception {
        // Shop screens pass no waits, so for them this is just setup followed by idle().
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        for (String wait : waits) {
            Field field = type.getDeclaredField(wait);
            field.setAccessible(true);
            field.setInt(controller.get(), 0);
        }
        idle();
        return controller;
    }

    /** Saves the player, opens the arena with the extra the selection screen sends and presses Start. */
    private static ActivityController<DuelArenaActivity> duel(Player player, String mode) throws Exception {
        // The save comes first so the arena starts from this player. Start is pressed before
        // returning, so every caller gets a running duel.
        Util.saveToXml(player, xmlFilePath());
        ActivityController<DuelArenaActivity> controller = open(DuelArenaActivity.class,
                new Intent(context(), DuelArenaActivity.class).putExtra(DuelSelectionActivity.duelSelection, mode), DUEL_WAITS);
        click(controller.get(), R.id.buttonStart);
        return controller;
    }

    private static BossActivity boss(Player player, String name) throws Exception {
        Util.saveToXml(player, xmlFilePath());
        return open(BossActivity.class, new Intent(context(), BossActivity.class)
                .putExtra(BossSelectionActivity.bossSelection, name), BOSS_WAITS).get();
    }

    private static ActivityController<ShopActivity> shop(ShopSoorten kind) throws Exception {
        // The shop kind travels as its toString() value.
        return open(ShopActivity.class, new Intent(context(), ShopActivity.class).putExtra(ShopZoneActivity.shopZone, kind.toString()));
    }

    /** The live fighter a screen holds under the given field name. */
    private static Player fighter(Activity activity, String name) throws Exception {
        // The lookup uses the runtime class's declared fields only. The object returned is the one
        // the fight uses, so setting its hp or spec changes the running fight.
        Field field = activity.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (Player) field.get(activity);
    }

    /** A saved starter player, with the given weapons in place of the starter ones. */
    private static Player gear(Weapon... weapons) {
        // Every call writes the same email and name, so each test starts from a new starter save.
        // With no weapons given, the starter set stays.
        Player player = savedPlayer("rules@stakescape.test", "Ruler");
        if (weapons.length > 0) player.setWeapons(new ArrayList<>(Arrays.asList(weapons)));
        Util.saveToXml(player, xmlFilePath());
        return player;
    }

    @Test
    public void duelEatingIsRefusedWhenFullOrOutOfFoodAndTheAiMealKeepsTheEnemyLabel() throws Exception {
        DuelArenaActivity arena = duel(gear(), "Free").get();
        Player me = fighter(arena, "player");
        Player ai = fighter(arena, "ai");
        click(arena, R.id.sharkButton);
        // At full hp eating is refused and the counter stays at the starter 28.
        assertEquals("Already full!", latestToast());
        assertEquals("28", text(arena, R.id.sharkAmount));
        me.setHp(50);
        click(arena, R.id.sharkButton);
        assertEquals("27", text(arena, R.id.sharkAmount));
        // One meal at 50 hp drops the counter to 27 and heals by at most a shrimp's healing, so
        // the starter food is shrimps.
        assertTrue(me.getHp() <= 50 + new Shrimps().getHealing());

        // Below 30 hp and alive, the AI eats on about every second turn.
        String aiFood = text(arena, R.id.aiSharkAmount);
        for (int turn = 0; turn < 200 && text(arena, R.id.aiSharkAmount).equals(aiFood); turn++) {
            // Forcing the AI to 25 and the player to 99 before every click keeps the AI alive
            // below 30 and the duel going. The loop stops once the AI's food counter changes,
            // within 200 turns.
            ai.setHp(25);
            me.setHp(99);
            click(arena, R.id.weapon0Button);
        }
        assertNotEquals(aiFood, text(arena, R.id.aiSharkAmount));
        // After the AI eats, its hp label keeps the "Enemy: " form with the new hp.
        assertEquals("Enemy: " + ai.getHp(), text(arena, R.id.aiHP));

        // With the food taken away, the toast reports no food instead of full hp.
        me.setCurrentFood(null);
        click(arena, R.id.sharkButton);
        assertEquals("Out of food!", latestToast());
    }

    @Test
    public void duelSpecialFiresOnlyWithItsWholeCostInSpec() throws Exception {
        // The dragon dagger is in slot 0 and the bronze dagger, which has no special, is in slot
        // 1.
        DuelArenaActivity arena = duel(gear(new Dds(), new BronzeDagger(), new WindStrike(), new ShortBow()), "Free").get();
        TextView armed = arena.findViewById(R.id.tvSpecialSelected);
        // spec before, weapon button, spec shown after: the dragon dagger's special costs 25, every attack gives 5.
        int[][] turns = {{100, R.id.weapon0Button, 80}, {80, R.id.weapon1Button, 85}, {24, R.id.weapon0Button, 29}, {25, R.id.weapon0Button, 5}};
        for (int[] turn : turns) {
            fighter(arena, "player").setSpec(turn[0]);
            // Both sides go back to 99 hp each turn so no one dies and no popup cuts the loop
            // short.
            fighter(arena, "player").setHp(99);
            fighter(arena, "ai").setHp(99);
            click(arena, R.id.btnSpecial);
            // Yellow means the special is armed. After any attack the label goes back to black,
            // whether the special fired or not.
            assertEquals(Color.YELLOW, armed.getCurrentTextColor());
            click(arena, turn[1]);
            assertEquals(String.valueOf(turn[2]), text(arena, R.id.lblSpecPlayer));
            assertEquals(Color.BLACK, armed.getCurrentTextColor());
        }
    }

    @Test
    public void duelAiFinishesALowPlayerWithItsBestSpecialAndKeepsToDharokWhenLow() throws Exception {
        DuelArenaActivity arena = duel(gear(new BronzeDagger(), new BronzeScimitar(), new DragonClaws(), new WindStrike()), "Free").get();
        // At 10 hp the player is low enough for the AI to use its special, and the AI's spec goes
        // 100 - 50 + 5 = 55.
        fighter(arena, "player").setHp(10);
        click(arena, R.id.weapon0Button);
        // The claws have the highest max hit; their special takes 50 of the AI's 100 spec, the attack gives 5.
        assertEquals("55", text(arena, R.id.lblSpecEnemy));

        // With a Dharok axe in the loadout, the AI held at 10 hp keeps its food through all 15
        // turns. At 25 hp in the first test it ate within the loop.
        arena = duel(gear(new BronzeDagger(), new DharokAxe(), new WindStrike(), new ShortBow()), "Free").get();
        String aiFood = text(arena, R.id.aiSharkAmount);
        for (int turn = 0; turn < 15; turn++) {
            fighter(arena, "ai").setHp(10);
            fighter(arena, "player").setHp(99);
            click(arena, R.id.weapon0Button);
            assertEquals(aiFood, text(arena, R.id.aiSharkAmount));
        }
    }

    @Test
    public void rankedPopupShowsProgressBeforeTenRankedDuels() throws Exception {
        Player player = gear();
        player.setCurrentFood(new Shark(28));
        // A new starter player has played no ranked duels, so the popup shows "1/10" progress and
        // "Unranked!" instead of points.
        DuelArenaActivity arena = duel(player, "Ranked").get();
        for (int turn = 0; turn < 500 && !popupShowing(); turn++) {
            boolean eat = Integer.parseInt(text(arena, R.id.lblHpPlayer)) < 40 && !text(arena, R.id.sharkAmount).isEmpty();
            click(arena, eat ? R.id.sharkButton : R.id.weapon1Button);
        }
        View popup = latestDialog().getWindow().getDecorView();
        assertEquals("1/10", text(popup, R.id.lblRankedPoints));
        assertEquals("Unranked!", text(popup, R.id.lblRankedGained));
    }

    @Test
    public void leavingARunningDuelCountsOneLossAndLeavingBeforeStartNone() throws Exception {
        ActivityController<DuelArenaActivity> confirmed = duel(gear(), "Free");
        // Back shows an AlertDialog. No leaves the duel running; Yes followed by pause and stop
        // counts one loss.
        confirmed.get().onBackPressed();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse("No keeps the player in the duel", confirmed.get().isFinishing());
        confirmed.get().onBackPressed();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        confirmed.pause().stop();
        assertEquals(1, loadPlayer().getLossDuels());

        // A started duel stopped without using back also counts a loss, which makes 2.
        duel(loadPlayer(), "Free").pause().stop();
        assertEquals(2, loadPlayer().getLossDuels());

        // This arena was opened without pressing Start, and stopping it leaves both counts
        // unchanged.
        open(DuelArenaActivity.class, new Intent(context(), DuelArenaActivity.class)
                .putExtra(DuelSelectionActivity.duelSelection, "Free")).pause().stop();
        assertEquals(2, loadPlayer().getLossDuels());
        assertEquals(0, loadPlayer().getWinDuels());
    }

    @Test
    public void bossEatingChecksFoodBeforeFullHpAndSpecialSpendsSpec() throws Exception {
        Player player = gear(new Dds(), new BronzeDagger(), new WindStrike(), new ShortBow());
        player.setCurrentFood(new Shrimps(1));
        BossActivity fight = boss(player, "Man");
        Player me = fighter(fight, "player");
        click(fight, R.id.sharkButton);
        // With one shrimp left at full hp the refusal is about full hp. At 50 hp that last shrimp
        // is eaten, the counter goes blank and the button hides.
        assertEquals("Already full!", latestToast());
        me.setHp(50);
        click(fight, R.id.sharkButton);
        assertEquals("", text(fight, R.id.sharkAmount));
        assertEquals(View.INVISIBLE, fight.findViewById(R.id.sharkButton).getVisibility());
        me.setHp(99);
        click(fight, R.id.sharkButton);
        // With no food and full hp the toast is "Out of food!", so the food check comes before the
        // full-hp check.
        assertEquals("Out of food!", latestToast());

        TextView armed = fight.findViewById(R.id.tvSpecialSelected);
        click(fight, R.id.btnSpecial);
        assertEquals(Color.YELLOW, armed.getCurrentTextColor());
        click(fight, R.id.weapon0Button);
        // The dagger's special in the boss fight: 100 - 25 + 5 = 80.
        assertEquals("80", text(fight, R.id.lblSpecPlayer));
        assertEquals(Color.BLACK, armed.getCurrentTextColor());
    }

    @Test
    public void questBossLossOffersOnlyTheExit() throws Exception {
        BossActivity fight = boss(gear(), new Venis().getName());
        // Venis has 350 hp against the starter weapons' 5 at most: the player falls first.
        for (int turn = 0; turn < 300 && !popupShowing(); turn++) {
            click(fight, R.id.weapon1Button);
        }
        Dialog popup = latestDialog();
        // A quest boss loss shows no loot, and the popup has no restart button at all, so
        // findViewById returns null.
        assertEquals("You are defeated!", text(popup, R.id.lblBossTitle));
        assertEquals("", text(popup, R.id.lblLoot));
        assertNull(popup.findViewById(R.id.btnRestart));
        click(popup, R.id.btnExit);
        assertTrue(fight.isFinishing());
    }

    @Test
    public void shopSellsOutSingleItemsDeselectsOnSecondTapAndTakesNewGoods() throws Exception {
        Player player = savedPlayer("shop@stakescape.test", "Trader");
        player.setMoney(200000);
        player.addItem(new BronzeFullHelm());
        Util.saveToXml(player, xmlFilePath());
        ActivityController<ShopActivity> controller = shop(ShopSoorten.Weapon);
        ShopActivity shop = controller.get();
        tap(shop, R.id.gvCrafting, 0);
        // The first weapon-shop item is the dragon dagger, and its special line "20 - 20" matches
        // the two 20 hits in the stats dialog.
        assertEquals("Dragon Dagger:", text(shop, R.id.lblItemName));
        assertEquals("20 - 20", text(shop, R.id.lblItemSpecial));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.ivDamage).getVisibility());
        click(shop, R.id.btnCraft);
        click(shop, R.id.btnCraft);
        assertEquals("Item sold out!", latestToast());
        // The first buy leaves 200000 - 125000 = 75000, and the second is refused because the
        // single item is sold out.
        assertEquals("75000", text(shop, R.id.lblMoneyPlayer));

        tap(shop, R.id.gvCrafting, 0);
        // Tapping the selected item again clears the selection, so craft has nothing to act on.
        assertEquals("Select Item", text(shop, R.id.lblItemName));
        click(shop, R.id.btnCraft);
        assertEquals("No item selected!", latestToast());

        tap(shop, R.id.gvInventory, 0);
        click(shop, R.id.btnCraft);
        // The held helm is sold back: the dagger stays listed as "x0" and the helm joins the end
        // of the shop grid.
        assertEquals("Dragon Dagger x0;Dragon Scimitar;Granite Maul;Bronze full helm;", gridItems(shop, R.id.gvCrafting));
        controller.pause().stop();
        // The helm sells for 70% of 500, so the save holds 75000 + 350 = 75350 and only the bought
        // dagger.
        assertEquals(75000 + 500 * 0.7, loadPlayer().getMoney(), 0.001);
        assertEquals("Dragon Dagger;", itemNames(loadPlayer().getInventory()));
    }

    @Test
    public void shopInfoShowsHealingOrPointsAndAllSellsEveryPieceHeld() throws Exception {
        Player player = savedPlayer("info@stakescape.test", "Seller");
        for (int i = 0; i < 3; i++) player.addItem(new BronzeFullHelm());
        Util.saveToXml(player, xmlFilePath());
        ShopActivity food = shop(ShopSoorten.Food).get();
        tap(food, R.id.gvCrafting, 0);
        // Food items show their healing with the heal icon, and the damage icon is hidden.
        assertEquals(String.valueOf(new Shrimps().getHealing()), text(food, R.id.lblItemSpecial));
        assertEquals(View.VISIBLE, food.findViewById(R.id.ivHeal).getVisibility());
        assertEquals(View.INVISIBLE, food.findViewById(R.id.ivDamage).getVisibility());
        ShopActivity voidShop = shop(ShopSoorten.Void).get();
        tap(voidShop, R.id.gvCrafting, 0);
        // The void shop prices its items in pc points rather than coins.
        assertEquals("250 pc points", text(voidShop, R.id.lblItemPrice));

        ActivityController<ShopActivity> controller = shop(ShopSoorten.General);
        ShopActivity general = controller.get();
        ((CheckBox) general.findViewById(R.id.cbSellBuyAll)).setChecked(true);
        tap(general, R.id.gvInventory, 0);
        // With sell-all ticked, tapping the helm sets the picker to all 3 held.
        assertEquals(3, ((NumberPicker) general.findViewById(R.id.npAmount)).getValue());
        click(general, R.id.btnCraft);
        assertTrue(gridItems(general, R.id.gvCrafting).endsWith("Bronze full helm x3;"));
        controller.pause().stop();
        // One click sells all three: 3 × 500 × 0.7 = 1050 coins, and the inventory ends empty.
        assertEquals(3 * 500 * 0.7, loadPlayer().getMoney(), 0.001);
        assertTrue(loadPlayer().getInventory().isEmpty());

        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the discount shop only shows a toast and never sets an adapter on
        // its grid.
        shadowOf(cm).setActiveNetworkInfo(null);
        ShopActivity discount = shop(ShopSoorten.Discount).get();
        assertEquals("No network available!", latestToast());
        assertNull(((GridView) discount.findViewById(R.id.gvCrafting)).getAdapter());
    }

    @Test
    public void pendingSlotsTakeTheTappedGridItemAndAnEmptyTapTakesArmourOff() throws Exception {
        Player player = savedPlayer("slots@stakescape.test", "Slotter");
        player.setHead(new RuneFullHelm());
        player.addItem(new RuneScimitar());
        player.addItem(new Shark(10));
        Util.saveToXml(player, xmlFilePath());
        ActivityController<InventoryActivity> controller = Robolectric.buildActivity(InventoryActivity.class).setup();
        InventoryActivity inventory = controller.get();
        click(inventory, R.id.btnWeapon2);
        // In weapon slot 2 the tapped rune scimitar replaces the wind strike, which goes to the
        // inventory. The shark stack, now at position 1, then replaces the 28 shrimps.
        tap(inventory, R.id.gv_inventory, 0);
        click(inventory, R.id.btnFood);
        tap(inventory, R.id.gv_inventory, 1);
        assertEquals("10", text(inventory, R.id.tvFoodAmount));
        assertEquals("Wind strike;Shrimps x28;", gridItems(inventory, R.id.gv_inventory));

        click(inventory, R.id.btnSwapWeapons);
        click(inventory, R.id.btnHead);
        tap(inventory, R.id.gv_inventory, 0);
        controller.pause().stop();
        Player saved = loadPlayer();
        // The slot changes above and the helm removal below are checked on the save after pause
        // and stop.
        assertEquals("Bronze dagger;Bronze scimitar;Rune scimitar;Shortbow;", itemNames(saved.getWeapons()));
        assertEquals("Shark", saved.getCurrentFood().getName());
        assertNull(saved.getHead());
        assertEquals("Wind strike;Shrimps x28;Rune full helm;", itemNames(saved.getInventory()));
    }

    @Test
    public void swapModeMovesGridItemsAndStatsListEveryHitAndSpecCost() throws Exception {
        Player player = gear(new Dds(), new GraniteMaul(), new DragonClaws(), new BronzeDagger());
        player.setCurrentFood(null);
        player.addItem(new RuneFullHelm());
        player.addItem(new RuneScimitar());
        player.addItem(new Shark(5));
        Util.saveToXml(player, xmlFilePath());
        InventoryActivity inventory = Robolectric.buildActivity(InventoryActivity.class).setup().get();
        click(inventory, R.id.btnSwapItems);
        // In swap mode two taps exchange positions 0 and 2: helm, scimitar, sharks becomes sharks,
        // scimitar, helm.
        tap(inventory, R.id.gv_inventory, 0);
        tap(inventory, R.id.gv_inventory, 2);
        assertEquals("Shark x5;Rune scimitar;Rune full helm;", gridItems(inventory, R.id.gv_inventory));

        click(inventory, R.id.btnStats);
        // Each weapon lists one dmg line per hit, a spec line only when it has a special, and its
        // class. The food line follows, and here no food is set.
        assertEquals("Dragon Dagger: \ndmg: 20\ndmg: 20\nspec: 25\nClass: Melee\n \n"
                + "Granite Maul: \ndmg: 24\ndmg: 25\ndmg: 25\nspec: 100\nClass: Melee\n \n"
                + "Dragon Claws: \ndmg: 32\ndmg: 16\ndmg: 8\ndmg: 8\nspec: 50\nClass: Melee\n \n"
                + "Bronze dagger: \ndmg: 2\nClass: Melee\n \n"
                + "No food selected!\n", text(latestDialog(), R.id.lblInfo));
        latestDialog().dismiss();
        // Swap-weapons switches the stats dialog to armour, and with nothing worn it reports no
        // armour.
        click(inventory, R.id.btnSwapWeapons);
        click(inventory, R.id.btnStats);
        assertEquals("Armor Stats:", text(latestDialog(), R.id.lblTitle));
        assertEquals("No armor equiped!", text(latestDialog(), R.id.lblInfo));
    }
}
