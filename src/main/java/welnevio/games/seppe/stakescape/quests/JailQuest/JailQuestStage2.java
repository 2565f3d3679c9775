/*
 * Third stage, spoken by Horvik over two lines; returning the second (index 1) clears the tooth
 * flag, and stage 2 only moves on once calculateStageCounter finds the whole key in the inventory.
 */
package welnevio.games.seppe.stakescape.quests.JailQuest;

import android.content.Context;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.quests.QuestStage;

import java.util.ArrayList;
import java.util.List;

public class JailQuestStage2 extends QuestStage {

    private Context context;
    private Player player;

    public JailQuestStage2(Player player){
        super("Horvik", R.drawable.horvik);
        this.player = player;
        List<String> questDialogs = new ArrayList<>();
        questDialogs.add("Did you find the other piece of the key?");
        questDialogs.add("You again, don't tell me you went to the King Black Dragon lair?\n\nDidn't think anyone could defeat that mighty beast.. \n\nThat means you have the other half of the key? Okay, let's take a look.. \n\n Hmm, well this can be fixed pretty easily even for a novice craftsman like you.\n\n Go try and craft the two pieces together" + "\n\n(Check your crafting menu)");
        super.setQuestDialogs(questDialogs);
        super.setExecuteCounter(1);
    }

    @Override
    public void execute(Context context) {
        JailQuest quest = (JailQuest) player.getQuest(new JailQuest(player));
        quest.setJailQuestKeyToothdrop(false);
    }

}
