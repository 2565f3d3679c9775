/*
 * First jail quest stage: the wise old man's four lines, where returning the last line (index 3,
 * the execute counter) starts the quest and raises the loop flag so the next stage can begin.
 */
package welnevio.games.seppe.stakescape.quests.JailQuest;

import android.content.Context;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.quests.QuestStage;

import java.util.ArrayList;
import java.util.List;

public class JailQuestStage0 extends QuestStage {

    private Player player;

    public JailQuestStage0(Player player){
        super("Wise Old Man", R.drawable.wiseoldman);
        this.player = player;
        List<String> questDialogs = new ArrayList<>();
        questDialogs.add("You there! Yes you! My brother is in big trouble \n\n (Click on my head to continue)");
        questDialogs.add("The guards took my brother and put him in their jail for absolutely no reason.\n\n You look like a fine swordsman, could you please help me? I got a plan if you are up for the task.");
        questDialogs.add("There are guards outside of their tower, I bet one of them might have the key.");
        questDialogs.add("Come back to me when you have retrieved the key.");
        super.setQuestDialogs(questDialogs);
        super.setExecuteCounter(3);
    }

    @Override
    public void execute(Context context) {
        // Looks up the player's jail quest and casts it; startQuest saves the player at once,
        // while the loop flag set after it is only stored by the next save.
        JailQuest quest = (JailQuest)player.getQuest(new JailQuest(player));
        quest.startQuest();
        quest.setJailQuestKeyLoopdrop(true);
    }

}
