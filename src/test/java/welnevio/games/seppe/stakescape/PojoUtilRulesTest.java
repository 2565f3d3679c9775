package welnevio.games.seppe.stakescape;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import welnevio.games.seppe.stakescape.items.GodSwordShard1;
import welnevio.games.seppe.stakescape.items.GodSwordShard2;
import welnevio.games.seppe.stakescape.items.GodSwordShard3;
import welnevio.games.seppe.stakescape.items.MysteryBox;
import welnevio.games.seppe.stakescape.items.UncutOnyx;
import welnevio.games.seppe.stakescape.items.Flax;
import welnevio.games.seppe.stakescape.items.armor.chest.BronzePlateBody;
import welnevio.games.seppe.stakescape.items.food.Shrimps;
import welnevio.games.seppe.stakescape.items.minigames.rumble.GwdChest;
import welnevio.games.seppe.stakescape.items.minigames.rumble.WildyChest;
import welnevio.games.seppe.stakescape.items.runes.AirRune;
import welnevio.games.seppe.stakescape.items.weapons.Melee.BronzeDagger;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DragonClaws;
import welnevio.games.seppe.stakescape.items.weapons.Melee.GuthanSpear;
import welnevio.games.seppe.stakescape.items.weapons.Melee.SaradominGodSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Whip;
import welnevio.games.seppe.stakescape.items.weapons.Range.ToxicBlowPipe;
import welnevio.games.seppe.stakescape.items.Coal;
import welnevio.games.seppe.stakescape.pojo.Clue;
import welnevio.games.seppe.stakescape.pojo.CraftingRecipes;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Rarity;
import welnevio.games.seppe.stakescape.pojo.Recipe;
import welnevio.games.seppe.stakescape.util.CryptoUtils;
import welnevio.games.seppe.stakescape.util.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Rules of the item classes and the util helpers that the save file, loot, crafting and fights rest on. */
public class PojoUtilRulesTest extends GameTestSupport {

    private static void write(String path, String text) throws Exception {
        Files.write(new File(path).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String names(List<? extends Item> items) {
        StringBuilder s = new StringBuilder();
        for (Item i : items) s.append(i.getName()).append(" x").append(Util.noDotZero(i.getAmount())).append(";");
        return s.toString();
    }

    @Test
    public void saveFileFromAnotherVersionSkipsUnknownElementsAndFallsBackOnUnknownNames() throws Exception {
        String path = xmlFilePath();
        new File(path + ".encrypted").delete();
        // A plain file (no .encrypted beside it) holding an element this version does not know,
        // with children of its own, and names no item class carries.
        write(path, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<stakescape>\n <user>\n"
                + "  <id>7</id>\n  <username>Reader</username>\n"
                + "  <newerSetting><nested><deeper>1</deeper></nested>text</newerSetting>\n"
                + "  <money>1500.5</money>\n"
                + "  <inventory>\n"
                + "   <item><naam>Air rune</naam><amount>250.0</amount></item>\n"
                + "   <item><naam>Unknown thing</naam><amount>7.0</amount></item>\n"
                + "   <note>not an item</note>\n"
                + "  </inventory>\n"
                + "  <weapons><weapon><naam>Abyssal whip</naam></weapon><weapon><naam>Stick</naam></weapon></weapons>\n"
                + "  <food><naam>Cake</naam><amount>4.0</amount></food>\n"
                + "  <head><naam>Paper hat</naam></head>\n"
                + "  <rankedPoints>1200</rankedPoints>\n"
                + " </user>\n</stakescape>\n");

        Player loaded = Util.loadFromXml(path);
        assertEquals(7, loaded.getId());
        assertEquals("Reader", loaded.getUsername());
        assertEquals(1500.5, loaded.getMoney(), 0);
        // Read after the skipped element, so skipping stopped on that element's own end tag.
        assertEquals(1200, loaded.getRankedPoints());
        // Unknown names: items become coal with their amount, weapons a bronze dagger, food
        // shrimps with its amount, armour a bronze platebody.
        assertEquals("Air rune x250;Coal x7;", names(loaded.getInventory()));
        assertTrue(loaded.getInventory().get(0) instanceof AirRune);
        assertTrue(loaded.getInventory().get(1) instanceof Coal);
        assertTrue(loaded.getWeapon(0) instanceof Whip);
        assertTrue(loaded.getWeapon(1) instanceof BronzeDagger);
        assertTrue(loaded.getCurrentFood() instanceof Shrimps);
        assertEquals(4, loaded.getCurrentFood().getAmount(), 0);
        assertTrue(loaded.getHead() instanceof BronzePlateBody);
    }

    @Test
    public void theEncryptedFileWinsOverThePlainOneAndBadFilesGiveNoPlayer() throws Exception {
        String path = xmlFilePath();
        Player player = savedPlayer("crypt@stakescape.test", "Crypt");
        player.setMoney(100);
        Util.saveToXml(player, path);
        String plain = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);

        // An edited plain file is overwritten by the encrypted one on load.
        write(path, plain.replace("<money>100.0</money>", "<money>999999.0</money>"));
        assertEquals(100, Util.loadFromXml(path).getMoney(), 0);
        assertEquals(plain, new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));

        // An encrypted file made with another key cannot be decrypted: the plain file is left as
        // it is and loads.
        write(path, plain.replace("<money>100.0</money>", "<money>250.0</money>"));
        File other = new File(path + ".other");
        write(other.getPath(), plain);
        CryptoUtils.encrypt("ANOTHER_KEY_1234", other, new File(path + ".encrypted"));
        assertEquals(250, Util.loadFromXml(path).getMoney(), 0);

        // No file at all, or a file whose root is not the game's: no player.
        new File(path + ".encrypted").delete();
        assertTrue(new File(path).delete());
        assertNull(Util.loadFromXml(path));
        write(path, "<other><user><username>X</username></user></other>");
        assertNull(Util.loadFromXml(path));
    }

