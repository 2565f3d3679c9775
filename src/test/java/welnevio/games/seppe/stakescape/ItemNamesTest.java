/*
 * Checks that every item the game can produce rebuilds into the same class and name through
 * Item.returnItemClass and the armour, weapon and food factories. The items come from three
 * sources: each concrete class found by scanning the compiled items directory, every boss
 * loot-table entry, and 200 clue-scroll rolls. Mismatches are gathered into a list and compared
 * with an empty list at the end, so one run reports all of them at once. The other tests check
 * that pictures are not shared, and that armour keeps its slot and name through an XML save and
 * reload.
 */
package welnevio.games.seppe.stakescape;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import welnevio.games.seppe.stakescape.bosses.Boss;
import welnevio.games.seppe.stakescape.bosses.BossList;
import welnevio.games.seppe.stakescape.items.ClueScrollEasy;
import welnevio.games.seppe.stakescape.items.ClueScrollElite;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.ClueScrollMedium;
import welnevio.games.seppe.stakescape.items.minigames.rumble.GwdChest;
import welnevio.games.seppe.stakescape.items.minigames.rumble.WildyChest;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.Clue;
import welnevio.games.seppe.stakescape.pojo.Food;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.util.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Item names lead back to their own class through the factories and the save file; each item shows its own picture. */
public class ItemNamesTest extends GameTestSupport {

    /** Every concrete item class of the items package (all that the shops sell among them), from the compiled classes. */
    private static List<Item> everyItemClass() throws Exception {
        // The path is relative to the working directory, so these tests need the compiled classes
        // under target/classes, as a Maven build from the project root leaves them.
        File dir = new File("target/classes/welnevio/games/seppe/stakescape/items");
        List<Item> items = new ArrayList<>();
        collect(dir, "welnevio.games.seppe.stakescape.items", items);
        // Guards against a scan that finds only a fraction of the classes, which would otherwise
        // let the tests below pass on a near-empty list.
        assertTrue(items.size() > 400);
        return items;
    }

    /**
     * Recurses into each subdirectory and extends the package name with the directory name, so
     * items/food/X.class becomes ...items.food.X. Names containing $ (nested and anonymous
     * classes) are skipped, and so are abstract classes and classes that are not Items. Each
     * remaining class needs a public no-argument constructor, or getConstructor throws and the
     * test fails.
     */
    private static void collect(File dir, String pkg, List<Item> items) throws Exception {
        for (File f : dir.listFiles()) {
            String n = f.getName();
            if (f.isDirectory()) {
                collect(f, pkg + "." + n, items);
            } else if (n.endsWith(".class") && !n.contains("$")) {
                // Removes the six characters of ".class" to get the simple class name.
                Class<?> c = Class.forName(pkg + "." + n.substring(0, n.length() - 6));
                if (Item.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) {
                    items.add((Item) c.getConstructor().newInstance());
                }
            }
        }
    }

    @Test
    public void everyNameHandedOutLeadsBackToItsOwnClass() throws Exception {
        List<Item> items = everyItemClass();
        // Loot tables and clue rewards add items with the amounts the game hands out, not only the
        // default instances from the scan.
        for (Boss boss : new BossList(new Player()).getBossList()) {
            items.addAll(boss.getLootTable());
        }
        Clue[] clues = {new ClueScrollEasy(), new ClueScrollMedium(), new ClueScrollHard(), new ClueScrollElite()};
        // i % 4 cycles through the four tiers, giving 50 rolls each; the loot is random, so the
        // sampled items can differ from run to run.
        for (int i = 0; i < 200; i++) {
            items.add(clues[i % 4].getLoot());
        }
        // Player.addItem holds a non-stackable item one per entry, so only stacks carry an amount.
        List<String> wrong = new ArrayList<>();
        for (Item item : items) {
            // Rebuilds from a plain Item carrying only name and amount, the same form the factory
            // receives elsewhere.
            Item back = Item.returnItemClass(new Item(item.getName(), item.getAmount()));
            if (back.getClass() != item.getClass() || !back.getName().equals(item.getName())
                    || (item.isStackable() && back.getAmount() != item.getAmount())) {
                wrong.add("item " + item.getName() + " x" + item.getAmount() + " -> " + back.getClass().getSimpleName()
                        + " x" + back.getAmount());
            }
            // Armour, weapons and food also go through their own factory, rebuilt from the name
            // alone (food with amount 1). Any other item is compared with itself and so always
            // passes this second check.
            Item slot = item instanceof Armor ? Armor.returnArmorClass(new Armor(item.getName()))
                    : item instanceof Weapon ? Weapon.returnWeaponClass(new Weapon(item.getName()))
                    : item instanceof Food ? Food.returnFoodClass(new Food(item.getName(), 1)) : item;
            if (slot.getClass() != item.getClass() || !slot.getName().equals(item.getName())) {
                wrong.add("worn " + item.getName() + " -> " + slot.getClass().getSimpleName());
            }
        }
        assertEquals(new ArrayList<String>(), wrong);
    }

    @Test
    public void itemsShareAPictureOnlyWhereTheGridLabelsThem() throws Exception {
        // The grid writes a letter on clue scrolls and rumble chests; every other item is told apart by its picture.
        Map<Integer, String> shownBy = new HashMap<>();
        List<String> shared = new ArrayList<>();
        for (Item item : everyItemClass()) {
            // Map.put returns the name stored earlier under the same picture, so other is non-null
            // exactly when an earlier item used it. Only the later item of a pair is tested for
            // being labelled, so an unlabelled item that follows a clue's picture is still
            // reported.
            String other = shownBy.put(item.getImageResource(), item.getName());
            if (other != null && !(item instanceof Clue || item instanceof GwdChest || item instanceof WildyChest)) {
                shared.add(other + " / " + item.getName());
            }
        }
        assertEquals(new ArrayList<String>(), shared);
    }

    @Test
    public void everyEquippedArmourKeepsSlotAndNameThroughTheSaveFile() throws Exception {
        List<Armor> pieces = new ArrayList<>();
        for (Item item : everyItemClass()) {
            if (item instanceof Armor) pieces.add((Armor) item);
        }
        Player player = savedPlayer("armour@stakescape.test", "Armour");
        // Each round removes the pieces it wore, so with three helmets, for example, at least
        // three rounds run.
        while (!pieces.isEmpty()) {
            // One piece per slot each round, equipped from the inventory as the inventory screen does.
            List<Armor> worn = new ArrayList<>();
            for (ArmorClass slot : ArmorClass.values()) {
                // Takes the first unworn piece in list order for this slot, and at most one per
                // slot.
                for (Armor piece : pieces) {
                    if (piece.getArmorClass() == slot) {
                        player.addItem(piece);
                        player.switchItemWithArmorPiece(piece, slot);
                        worn.add(piece);
                        break;
                    }
                }
            }
            pieces.removeAll(worn);
            // Clears what the swaps left in the inventory, so each save carries the equipped
            // pieces and an empty inventory.
            player.getInventory().clear();
            Util.saveToXml(player, xmlFilePath());
            Player loaded = loadPlayer();
            for (Armor piece : worn) {
                Armor back = loaded.getArmor(piece.getArmorClass());
                // The piece name is the assertion message, so a failure names the piece.
                assertEquals(piece.getName(), piece.getClass(), back.getClass());
                assertEquals(piece.getName(), back.getName());
            }
        }
    }
}
