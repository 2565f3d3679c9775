/*
 * Drives the skill zone, the fishing, cooking and woodcutting screens, the skill cape shop and the
 * capes' removal rules through Robolectric. Each test builds a player and writes it to the shared
 * XML path with save, then builds the screen, which works from that file. Taps go through click.
 * Results are read from the screen's labels, or from the file again with loadPlayer. Catching and
 * chopping succeed at random, so those tests tap repeatedly with tapUntilChanged.
 */
package welnevio.games.seppe.stakescape;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import welnevio.games.seppe.stakescape.gui.InventoryActivity;
import welnevio.games.seppe.stakescape.gui.MainActivity;
import welnevio.games.seppe.stakescape.gui.NpcSelectionActivity;
import welnevio.games.seppe.stakescape.gui.ShopActivity;
import welnevio.games.seppe.stakescape.gui.ShopZoneActivity;
import welnevio.games.seppe.stakescape.gui.skilling.CookingActivity;
import welnevio.games.seppe.stakescape.gui.skilling.FishingActivty;
import welnevio.games.seppe.stakescape.gui.skilling.SkillZoneActivity;
import welnevio.games.seppe.stakescape.gui.skilling.WoodCuttingActivity;
import welnevio.games.seppe.stakescape.items.armor.cape.skillcapes.SkillCapeFishing;
import welnevio.games.seppe.stakescape.items.food.Shrimps;
import welnevio.games.seppe.stakescape.items.skills.fishing.BurntShrimps;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawShark;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawShrimps;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.Logs;
import welnevio.games.seppe.stakescape.items.weapons.Fishing.Harpoon;
import welnevio.games.seppe.stakescape.items.weapons.Fishing.SmallFishingNet;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.BronzeAxe;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.ShopSoorten;
import welnevio.games.seppe.stakescape.skills.cooking.Cooking;
import welnevio.games.seppe.stakescape.skills.fishing.Fishing;
import welnevio.games.seppe.stakescape.skills.woodcutting.WoodCutting;
import welnevio.games.seppe.stakescape.util.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The skill zone and its three skill screens, and the skill capes. */
public class SkillingTest extends GameTestSupport {

    /**
     * Toast text expected each time the zone refuses to open a skill screen.
     */
    private static final String OFFLINE = "No internet connection available!";

    /**
     * Tests call this after changing the player and before building a screen, since the screens
     * take their player from this file.
     */
    private static void save(Player player) {
        Util.saveToXml(player, xmlFilePath());
    }

