/*
 * Last stage, shown once the quest is completed: a single repeating line whose action never runs.
 */
package welnevio.games.seppe.stakescape.quests.JailQuest;

import android.content.Context;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.quests.QuestStage;

import java.util.ArrayList;
import java.util.List;

public class JailQuestStage5 extends QuestStage {

    private Player player;

    public JailQuestStage5(Player player){
        super("Wise Old Man", R.drawable.wiseoldman);
        this.player =player;
        List<String> questDialogs = new ArrayList<>();
        questDialogs.add("You've already completed this quest!\n\nI suggest using your new spell at barrows.");
        super.setQuestDialogs(questDialogs);
        // The dialog counter starts at 0 and only rises or resets to 0, so it never equals -1 and
        // execute is never called for this stage.
        super.setExecuteCounter(-1);
    }

    @Override
    public void execute(Context context)  {

    }

}
