/*
 * Terminal stage, shown after completion: a single line with the finished portrait and nothing to
 * execute.
 */
package welnevio.games.seppe.stakescape.quests.RitualQuest;

import android.content.Context;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.quests.QuestStage;

import java.util.ArrayList;
import java.util.List;

class RitualQuestStage5 extends QuestStage {
    private Context context;
    private Player player;

    public RitualQuestStage5(Player player) {
        super("Necrovarus", R.drawable.necrovarusheadfinished);
        this.player = player;
        List<String> questDialogs = new ArrayList<>();
        questDialogs.add("You've already completed this quest!\n\n");
        super.setQuestDialogs(questDialogs);
        // Unlike the other stages' values, -1 is not an index in this one-line dialog list.
        super.setExecuteCounter(-1);
    }

    @Override
    public void execute(Context context) {
    }
}
