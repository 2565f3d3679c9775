/*
 * Post-fight stage: the ghost turns human again, the portrait is swapped partway through the
 * dialog, and execute marks the quest completed and hands out rewards. Marking completion here
 * lets RitualQuest.calculateStageCounter take its counter-4 branch to the final stage.
 */
package welnevio.games.seppe.stakescape.quests.RitualQuest;

import android.content.Context;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.armor.neck.GhostSpeakAmulet;
import welnevio.games.seppe.stakescape.items.weapons.Range.GhostlyShortBow;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.quests.QuestStage;

import java.util.ArrayList;
import java.util.List;

class RitualQuestStage4 extends QuestStage {
    private Context context;
    private Player player;

    public RitualQuestStage4(Player player) {
        super("Necrovarus", R.drawable.necrovarushead);
        this.player = player;
        List<String> questDialogs = new ArrayList<>();
        questDialogs.add("...");
        questDialogs.add("... ...");
        questDialogs.add("... ... ...");
        questDialogs.add("What was that?");
        questDialogs.add("How did you even kill it?");
        questDialogs.add("Wait a minute... I feel.. Different");
        questDialogs.add("I am me again!! The ritual worked!");
        questDialogs.add("That was a very good plan of me.");
        questDialogs.add("Yeah yeah, you did something too. Do you want a medal?");
        questDialogs.add("Okay Okay, don't get all up on your horse\n\n Here you go.. Treat yourself");
        super.setQuestDialogs(questDialogs);
        // 9 is the index of the tenth and last line.
        super.setExecuteCounter(9);
    }

    @Override
    public String getNextDialog(Context context){
        String nextDialog = super.getNextDialog(context);
        // This is checked after the base call has returned the line. Once the counter exceeds 2,
        // the finished head replaces the ghost head, and nothing in this class switches it back.
        if(super.getCounter() > 2){
            super.setNpcImage(R.drawable.necrovarusheadfinished);
            super.setNpcName("Necrovarus");
        }
        return nextDialog;
    }

    @Override
    public void execute(Context context) {
        RitualQuest ritualQuest = (RitualQuest) player.getQuest(new RitualQuest(player));
        // The rewards go straight into the inventory here: the amulet plus the bow.
        ritualQuest.completeQuest();
        player.addItem(new GhostSpeakAmulet());
        player.addItem(new GhostlyShortBow());
    }
}
