/*
 * Robolectric tests that drive boss and mob fights through their screens. The zone screen starts
 * the boss or mob grid, a tap on a grid entry starts the fight screen with the chosen name as an
 * extra, and the fight runs by clicking weapon buttons until the result popup shows. Each test
 * saves a player before the fight screen is built, so the fight starts from that state, and
 * reloads the save afterwards to check what the fight recorded. Hits are random, so the assertions
 * branch on whether the popup reports a win or a loss.
 */
package welnevio.games.seppe.stakescape;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import welnevio.games.seppe.stakescape.bosses.Boss;
import welnevio.games.seppe.stakescape.gui.BossActivity;
import welnevio.games.seppe.stakescape.gui.BossSelectionActivity;
import welnevio.games.seppe.stakescape.gui.MobSelectionActivity;
import welnevio.games.seppe.stakescape.gui.NpcSelectionActivity;
import welnevio.games.seppe.stakescape.items.Bones;
import welnevio.games.seppe.stakescape.items.food.Shark;
import welnevio.games.seppe.stakescape.items.food.Shrimps;
import welnevio.games.seppe.stakescape.items.weapons.Mage.ToxicTrident;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Ags;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DragonClaws;
import welnevio.games.seppe.stakescape.items.weapons.Range.ToxicBlowPipe;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.util.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BossFightTest extends GameTestSupport {

    /** Taps the grid entry with the given name and returns the intent the grid screen sends. */
    private static Intent tap(Activity grid, String name) {
        // Entries are matched by name, not by position, so a change in grid order does not break
        // the tap. Every adapter item is cast to Boss, so a grid holding anything else fails here
        // with a ClassCastException.
        GridView gv = grid.findViewById(R.id.gvBosses);
        for (int i = 0; i < gv.getAdapter().getCount(); i++) {
            if (((Boss) gv.getAdapter().getItem(i)).getName().equals(name)) {
                // The click passes a null view, so the grid's listener acts only on the position.
                // The intent it starts is captured by the Robolectric shadow instead of opening a
                // real screen.
                gv.performItemClick(null, i, 0);
                return shadowOf(grid).getNextStartedActivity();
            }
        }
        // Reached only when no entry in the whole grid has the given name.
        throw new AssertionError(name + " not in the grid");
    }

    /**
     * The five delay fields are zeroed only after setup() has run, so each later click finishes
     * its hits without the Thread.sleep waits.
     */
    private static BossActivity fight(Intent intent) throws Exception {
        BossActivity activity = Robolectric.buildActivity(BossActivity.class, intent).setup().get();
        // The tasks wait with Thread.sleep between the hits; the waits only slow the test down.
        for (String delay : new String[]{"bossHitTime", "winLossTime", "secondHitTime", "thirdHitTime", "fourthHitTime"}) {
            // getDeclaredField sees only fields declared on BossActivity itself. A renamed field
            // makes it throw NoSuchFieldException, and every test in the class then fails.
            Field field = BossActivity.class.getDeclaredField(delay);
            field.setAccessible(true);
            field.setInt(activity, 0);
        }
        return activity;
    }

    @Test
    public void bossZoneOpensTheGridsAndTheChosenFight() throws Exception {
        savedPlayer("grid@boss.test", "Gridder");
        NpcSelectionActivity zone = Robolectric.buildActivity(NpcSelectionActivity.class).setup().get();
        click(zone, R.id.btnBossZone);
        // Clicking the boss button and then the mob button leaves two started intents, and each
        // one is read right after its own click.
        Intent bosses = shadowOf(zone).getNextStartedActivity();
        assertEquals(BossSelectionActivity.class.getName(), bosses.getComponent().getClassName());
        click(zone, R.id.btnMob);
        Intent mobs = shadowOf(zone).getNextStartedActivity();
        assertEquals(MobSelectionActivity.class.getName(), mobs.getComponent().getClassName());

        Activity bossGrid = Robolectric.buildActivity(BossSelectionActivity.class, bosses).setup().get();
        // The boss grid is expected to hold 18 entries and the mob grid 14, so adding or removing
        // a boss or mob changes these numbers.
        assertEquals(18, ((GridView) bossGrid.findViewById(R.id.gvBosses)).getAdapter().getCount());
        Intent kings = tap(bossGrid, "Dagannoth Kings Rex");
        assertEquals(BossActivity.class.getName(), kings.getComponent().getClassName());
        BossActivity kingsFight = fight(kings);
        assertEquals("Dagannoth Kings Rex", text(kingsFight, R.id.tvBossName));
        // "Hp: 250" is the full hp of the first kings phase, which
        // phaseBossesStartEachPhaseAtFullHpAndDieOnlyInTheLast also relies on.
        assertEquals("Hp: 250", text(kingsFight, R.id.tvBossHp));

        Activity mobGrid = Robolectric.buildActivity(MobSelectionActivity.class, mobs).setup().get();
        // The mob grid uses the same gvBosses id as the boss grid, which is why tap() works for
        // both.
        assertEquals(14, ((GridView) mobGrid.findViewById(R.id.gvBosses)).getAdapter().getCount());
        BossActivity manFight = fight(tap(mobGrid, "Man"));
        assertEquals("Man", text(manFight, R.id.tvBossName));
    }

    @Test
    public void fightEndsInPopupThatCountsTheResultGivesLootAndRestarts() throws Exception {
        Player player = savedPlayer("man@boss.test", "ManSlayer");
        // The player starts with 20 shrimps as food and another 10 in the inventory, saved before
        // the screen is built.
        player.setCurrentFood(new Shrimps(20));
        player.addItem(new Shrimps(10));
        Util.saveToXml(player, xmlFilePath());
        Intent intent = new Intent(context(), BossActivity.class).putExtra(BossSelectionActivity.bossSelection, "Man");
        BossActivity activity = fight(intent);
        View root = activity.getWindow().getDecorView();

        int wins = 0;
        for (int round = 0; round < 2; round++) {
            // Up to 200 clicks on weapon slot 1 per round, stopping as soon as a popup shows. A
            // fight that takes longer leaves no new popup for the next lines to read.
            for (int turn = 0; turn < 200 && !popupShowing(); turn++) {
                click(activity, R.id.weapon1Button);
            }
            Dialog popup = latestDialog();
            View popupRoot = popup.getWindow().getDecorView();
            // Only the popup title decides win or loss. A win must also show a loot line that ends
            // in "!".
            boolean won = text(popupRoot, R.id.lblBossTitle).equals("You won!");
            if (won) {
                wins++;
                assertTrue(text(popupRoot, R.id.lblLoot).endsWith("!"));
            } else {
                assertEquals("You lost the fight!", text(popupRoot, R.id.lblBossTitle));
            }
            if (round == 0) {
                ((CheckBox) popup.findViewById(R.id.cbRefill)).setChecked(true);
                click(popup, R.id.btnRestart);
                // After a first round with the refill box ticked, the food counter reads 28 and
                // the man is back at 7 hp. The counter holds the running totals, e.g. "W: 1     L:
                // 0" after a first-round win.
                assertEquals("28", text(root, R.id.sharkAmount));
                assertEquals("Hp: 7", text(root, R.id.tvBossHp));
                assertEquals("W: " + wins + "     L: " + (1 - wins), text(root, R.id.tvWinLose));
            } else {
                click(popup, R.id.btnExit);
            }
        }
        // Exit finishes the screen, and the reloaded save holds one win or one loss per round, so
        // wins plus losses is 2.
        assertTrue(activity.isFinishing());
        Player saved = loadPlayer();
        assertEquals(wins, saved.getWinMan());
        assertEquals(2 - wins, saved.getLossMan());
        // countItem returns a double, hence the delta of 0. Bones are expected in the inventory
        // exactly when at least one round was won.
        assertEquals(2.0, saved.countItem(new Shrimps()), 0);
        assertEquals(wins > 0, saved.isItemInInventory(new Bones()));
    }

    @Test
    public void multiPhaseBossesGoThroughTheirPhasesInOrder() throws Exception {
        // Each call runs a fresh fight. The first argument is the boss put in the intent, and the
        // rest are the phase names expected in order.
        fightThroughPhases("Dagannoth Kings Rex", "Dagannoth Kings Rex", "Dagannoth Kings Prime", "Dagannoth Kings Supreme");
        fightThroughPhases("Khalpite queen Crawling", "Khalpite queen Crawling", "Khalpite queen Airborn");
        fightThroughPhases("Dharok the Wretched", "Dharok the Wretched", "Karil the Tainted", "Ahrim the Blighted",
                "Verac the Defiled", "Torag the Corrupted", "Guthan the Infested");
    }

    /** The slot of the weapon the phase is weak to: 0 mage, 1 range, 2 melee. */
    private static int weaponFor(String phase) {
        // Names ending in Prime or Airborn get slot 1, Supreme or Crawling get slot 2, and every
        // other name, such as Rex and each barrows brother, gets slot 0.
        if (phase.endsWith("Prime") || phase.endsWith("Airborn")) return R.id.weapon1Button;
        if (phase.endsWith("Supreme") || phase.endsWith("Crawling")) return R.id.weapon2Button;
        return R.id.weapon0Button;
    }

    /** Fights each phase with the weapon it is weak to, eating below 40 hp, until the popup shows. */
    private void fightThroughPhases(String boss, String... phases) throws Exception {
        Player player = savedPlayer(boss.length() + "@phase.test", "Phaser");
        // Slot 0 holds the trident, slot 1 the blowpipe, slot 2 the claws and slot 3 the Ags,
        // which matches the slots weaponFor returns.
        player.setWeapons(new ArrayList<Weapon>(Arrays.asList(new ToxicTrident(), new ToxicBlowPipe(), new DragonClaws(), new Ags())));
        player.setCurrentFood(new Shark(28));
        Util.saveToXml(player, xmlFilePath());
        BossActivity activity = fight(new Intent(context(), BossActivity.class).putExtra(BossSelectionActivity.bossSelection, boss));
        View root = activity.getWindow().getDecorView();
        List<String> seen = new ArrayList<>();
        // The cap of 400 turns bounds a fight that would otherwise never reach its popup.
        for (int turn = 0; turn < 400 && !popupShowing(); turn++) {
            String name = text(root, R.id.tvBossName);
            // A name is added only when it differs from the last one added, so seen keeps one
            // entry per phase, in the order the phases appeared.
            if (seen.isEmpty() || !seen.get(seen.size() - 1).equals(name)) seen.add(name);
            // An empty food counter means no food is left, so the loop attacks instead of eating.
            // The hp label is parsed as a plain integer.
            if (Integer.parseInt(text(root, R.id.lblHpPlayer)) < 40 && !text(root, R.id.sharkAmount).isEmpty()) {
                click(activity, R.id.sharkButton);
            } else {
                click(activity, weaponFor(name));
            }
        }
        boolean won = text(latestDialog(), R.id.lblBossTitle).equals("You won!");
        List<String> inOrder = Arrays.asList(phases);
        // A win must show every phase in order. A loss must show a prefix of the same length, e.g.
        // a loss during Prime gives [Rex, Prime]. The min keeps subList within the array when seen
        // grows longer than phases, and the equality then fails.
        assertEquals(won ? inOrder : inOrder.subList(0, Math.min(seen.size(), phases.length)), seen);
        click(latestDialog(), R.id.btnExit);
        // The saved per-boss record uses the same "W: n     L: m" form as the fight screen's
        // counter.
        assertEquals("W: " + (won ? 1 : 0) + "     L: " + (won ? 0 : 1), loadPlayer().getWinLossBoss(boss));
    }
}
