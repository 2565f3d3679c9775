/*
 * Runs a six-stage quest in which the player helps a ghost through a ritual and a boss fight. The
 * stages are stored in a list in play order. calculateStageCounter reads the stage counter, the
 * started and completed flags and the player's inventory to decide whether to step to the next
 * stage or the final one. The stage classes set those flags: stage 0 starts the quest and stage 4
 * completes it.
 */
package welnevio.games.seppe.stakescape.quests.RitualQuest;

import welnevio.games.seppe.stakescape.items.Ashes;
import welnevio.games.seppe.stakescape.items.BigBones;
import welnevio.games.seppe.stakescape.items.Bones;
import welnevio.games.seppe.stakescape.items.DragonBones;
import welnevio.games.seppe.stakescape.items.armor.neck.GhostSpeakAmulet;
import welnevio.games.seppe.stakescape.items.questItems.ritualQuest.TinderBox;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.Logs;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.quests.Quest;
import welnevio.games.seppe.stakescape.quests.QuestStage;

import java.util.ArrayList;
import java.util.List;

public class RitualQuest extends Quest {
    public RitualQuest(Player player){
        super(player, "Ritual Quest", "RitualQuest");
        // Insertion order is the play order, and the counter checks in calculateStageCounter
        // depend on it. For example, 2 is the resource-gathering stage and 4 is the completion
        // stage.
        List<QuestStage> questStages = new ArrayList<>();
        questStages.add(new RitualQuestStage0(player));
        questStages.add(new RitualQuestStage1(player));
        questStages.add(new RitualQuestStage2(player));
        questStages.add(new RitualQuestStage3(player));
        questStages.add(new RitualQuestStage4(player));
        questStages.add(new RitualQuestStage5(player));
        super.setQuestStages(questStages);
    }
    @Override
    public void calculateStageCounter(Player player) {
        // This is true only if the inventory holds all five amounts of 20 and a tinderbox, so one
        // short item keeps stage 2 from advancing.
        boolean haveAllResources;
        if(player.isItemInInventoryCorrectAmount(new DragonBones(20))
                && player.isItemInInventoryCorrectAmount(new Bones(20))
                && player.isItemInInventoryCorrectAmount(new BigBones(20))
                && player.isItemInInventoryCorrectAmount(new Logs(20))
                && player.isItemInInventoryCorrectAmount(new Ashes(20))
                && player.isItemInInventory((new TinderBox()))){
            haveAllResources = true;
        }else{
            haveAllResources = false;
        }
        // Each call advances at most one step. Counter 3 has no branch here, so this method leaves
        // it as it is.
        if(super.getQuestStageCounter()==0 && super.isStarted())
            super.nextStage();
        else if(super.getQuestStageCounter()==1)
            super.nextStage();
        else if(super.getQuestStageCounter()==2 && haveAllResources)
            super.nextStage();
        else if(super.getQuestStageCounter()==4 && super.isCompleted())
            super.finalStage();
    }
    @Override
    public List<Item> getReward(){
        List<Item> rewards = new ArrayList<>();
        rewards.add(new GhostSpeakAmulet());
        return rewards;
    }
}
