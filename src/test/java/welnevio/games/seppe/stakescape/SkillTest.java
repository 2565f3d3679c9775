/*
 * Checks the exp-to-level table of the skills at its edges, and a player's round trip through
 * Util's save and load. The first test moves one Fishing object across the thresholds for levels
 * 2, 35 and 99, and moves one WoodCutting object across level 15. At each step it checks the level
 * and the exp still needed. The second test fills a player with skills, quests, items and gear,
 * saves it, deletes the plain XML and loads the player back, so every value must come back without
 * that file.
 */
package welnevio.games.seppe.stakescape;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import welnevio.games.seppe.stakescape.items.armor.cape.skillcapes.SkillCapeFishing;
import welnevio.games.seppe.stakescape.items.armor.head.RuneFullHelm;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawShark;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawTuna;
import welnevio.games.seppe.stakescape.items.weapons.Fishing.Harpoon;
import welnevio.games.seppe.stakescape.items.weapons.Fishing.SmallFishingNet;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.BronzeAxe;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.quests.Quest;
import welnevio.games.seppe.stakescape.skills.cooking.Cooking;
import welnevio.games.seppe.stakescape.skills.fishing.Fishing;
import welnevio.games.seppe.stakescape.skills.woodcutting.WoodCutting;
import welnevio.games.seppe.stakescape.skills.woodcutting.trees.OakTree;
import welnevio.games.seppe.stakescape.util.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The exp table of the skills and the encrypted save file that carries them. */
public class SkillTest extends GameTestSupport {

    @Test
    public void levelRulesAtTheirEdgesAsTheSkillScreensUseThem() {
        Fishing fishing = new Fishing();
        // A new skill is level 1, and the 83 still needed is the whole threshold of level 2.
        assertEquals(1, fishing.getLevel());
        assertEquals(83, fishing.getXpForNextLevel());
        fishing.addExp(82);
        assertEquals(1, fishing.getLevel());
        // 82 of the 83 leaves 1 to go and still level 1; the next single point crosses the
        // threshold.
        assertEquals(1, fishing.getXpForNextLevel());
        fishing.addExp(1);
        assertEquals(2, fishing.getLevel());
        // Level 3 starts at 174 exp, so from 83 there are 91 to go.
        assertEquals(174 - 83, fishing.getXpForNextLevel());

        // A harpoon catches tuna from level 35 (22,406 exp) on, nothing below.
        fishing.setExp(22405);
        // 22,405 is one short of level 35, so the harpoon is refused; the added point makes it
        // usable.
        assertFalse(fishing.canCatchWithTool(new Harpoon()));
        fishing.addExp(1);
        assertEquals(35, fishing.getLevel());
        // The fish list needs a cast to Item; its first entry at level 35 is tuna.
        assertEquals(RawTuna.name, ((Item) fishing.getFishForFishTool(new Harpoon()).get(0)).getName());

        // 13,034,430 is level 98, one point under level 99.
        fishing.setExp(13034430);
        assertEquals(98, fishing.getLevel());
        assertEquals(1, fishing.getXpForNextLevel());
        fishing.addExp(1);
        assertEquals(99, fishing.getLevel());
        // At level 99 nothing is left to reach, so the remaining exp is 0 rather than negative.
        assertEquals(0, fishing.getXpForNextLevel());
        fishing.setExp(14000000); // what the cheats menu adds
        assertEquals(99, fishing.getLevel());
        // The level stays capped at 99 however high the exp goes, here 200 million.
        fishing.setExp(200000000);
        assertEquals(99, fishing.getLevel());
        assertEquals(0, fishing.getXpForNextLevel());

        // Oak trees need level 15 (2,411 exp).
        WoodCutting woodCutting = new WoodCutting();
        // 2,410 is one under the oak threshold of 2,411.
        woodCutting.setExp(2410);
        assertFalse(woodCutting.canCutTree(new OakTree()));
        woodCutting.addExp(1);
        assertTrue(woodCutting.canCutTree(new OakTree()));
    }

    @Test
    public void savedPlayerComesBackTheSameFromTheEncryptedFile() throws Exception {
        Player player = savedPlayer("saver@stakescape.test", "Saver");
        // The exp values give known levels: 14 million gives 99, 2,411 gives 15 and 83 gives 2, as
        // the checks after the load expect.
        player.getSkill(new Fishing()).setExp(14000000);
        player.getSkill(new WoodCutting()).setExp(2411);
        player.getSkill(new Cooking()).setExp(83);
        // Quest 0 gets a mid-way state (started, stage 2) and quest 1 a finished one, so both
        // kinds of quest state must go through the file.
        Quest jail = player.getQuestList().getQuest(0);
        jail.setQuestStarted(true);
        jail.setQuestStageCounter(2);
        player.getQuestList().getQuest(1).setQuestCompleted(true);
        player.addItem(new RawShark(4));
        player.addItem(new BronzeAxe());
        player.addWeapon(new SmallFishingNet());
        player.setCape(new SkillCapeFishing());
        player.setHead(new RuneFullHelm());
        player.setMoney(12345);
        String path = xmlFilePath();
        Util.saveToXml(player, path);
        // The plain XML text is kept to compare against the second save.
        String written = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);

        byte[] encrypted = Files.readAllBytes(new File(path + ".encrypted").toPath());
        assertTrue(encrypted.length > 0);
        // ISO-8859-1 maps every byte to one char, so any bytes decode; the root tag must not show
        // up in the encrypted bytes.
        assertFalse(new String(encrypted, StandardCharsets.ISO_8859_1).contains("<stakescape>"));
        // The plain file is removed, so the load below cannot succeed by reading it.
        assertTrue(new File(path).delete());

        Player loaded = Util.loadFromXml(path);
        assertEquals(99, loaded.getSkill(new Fishing()).getLevel());
        assertEquals(15, loaded.getSkill(new WoodCutting()).getLevel());
        assertEquals(2, loaded.getSkill(new Cooking()).getLevel());
        Quest loadedJail = loaded.getQuestList().getQuest(0);
        assertTrue(loadedJail.isStarted());
        assertEquals(2, loadedJail.getQuestStageCounter());
        assertTrue(loaded.getQuestList().getQuest(1).isCompleted());
        // The zero delta makes the count comparison exact.
        assertEquals(4, loaded.countItem(new RawShark()), 0);
        assertEquals(1, loaded.countItem(new BronzeAxe()), 0);
        assertEquals(SmallFishingNet.name, loaded.getWeapon(4).getName());
        assertEquals(SkillCapeFishing.name, loaded.getCape().getName());
        assertEquals(12345, loaded.getMoney(), 0);

        // Written again, the loaded player gives the very same file.
        Util.saveToXml(loaded, path);
        // Equal text shows the load lost nothing that the save writes.
        assertEquals(written, new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
    }
}