    @Test
    public void moneyIsShownPlainUpTo99999ThenInKMAndB() {
        assertEquals("0", Player.valueToString(0));
        assertEquals("99999", Player.valueToString(99999));
        assertEquals("100.0 K", Player.valueToString(100000));
        assertEquals("123.46 K", Player.valueToString(123456));
        assertEquals("1000.0 K", Player.valueToString(999999));
        assertEquals("1.0 M", Player.valueToString(1000000));
        assertEquals("1.23 M", Player.valueToString(1234567));
        assertEquals("1000.0 M", Player.valueToString(999999999));
        assertEquals("1.0 B", Player.valueToString(1000000000));
        assertEquals("2.15 B", Player.valueToString(2147483647));
        // Whole numbers only below 100,000, rounded half to even.
        assertEquals("2", Util.noDotZero(2.5));
        assertEquals("4", Util.noDotZero(3.5));
        assertEquals(3.14, Util.round(3.14159, 2), 0);
    }

    @Test
    public void lootTiersTakeExactRaritiesAndLabelThem() {
        Rarity rarity = new Rarity();
        Item common = new Coal(3).setRarity(rarity.getCommon());
        Item rare1 = new AirRune(5).setRarity(rarity.getRare());
        Item rare2 = new Whip().setRarity(rarity.getRare());
        Item quest = new Flax().setRarity(rarity.getQuest());
        List<Item> table = Arrays.asList(rare1, common, quest, rare2);
        assertEquals(Arrays.asList(rare1, rare2), Util.getRareLoot(table, rarity.getRare()));
        assertEquals(Arrays.asList(quest), Util.getRareLoot(table, rarity.getQuest()));
        assertTrue(Util.getRareLoot(table, rarity.getMythic()).isEmpty());
        // The band a tier gets above its own value: highest / rarity + rarity.
        assertEquals(132, Util.ProbabilityCalculator(512, 128));
        assertEquals(36, Util.ProbabilityCalculator(100, 3));

        String[] labels = {"Always", "Common", "UnCommon", "Rare", "Very Rare", "Ultra Rare", "Unique", "Mythic"};
        int[] values = {1, 16, 64, 128, 256, 512, 1024, 32768};
        for (int i = 0; i < values.length; i++) {
            assertEquals(labels[i], rarity.getRarity(values[i]));
        }
        assertEquals("Common", rarity.getRarity(rarity.getQuest()));
        // A boss that moves a tier (as Corp does) gets the label at the new value only.
        rarity.setVeryRare(1300);
        assertEquals("Very Rare", rarity.getRarity(1300));
        assertEquals("Common", rarity.getRarity(256));
    }

