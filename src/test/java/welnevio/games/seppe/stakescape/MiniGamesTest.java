/*
 * Exercises the mini game screens under Robolectric: a saved player with an Armadyl godsword is
 * built, a fight screen is started with its reflective pause fields set to zero, and weapon 0 is
 * pressed until the won popup shows. After each run the player is read back from the saved file to
 * check the points, chests, clue scrolls or role points it earned. The Barbarian Assault tests
 * also drive the menu's lifecycle around a round and rebuild the shop after each change they save
 * to the file.
 */
package welnevio.games.seppe.stakescape;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import welnevio.games.seppe.stakescape.gui.MiniGamesListActivity;
import welnevio.games.seppe.stakescape.gui.ShopActivity;
import welnevio.games.seppe.stakescape.gui.ShopZoneActivity;
import welnevio.games.seppe.stakescape.gui.minigames.ClueHunterActivity;
import welnevio.games.seppe.stakescape.gui.minigames.FireCaveActivity;
import welnevio.games.seppe.stakescape.gui.minigames.PestControlActivity;
import welnevio.games.seppe.stakescape.gui.minigames.RumbleGwdActivity;
import welnevio.games.seppe.stakescape.gui.minigames.RumbleWildyActivity;
import welnevio.games.seppe.stakescape.gui.minigames.barbass.BarbarianAssaultAttackActivity;
import welnevio.games.seppe.stakescape.gui.minigames.barbass.BarbarianAssaultCollectorActivity;
import welnevio.games.seppe.stakescape.gui.minigames.barbass.BarbarianAssaultDefenceActivity;
import welnevio.games.seppe.stakescape.gui.minigames.barbass.BarbarianAssaultHealerActivity;
import welnevio.games.seppe.stakescape.gui.minigames.barbass.BarbarianAssaultMenuActivity;
import welnevio.games.seppe.stakescape.gui.minigames.barbass.BarbarianAssaultShopActivity;
import welnevio.games.seppe.stakescape.items.armor.chest.FighterTorso;
import welnevio.games.seppe.stakescape.items.minigames.ba.BaAttackPoints;
import welnevio.games.seppe.stakescape.items.minigames.ba.BaCollectorPoints;
import welnevio.games.seppe.stakescape.items.minigames.ba.BaDefenderPoints;
import welnevio.games.seppe.stakescape.items.minigames.ba.BaHealerPoints;
import welnevio.games.seppe.stakescape.items.minigames.rumble.GwdChest;
import welnevio.games.seppe.stakescape.items.minigames.rumble.WildyChest;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Ags;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.util.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MiniGamesTest extends GameTestSupport {

    /**
     * One point item per Barbarian Assault role, in the order attack, defender, collector, healer;
     * this order must match the round screens and the menu labels used in
     * eachBarbarianAssaultRoundEarnsItsOwnRolesPoints, which compare them by index.
     */
    private static final Item[] BA_POINTS = {new BaAttackPoints(), new BaDefenderPoints(), new BaCollectorPoints(), new BaHealerPoints()};

    /** A saved starter player with an Armadyl godsword in weapon slot 0 and the given extra items. */
    private static Player fighter(Item... items) {
        Player player = savedPlayer("mini@stakescape.test", "Minigamer");
        // Weapon 0 is the button winFight presses, so every fight in these tests is fought with
        // this weapon.
        player.getWeapons().set(0, new Ags());
        for (Item item : items) {
            player.addItem(item);
        }
        // Writes the changed player back so the weapon and extra items are in the file that
        // loadPlayer reads and that screens built afterwards start from.
        Util.saveToXml(player, xmlFilePath());
        return player;
    }

    /**
     * Reads a field declared on the owner's own class by name, first setting it when newValue is
     * not null; a null newValue therefore only reads, and a field cannot be set to null this way.
     * getDeclaredField does not look in superclasses.
     */
    private static Object field(Object owner, String name, Object newValue) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            if (newValue != null) {
                field.set(owner, newValue);
            }
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test instead of being skipped.
            throw new AssertionError(e);
        }
    }

    /** Starts a fight screen with its pauses (Thread.sleep in the tasks) set to zero. */
    private static <T extends Activity> T startFight(Class<T> screen) {
        // setup() takes the screen through create, start and resume, so it is laid out and ready
        // for clicks before its pauses are changed.
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Every screen passed here must declare all five fields, or field() throws and the test
        // fails.
        for (String pause : new String[]{"bossHitTime", "winLossTime", "secondHitTime", "thirdHitTime", "fourthHitTime"}) {
            field(activity, pause, 0);
        }
        return activity;
    }

    private static Player fightPlayer(Activity activity) {
        // Passing null makes field() only read the screen's player, the object the fight changes,
        // so its hp can be set between presses.
        return (Player) field(activity, "player", null);
    }

    /**
     * Presses weapon 0 until the won/lost popup shows. Hp is put back to 99 before every press, and
     * no boss hits 99 in one reply, so the player cannot die: the run always ends in a win.
     */
    private static Dialog winFight(Activity activity) {
        // Remembered so that a popup already shown earlier, such as the lost dialog in the Pest
        // Control test, is not taken for the end of this fight.
        Dialog before = latestDialog();
        // The press limit turns a fight that never ends into a failure instead of an endless loop.
        for (int press = 0; press < 5000; press++) {
            fightPlayer(activity).setHp(99);
            click(activity, R.id.weapon0Button);
            Dialog dialog = latestDialog();
            // Only a new popup that is showing counts; a press that has not ended the fight leaves
            // latestDialog at the old value or null.
            if (dialog != null && dialog != before && dialog.isShowing()) {
                // A defeated popup would fail here, since hp reset to 99 rules out a loss.
                assertEquals("You won!", text(dialog, R.id.lblBossTitle));
                return dialog;
            }
        }
        throw new AssertionError("the fight did not end");
    }


    private static String nextScreen(Activity activity) {
        // Robolectric's getNextStartedActivity takes the intent off the queue, so each call sees
        // the screen started since the previous call.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void miniGamesListOpensEveryMiniGame() {
        savedPlayer("mini@stakescape.test", "Minigamer");
        // The player is saved before the list is built, since the screens it opens start from that
        // saved player.
        Activity list = Robolectric.buildActivity(MiniGamesListActivity.class).setup().get();
        int[] buttons = {R.id.btnPestControl, R.id.btnGwdRumble, R.id.btnWildyRumble, R.id.btnClueHunter, R.id.btnBarbAssault};
        Class<?>[] screens = {PestControlActivity.class, RumbleGwdActivity.class, RumbleWildyActivity.class,
                ClueHunterActivity.class, BarbarianAssaultMenuActivity.class};
        // buttons and screens are matched by index: the button at i must start the screen at i.
        for (int i = 0; i < buttons.length; i++) {
            click(list, buttons[i]);
            // Taking the intent here clears it, so the next button's check does not see this one.
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Every mini game screen opens with the font and layout it needs.
            assertNotNull(Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup().get());
        }
    }

    @Test
    public void pestControlLossThenWinPaysPointsTheVoidShopShows() {
        fighter();
        PestControlActivity pest = startFight(PestControlActivity.class);
        // A fresh run starts with no portals destroyed.
        assertEquals("Portals (0)", text(pest, R.id.lblPortalCount));
        // A bronze scimitar hit cannot kill any pest monster; at 0 hp the monster's reply ends the run.
        pest.findViewById(R.id.weapon1Button).performClick();
        fightPlayer(pest).setHp(0);
        // Lets the monster's queued reply run, which finds hp at 0 and shows the lost popup.
        idle();
        Dialog lost = latestDialog();
        assertTrue(lost.isShowing());
        assertEquals("You are defeated!", text(lost, R.id.lblBossTitle));
        // Restarting closes the popup, puts hp back to 99 and saves no points for the lost run.
        click(lost, R.id.btnRestart);
        assertFalse(lost.isShowing());
        assertEquals(0.0, loadPlayer().getPestControlPoints(), 0);
        assertEquals(99, fightPlayer(pest).getHp());

        Dialog won = winFight(pest);
        // The win takes all four portals and pays 3 points, which are saved to the file.
        assertEquals("Portals (4)", text(pest, R.id.lblPortalCount));
        assertTrue(text(won, R.id.lblLoot).startsWith("You received 3 Pest points"));
        assertEquals(3.0, loadPlayer().getPestControlPoints(), 0);

        // The shop zone "Void" makes the shop use Pest Control points as money, so the 3 points
        // just earned show as its balance.
        Intent voidShop = new Intent(context(), ShopActivity.class).putExtra(ShopZoneActivity.shopZone, "Void");
        Activity shop = Robolectric.buildActivity(ShopActivity.class, voidShop).setup().get();
        assertEquals("3", text(shop, R.id.lblMoneyPlayer));
    }

    @Test
    public void rumblesOfFourBossesGiveTheirChest() {
        List<Class<? extends Activity>> rumbles = Arrays.asList(RumbleGwdActivity.class, RumbleWildyActivity.class);
        Item[] chests = {new GwdChest(), new WildyChest()};
        // Saved once for both runs, so the chests pile up in one file; each run checks its own
        // chest type, so each count is 1.
        fighter();
        for (int i = 0; i < 2; i++) {
            Activity rumble = startFight(rumbles.get(i));
            // Each rumble is a run of four bosses, and the label counts down to 0 as they are
            // beaten.
            assertEquals("Kc left: 4", text(rumble, R.id.lblKillCount));
            Dialog won = winFight(rumble);
            assertEquals("Kc left: 0", text(rumble, R.id.lblKillCount));
            assertEquals(1.0, loadPlayer().countItem(chests[i]), 0);
            // Restart begins a new run of four bosses.
            click(won, R.id.btnRestart);
            assertEquals("Kc left: 4", text(rumble, R.id.lblKillCount));
        }
    }

    @Test
    public void clueHunterRunGivesOneClueScroll() {
        fighter();
        ClueHunterActivity hunter = startFight(ClueHunterActivity.class);
        // A Clue Hunter run is eight kills long.
        assertEquals("Kc left: 8", text(hunter, R.id.lblKillCount));
        Dialog won = winFight(hunter);
        List<Item> inventory = loadPlayer().getInventory();
        // fighter() adds no inventory items (the godsword goes into the weapons list), so the clue
        // scroll is the only entry.
        assertEquals(1, inventory.size());
        String clue = inventory.get(0).getName();
        assertTrue(clue, Arrays.asList("Easy Clue Scroll", "Medium Clue Scroll", "Hard Clue Scroll", "Elite Clue Scroll").contains(clue));
        // The first word lowercased, e.g. "Hard Clue Scroll" gives "hard", so the loot text must
        // contain "hard clue scroll".
        String level = clue.substring(0, clue.indexOf(' ')).toLowerCase();
        assertTrue(text(won, R.id.lblLoot).contains(level + " clue scroll"));
    }

    @Test
    public void fireCaveStartedDirectlyRunsToAWin() {
        fighter();
        // Started without going through Pest Control first, it still pays the same 3 Pest points
        // into the file.
        FireCaveActivity cave = startFight(FireCaveActivity.class);
        Dialog won = winFight(cave);
        assertTrue(text(won, R.id.lblLoot).startsWith("You received 3 Pest points"));
        assertEquals(3.0, loadPlayer().getPestControlPoints(), 0);
    }

    @Test
    public void barbarianAssaultMenuShowsEachRolesPointsAndOpensItsScreens() {
        // Distinct amounts per role catch a label showing another role's points.
        fighter(new BaAttackPoints(10), new BaDefenderPoints(20), new BaCollectorPoints(30), new BaHealerPoints(40));
        Activity menu = Robolectric.buildActivity(BarbarianAssaultMenuActivity.class).setup().get();
        assertEquals("10", text(menu, R.id.tvAttPoints));
        assertEquals("20", text(menu, R.id.tvDefPoints));
        assertEquals("30", text(menu, R.id.tvColPoints));
        assertEquals("40", text(menu, R.id.tvHealPoints));
        int[] buttons = {R.id.btnAttacker, R.id.btnDefender, R.id.btnCollector, R.id.btnHealer, R.id.btnShop};
        Class<?>[] screens = {BarbarianAssaultAttackActivity.class, BarbarianAssaultDefenceActivity.class,
                BarbarianAssaultCollectorActivity.class, BarbarianAssaultHealerActivity.class, BarbarianAssaultShopActivity.class};
        // Button and screen are matched by index, as in the mini games list test.
        for (int i = 0; i < buttons.length; i++) {
            click(menu, buttons[i]);
            assertEquals(screens[i].getName(), nextScreen(menu));
        }
    }

    @Test
    public void eachBarbarianAssaultRoundEarnsItsOwnRolesPoints() {
        fighter();
        List<Class<? extends Activity>> rounds = Arrays.asList(BarbarianAssaultAttackActivity.class,
                BarbarianAssaultDefenceActivity.class, BarbarianAssaultCollectorActivity.class, BarbarianAssaultHealerActivity.class);
        int[] labels = {R.id.tvAttPoints, R.id.tvDefPoints, R.id.tvColPoints, R.id.tvHealPoints};
        // One menu is kept through all four rounds, so its labels must refresh from the file when
        // it comes back, not only when it is created.
        ActivityController<BarbarianAssaultMenuActivity> menu = Robolectric.buildActivity(BarbarianAssaultMenuActivity.class).setup();
        for (int round = 0; round < rounds.size(); round++) {
            // The menu is moved to the background as it would be while another screen covers it.
            menu.pause().stop();
            Activity fight = startFight(rounds.get(round));
            // Every round is five waves long.
            assertEquals("Waves left: 5", text(fight, R.id.lblKillCount));
            click(winFight(fight), R.id.btnExit);
            // Bringing the menu back runs restart, start and resume, after which its labels must
            // show the points the round just saved.
            menu.restart().start().resume();
            Player saved = loadPlayer();
            for (int role = 0; role < BA_POINTS.length; role++) {
                // The player is saved once, so points build up: each round adds 15 to its own role
                // only. After round index 2, for example, attack, defender and collector hold 15
                // and healer still holds 0.
                assertEquals(BA_POINTS[role].getName(), role <= round ? 15.0 : 0.0, saved.countItem(BA_POINTS[role]), 0);
                assertEquals(role <= round ? "15" : "0", text(menu.get(), labels[role]));
            }
        }
    }

    @Test
    public void barbarianAssaultShopSellsForPointsAndRefusesWhenTooFew() {
        // Healer is one short of what the torso needs, so the first buy must be refused and
        // nothing taken.
        fighter(new BaAttackPoints(400), new BaDefenderPoints(400), new BaCollectorPoints(400), new BaHealerPoints(249));
        Activity shop = Robolectric.buildActivity(BarbarianAssaultShopActivity.class).setup().get();
        click(shop, R.id.btnBuyTorso);
        assertEquals("You do not have enough points!", latestToast());
        assertEquals(0.0, loadPlayer().countItem(new FighterTorso()), 0);

        Player player = loadPlayer();
        player.addItem(new BaHealerPoints(1));
        // Saved and then the shop is rebuilt so it starts from the 250 healer points.
        Util.saveToXml(player, xmlFilePath());
        shop = Robolectric.buildActivity(BarbarianAssaultShopActivity.class).setup().get();
        click(shop, R.id.btnBuyTorso);
        assertEquals("You bought a fighter torso!", latestToast());
        // The torso takes 250 of the healer points: 249 plus 1 leaves 0, and attack goes from 400
        // to 150.
        assertEquals("0", text(shop, R.id.tvHealPoints));
        click(shop, R.id.btnBuyRandom);
        // With healer at 0 a random item is refused too.
        assertEquals("You do not have enough points!", latestToast());

        player = loadPlayer();
        assertEquals(1.0, player.countItem(new FighterTorso()), 0);
        assertEquals(150.0, player.countItem(new BaAttackPoints()), 0);
        // Brings healer up to 150 to match attack; the random item then takes 150 of every role,
        // leaving each at 0.
        player.addItem(new BaHealerPoints(150));
        Util.saveToXml(player, xmlFilePath());
        shop = Robolectric.buildActivity(BarbarianAssaultShopActivity.class).setup().get();
        click(shop, R.id.btnBuyRandom);
        assertTrue(latestToast().startsWith("You received a"));
        player = loadPlayer();
        for (Item points : BA_POINTS) {
            assertEquals(0.0, player.countItem(points), 0);
        }
        // The torso bought before plus the one random item.
        assertEquals(2, player.getInventory().size());
    }
}