    private static String label(Activity screen, int id) {
        // The view with this id must be a TextView, or the cast fails.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps slower than the anti-autoclick rule allows until the label changes (a catch or chop is random). */
    private static void tapUntilChanged(Activity screen, int spot, int label) throws InterruptedException {
        String before = label(screen, label);
        // This makes at most 60 taps; if the label never changes, the loop just ends and the
        // caller's assertion fails.
        for (int i = 0; i < 60 && label(screen, label).equals(before); i++) {
            // Taps 80 ms apart put ten of them across at least 720 ms (9 gaps of 80), past the 700
            // ms window in which ten taps close the screen.
            Thread.sleep(80);
            click(screen, spot);
        }
    }

    @Test
    public void skillZoneOpensEachSkillOnlyOnlineAndOutOfAirplaneMode() {
        // setup() takes the activity through create, start and resume, so its buttons respond to
        // clicks.
        SkillZoneActivity zone = Robolectric.buildActivity(SkillZoneActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(zone);
        int[] buttons = {R.id.btnFishing, R.id.btnCooking, R.id.btnWoodCutting};
        Class<?>[] screens = {FishingActivty.class, CookingActivity.class, WoodCuttingActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(zone, buttons[i]);
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // screen its own click started.
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
        // Airplane mode alone must block all three buttons.
        Settings.Global.putInt(zone.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        for (int button : buttons) {
            // Clearing earlier toasts makes latestToast belong to this click.
            ShadowToast.reset();
            click(zone, button);
            assertEquals(OFFLINE, latestToast());
            assertNull(shadow.getNextStartedActivity());
        }
        Settings.Global.putInt(zone.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
        // With airplane mode off but no active network, the buttons must still refuse, so the two
        // offline cases are checked separately.
        shadowOf((ConnectivityManager) zone.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int button : buttons) {
            ShadowToast.reset();
            click(zone, button);
            assertEquals(OFFLINE, latestToast());
            assertNull(shadow.getNextStartedActivity());
        }
    }

    @Test
    public void fishingCatchesWhatTheHeldToolAndLevelAllow() throws InterruptedException {
        Player player = savedPlayer("fisher@stakescape.test", "Fisher");
        player.addWeapon(new Harpoon());
        player.addWeapon(new SmallFishingNet());
        // 80 exp is level 1, three short of level 2's 83, so one catch worth 10 crosses it.
        player.getSkill(new Fishing()).setExp(80);
        save(player);
        FishingActivty screen = Robolectric.buildActivity(FishingActivty.class).setup().get();
        // Tapping the spot before choosing a tool only shows a prompt.
        click(screen, R.id.ivFishingSpot);
        assertEquals("Start with using a small fishing net!", label(screen, R.id.tvFishingText));

        // Picks the tool first; without this the spot only prompts, as above.
        click(screen, R.id.rlFishWeapon);
        tapUntilChanged(screen, R.id.ivFishingSpot, R.id.tvFishingCaught);
        assertEquals("Caught: 1", label(screen, R.id.tvFishingCaught));
        // At level 1 the net catches shrimps only (monkfish needs 62); 10 exp brings 80 to level 2.
        assertEquals("You caught a Raw shrimps!", label(screen, R.id.tvFishingText));
        assertEquals("Lvl: 2", label(screen, R.id.tvFishingLvl));
        assertEquals("Exp: 90", label(screen, R.id.tvFishingExp));
        // Level 3 starts at 174, and 174 minus 90 leaves 84.
        assertEquals("Next lvl: 84 exp", label(screen, R.id.tvFishingExpToNextLvl));
        assertFalse(screen.isFinishing());
        // The catch is already in the file while the screen is still open.
        Player saved = loadPlayer();
        assertEquals(1, saved.countItem(new RawShrimps()), 0);
        assertEquals(90, saved.getSkill(new Fishing()).getExp());

        // Ten taps within 700 ms close the screen; nine do not.
        FishingActivty clicker = Robolectric.buildActivity(FishingActivty.class).setup().get();
        click(clicker, R.id.rlFishWeapon);
        // These taps come back to back with no sleep, so all ten fall well inside 700 ms.
        for (int i = 0; i < 9; i++) {
            click(clicker, R.id.ivFishingSpot);
        }
        assertFalse(clicker.isFinishing());
        click(clicker, R.id.ivFishingSpot);
        assertTrue(clicker.isFinishing());
    }

    @Test
    public void cookingTurnsRawFishIntoFoodOrBurntFoodByLevel() {
        Player player = savedPlayer("cook@stakescape.test", "Cook");
        player.addItem(new RawShrimps(5));
        save(player);
        CookingActivity novice = Robolectric.buildActivity(CookingActivity.class).setup().get();
        click(novice, R.id.rlCookingSpot);
        // The file is read only after leaving with back.
        novice.onBackPressed();
        Player saved = loadPlayer();
        // Level 1 may burn shrimps or not; either way one raw shrimp became one product.
        double cooked = saved.countItem(new Shrimps());
        assertEquals(4, saved.countItem(new RawShrimps()), 0);
        assertEquals(1, cooked + saved.countItem(new BurntShrimps()), 0);
        // Only cooked shrimps give exp, 10 each, so a burnt one leaves exp at 0.
        assertEquals(10 * cooked, saved.getSkill(new Cooking()).getExp(), 0);

        // From level 33 shrimps never burn; sharks need level 80.
        saved.getSkill(new Cooking()).setExp(18247);
        saved.addItem(new RawShark(2));
        save(saved);
        CookingActivity screen = Robolectric.buildActivity(CookingActivity.class).setup().get();
        // Four raw shrimps remain from the five.
        assertEquals("4", label(screen, R.id.tvIngredientAmount));
        click(screen, R.id.rlCookingSpot);
        // The double space and trailing newline are part of the screen's text and must match
        // exactly.
        assertEquals("You successfully cooked  a Raw shrimps!\n", label(screen, R.id.tvCookingText));
        // 18,247 plus 10 for one cooked shrimp.
        assertEquals("Exp: 18257", label(screen, R.id.tvCookingExp));
        assertEquals("Cooked: 1", label(screen, R.id.tvCookingCooked));
        assertEquals("3", label(screen, R.id.tvIngredientAmount));
        // Switching the ingredient moves to the raw shark, which level 33 cannot cook.
        click(screen, R.id.rlCookingIngredient);
        click(screen, R.id.rlCookingSpot);
        assertEquals("Your cooking lvl is to low! Lvl 80 is needed!\n", label(screen, R.id.tvCookingText));
        screen.onBackPressed();
        saved = loadPlayer();
        // The refused shark cook changes nothing: shrimps stay at 3 and sharks at 2.
        assertEquals(3, saved.countItem(new RawShrimps()), 0);
        assertEquals(cooked + 1, saved.countItem(new Shrimps()), 0);
        assertEquals(2, saved.countItem(new RawShark()), 0);
    }

    @Test
    public void woodcuttingChopsTheTreesTheLevelAllows() throws InterruptedException {
        Player player = savedPlayer("chopper@stakescape.test", "Chopper");
        player.addWeapon(new BronzeAxe());
        save(player);
        WoodCuttingActivity screen = Robolectric.buildActivity(WoodCuttingActivity.class).setup().get();
        assertEquals("Tree", label(screen, R.id.tvWoodCuttingTreeName));
        tapUntilChanged(screen, R.id.ivWoodCuttingSpot, R.id.tvWoodCuttingChopped);
        assertEquals("Chopped: 1", label(screen, R.id.tvWoodCuttingChopped));
        assertEquals("You received a Logs!", label(screen, R.id.tvWoodCuttingText));
        // One log gives 25 exp from 0.
        assertEquals("Exp: 25", label(screen, R.id.tvWoodCuttingExp));
        // Level 2 needs 83, and 83 minus 25 leaves 58.
        assertEquals("Next lvl: 58 exp", label(screen, R.id.tvWoodCuttingExpToNextLvl));
        Player saved = loadPlayer();
        assertEquals(1, saved.countItem(new Logs()), 0);
        assertEquals(25, saved.getSkill(new WoodCutting()).getExp());

        click(screen, R.id.btnNextTree);
        assertEquals("Oak tree", label(screen, R.id.tvWoodCuttingTreeName));
        click(screen, R.id.ivWoodCuttingSpot);
        // At 25 exp the level is 1, so the oak is refused and the message names the level needed.
        assertEquals("Your woodcutting lvl is to low! Lvl 15 is needed!", label(screen, R.id.tvWoodCuttingText));
    }

    private static GridView skillCapeShop() {
        // The shop screen reads which shop to show from this extra, here the skill cape shop.
        Intent intent = new Intent(context(), ShopActivity.class)
                .putExtra(ShopZoneActivity.shopZone, ShopSoorten.SkillCapeShop.toString());
        return Robolectric.buildActivity(ShopActivity.class, intent).setup().get().findViewById(R.id.gvCrafting);
    }

    @Test
    public void skillCapeIsSoldAt99AndTakenOffInTheInventoryBelow99() {
        Player player = savedPlayer("caper@stakescape.test", "Caper");
        // 13,034,431 exp is exactly level 99 in fishing, so its cape is the one item offered.
        player.getSkill(new Fishing()).setExp(13034431);
        save(player);
        GridView shop = skillCapeShop();
        assertEquals(1, shop.getAdapter().getCount());
        assertEquals(SkillCapeFishing.name, ((Item) shop.getAdapter().getItem(0)).getName());

        // One point under that is level 98, while the player wears the fishing cape.
        player.getSkill(new Fishing()).setExp(13034430);
        player.setCape(new SkillCapeFishing());
        save(player);
        assertEquals(0, skillCapeShop().getAdapter().getCount());
        // Running the inventory screen through pause and stop is enough for it to take the cape
        // off and save.
        Robolectric.buildActivity(InventoryActivity.class).setup().pause().stop();
        Player saved = loadPlayer();
        assertNull(saved.getCape());
        assertEquals(1, saved.countItem(new SkillCapeFishing()), 0);
    }

    @Test
    public void mainMenuTakesOffTheCapeBelow99BeforeTheBossZone() {
        Player player = savedPlayer("boss@stakescape.test", "Bosser");
        player.setCape(new SkillCapeFishing());
        save(player);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.btnBossZone);
        assertEquals(NpcSelectionActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Player saved = loadPlayer();
        assertNull(saved.getCape());
        // The cape moves into the items rather than being lost.
        assertEquals(1, saved.countItem(new SkillCapeFishing()), 0);
    }
}