    @Test
    public void craftingNeedsEveryIngredientAndAllowsAsManyAsTheSmallestStack() {
        List<Item> inventory = new ArrayList<>();
        inventory.add(new GodSwordShard1());
        inventory.add(new GodSwordShard2());
        Flax flax = new Flax(5);
        inventory.add(flax);
        inventory.add(new UncutOnyx());
        List<String> craftable = new ArrayList<>();
        for (Recipe r : new CraftingRecipes().getCraftable(inventory)) {
            craftable.add(r.getResult().getName() + " x" + Util.noDotZero(r.getResult().getAmount()));
        }
        // Two of the three shards make no blade.
        assertEquals(Arrays.asList("Fury Amulet x1", "Bow string x5"), craftable);
        Recipe bowString = new CraftingRecipes().getCraftable(inventory).get(1);
        assertSame(flax, bowString.getFoundResources().get(0));
        inventory.add(new GodSwordShard3());
        assertEquals("Godsword Blade", new CraftingRecipes().getCraftable(inventory).get(0).getResult().getName());
    }

    @Test
    public void chestsAndMysteryBoxAlwaysGiveAnItem() {
        Clue[] boxes = {new MysteryBox(), new GwdChest(), new WildyChest()};
        for (int i = 0; i < 600; i++) {
            Item loot = boxes[i % 3].getLoot();
            assertNotNull(boxes[i % 3].getClass().getSimpleName(), loot);
            assertTrue(loot.getName(), loot.getAmount() >= 1);
        }
    }

    @Test
    public void weaponHitsKeepTheirHealingAndSplitRules() {
        GuthanSpear guthan = new GuthanSpear();
        SaradominGodSword sgs = new SaradominGodSword();
        ToxicBlowPipe blowpipe = new ToxicBlowPipe();
        DragonClaws claws = new DragonClaws();
        for (int i = 0; i < 500; i++) {
            // Guthan: a healing hit heals its roll and deals five more; otherwise no heal.
            int hit = guthan.getHit();
            int heal = guthan.getHealing();
            assertTrue(hit + "/" + heal, heal == 0 ? hit >= 0 && hit <= 25 : hit == heal + 5 && heal <= 25);

            // Saradomin godsword: the special heals its hit less 12 above 40, 7 above 30, 3 above
            // 10; normal hits heal nothing.
            int special = sgs.getHitSpecial();
            int expected = special > 40 ? special - 12 : special > 30 ? special - 7 : special > 10 ? special - 3 : special;
            assertEquals(expected, sgs.getHealing());
            assertTrue(special <= 65);
            assertTrue(sgs.getHit() <= 35);
            assertEquals(0, sgs.getHealing());

            // Blowpipe: a special heals both arrows' damage; a normal hit clears it.
            int first = blowpipe.getHitSpecial();
            int second = blowpipe.getHit2();
            assertEquals(first + second, blowpipe.getHealing());
            assertTrue(blowpipe.getHit() <= 35);
            assertEquals(0, blowpipe.getHealing());

            // Claws: the later hits are a half and two quarters of the first.
            int clawHit = i % 2 == 0 ? claws.getHit() : claws.getHitSpecial();
            assertTrue(clawHit >= 0 && clawHit <= 32);
            assertEquals(clawHit / 2, claws.getHit2());
            assertEquals(clawHit / 4, claws.getHit3());
            assertEquals(clawHit / 4, claws.getHit4());
        }
    }
}
