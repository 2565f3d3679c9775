/*
 * First stage: it shows the ghost's opening lines, and execute marks the quest as started so that
 * RitualQuest.calculateStageCounter can move past stage 0.
 */
package welnevio.games.seppe.stakescape.quests.RitualQuest;

import android.content.Context;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.quests.QuestStage;

import java.util.ArrayList;
import java.util.List;

public class RitualQuestStage0 extends QuestStage {
    private Context context;
    private Player player;

    public RitualQuestStage0(Player player) {
        super("Necrovarus", R.drawable.necrovarushead);
        this.player = player;
        List<String> questDialogs = new ArrayList<>();
        questDialogs.add("Woooooo! \n\n (Click on my head to continue)");
        questDialogs.add("I speak no much human, I help need from big warrior!");
        questDialogs.add("For years I'm ghost, help me become man again");
        questDialogs.add("Curses curses woooo many curses they have done to me!");
        questDialogs.add("Will help you me?");
        super.setQuestDialogs(questDialogs);
        // 4 is the index of the last of the five dialog lines.
        super.setExecuteCounter(4);
    }

    @Override
    public void execute(Context context) {
        // A fresh RitualQuest is passed only as the lookup argument. The object returned by
        // player.getQuest, cast back to RitualQuest, is what gets started.
        RitualQuest ritualQuest = (RitualQuest) player.getQuest(new RitualQuest(player));
        ritualQuest.startQuest();
    }
}
