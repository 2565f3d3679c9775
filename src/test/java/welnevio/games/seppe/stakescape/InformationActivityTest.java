/*
 * Drives the information screens end to end. Each test builds InformationActivity, presses a menu
 * button, takes the Intent that press started and builds the activity it names. It then taps grid
 * cells and compares the screens' TextViews and grid sizes with values taken from the game's item,
 * recipe and boss classes. The statistics test saves its player to the XML file before opening the
 * screen that shows it.
 */
package welnevio.games.seppe.stakescape;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.Robolectric;

import welnevio.games.seppe.stakescape.bosses.Dks;
import welnevio.games.seppe.stakescape.gui.information.InformationActivity;
import welnevio.games.seppe.stakescape.items.PureEssence;
import welnevio.games.seppe.stakescape.items.armor.boots.BronzeBoots;
import welnevio.games.seppe.stakescape.pojo.CraftingRecipes;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Recipe;
import welnevio.games.seppe.stakescape.util.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InformationActivityTest extends GameTestSupport {

    /** Clicks a button of the given screen and starts the screen it opens, with its Intent. */
    private static Activity follow(Activity from, int button) {
        // The click records the Intent in the activity's shadow, and getNextStartedActivity
        // removes it, so each follow from the same screen gets the Intent of its own click; if the
        // click started nothing, the result is null and start fails.
        click(from, button);
        return start(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            // The target class is looked up from the Intent's component name, so any screen can be
            // followed without naming its class here.
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity from creation through to resumed and visible, with the
            // Intent given as its starting Intent.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Rethrown as an AssertionError so a missing class fails the test without a checked
            // exception in every caller.
            throw new AssertionError(e);
        }
    }

    /** Taps the cell at position of a grid, as a finger does. */
    private static Activity information() {
        // Builds a fresh InformationActivity on each call, so every firstItemOf starts from a new
        // menu.
        return Robolectric.buildActivity(InformationActivity.class).setup().get();
    }

    /** Opens the items menu, picks a category and taps its first item; returns the items screen. */
    private static Activity firstItemOf(int category) {
        // Goes from the information menu to the items menu, then to the category screen whose
        // button id was given.
        Activity items = follow(follow(information(), R.id.btnItemsInfo), category);
        tap(items, R.id.gvItems, 0);
        return items;
    }

    @Test
    public void itemsByCategoryShowTheirFigures() {
        Activity food = firstItemOf(R.id.btnFood);
        assertEquals("Name: Shrimps", text(food, R.id.tvItemName));
        assertEquals("Type: Food", text(food, R.id.tvItemType));
        assertEquals("3", text(food, R.id.tvItemHit));
        assertEquals(View.VISIBLE, food.findViewById(R.id.ivHeal).getVisibility());

        Activity weapons = firstItemOf(R.id.btnWeapons);
        assertEquals("Name: Wind strike", text(weapons, R.id.tvItemName));
        // The trailing space after "Weapon" is part of the shown text and must match.
        assertEquals("Type: Mage Weapon ", text(weapons, R.id.tvItemType));
        assertEquals("3", text(weapons, R.id.tvItemHit));
        assertEquals(View.VISIBLE, weapons.findViewById(R.id.ivHitSplat).getVisibility());

        Activity armour = firstItemOf(R.id.btnArmor);
        // Expected armour figures come from a new BronzeBoots, so they follow the item class
        // rather than fixed numbers.
        BronzeBoots boots = new BronzeBoots();
        assertEquals("Name: " + boots.getName(), text(armour, R.id.tvItemName));
        assertEquals("Type: Armor - Boots", text(armour, R.id.tvItemType));
        // For armour, the field that holds the hit value for food and weapons shows defence and
        // attack on two lines.
        assertEquals("Def: " + boots.getDefenceValue() + "\nAtk: " + boots.getAttackValue(),
                text(armour, R.id.tvItemHit));
        assertEquals(Player.valueToString(boots.getValue()), text(armour, R.id.tvItemPrice));

        Activity general = firstItemOf(R.id.btnItems);
        assertEquals("Name: " + new PureEssence().getName(), text(general, R.id.tvItemName));
        assertEquals("Type: Item", text(general, R.id.tvItemType));
    }

    @Test
    public void craftingRecipesAndClueLootAreListed() {
        // The items menu is reused for both the crafting and the clue screen; follow consumes each
        // click's Intent in turn.
        Activity menu = follow(information(), R.id.btnItemsInfo);
        Activity crafting = follow(menu, R.id.btnCrafting);
        // The crafting grid is expected to list recipes in the order of getAllRecipes, so cell 0
        // is the first recipe.
        Recipe first = new CraftingRecipes().getAllRecipes().get(0);
        tap(crafting, R.id.gvCraftable, 0);
        assertEquals(first.getResult().getName(), text(crafting, R.id.lblItemName));
        GridView ingredients = crafting.findViewById(R.id.gvRecipes);
        assertEquals(first.getRecipe().size(), ingredients.getAdapter().getCount());
        // Tapping an ingredient shows its name in the same label the recipe result used.
        tap(crafting, R.id.gvRecipes, 0);
        assertEquals(first.getRecipe().get(0).getName(), text(crafting, R.id.lblItemName));

        Activity clues = follow(menu, R.id.btnClue);
        assertEquals("Selected: No item selected!", text(clues, R.id.lblSelectedInfo));
        // Cell 3 of the clue grid is the elite scroll, whose loot grid holds 12 items.
        tap(clues, R.id.gvClues, 3);
        assertEquals("Selected: Elite Clue Scroll", text(clues, R.id.lblSelectedInfo));
        GridView loot = clues.findViewById(R.id.gvLoot);
        assertEquals(12, loot.getAdapter().getCount());
        tap(clues, R.id.gvLoot, 1);
        assertEquals("Selected: " + ((Item) loot.getAdapter().getItem(1)).getName(),
                text(clues, R.id.lblSelectedInfo));
    }

    @Test
    public void generalTextAndPlayerStats() {
        Activity general = follow(information(), R.id.btnGeneralInfo);
        assertTrue(text(general, R.id.lblTesters).startsWith("Big Shoutout to all our testers"));

        // savedPlayer writes the file before the duel and boss results are set, so the player is
        // saved again below before the stats screen reads it.
        Player player = savedPlayer("stats@stakescape.test", "Statman");
        player.setWinDuels(7);
        player.setLossDuels(3);
        player.addWinLossBoss("Zulrah", true);
        Util.saveToXml(player, xmlFilePath());
        Activity stats = follow(information(), R.id.btnStats);
        assertEquals("7", text(stats, R.id.tvDuelWin));
        assertEquals("3", text(stats, R.id.tvDuelLoss));
        // One win recorded for Zulrah shows under the boss name as "W: 1" and "L: 0", separated by
        // five spaces.
        assertTrue(text(stats, R.id.tvBossStats).contains("Zulrah\nW: 1     L: 0\n"));
    }

    @Test
    public void bossListOpensBossPageWithPhasesWeaknessesAndLoot() {
        savedPlayer("boss@stakescape.test", "Bossman");
        Activity list = follow(information(), R.id.btnBossInfo);
        GridView grid = list.findViewById(R.id.gvBosses);
        // The Dagannoth Kings cell is found by type rather than by a fixed index; if several cells
        // match, the loop keeps the last one.
        int position = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (grid.getAdapter().getItem(i) instanceof Dks) {
                position = i;
            }
        }
        tap(list, R.id.gvBosses, position);
        // Tapping a boss starts its page through an Intent, which is built here like any followed
        // screen.
        Activity page = start(shadowOf(list).getNextStartedActivity());
        assertTrue(text(page, R.id.tvBossName).startsWith("Name: Dagannoth Kings"));
        // The kings use the three-boss layout with one weakness per king, while the single-boss
        // layout stays INVISIBLE.
        assertEquals(View.VISIBLE, page.findViewById(R.id.rlTripleBoss).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.rlSingleBoss).getVisibility());
        assertEquals("Mage", text(page, R.id.tvTripleWeakness1));
        assertEquals("Range", text(page, R.id.tvTripleWeakness2));
        assertEquals("Melee", text(page, R.id.tvTripleWeakness3));
        Dks dks = new Dks();
        GridView loot = page.findViewById(R.id.gvLoot);
        // The loot grid shows the whole loot table of Dks; selecting an entry writes its name and
        // the rarity text that Dks.getRarity() gives for it.
        assertEquals(dks.getLootTable().size(), loot.getAdapter().getCount());
        tap(page, R.id.gvLoot, 0);
        Item first = dks.getLootTable().get(0);
        assertEquals("Loot Table: Selected " + first.getName() + " - "
                + dks.getRarity().getRarity(first.getRarity()), text(page, R.id.tvLootTable));
    }
}
