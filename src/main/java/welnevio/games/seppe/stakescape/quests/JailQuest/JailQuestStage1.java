/*
 * Second stage: five lines that begin with the wise old man and switch to Horvik partway through,
 * and returning the last line (index 4) swaps the loop flag for the tooth flag.
 */
package welnevio.games.seppe.stakescape.quests.JailQuest;

import android.content.Context;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.quests.QuestStage;

import java.util.ArrayList;
import java.util.List;

public class JailQuestStage1 extends QuestStage {

    private Context context;
    private Player player;

    public JailQuestStage1(Player player){
        super("Wise Old Man", R.drawable.wiseoldman);
        this.player = player;
        List<String> questDialogs = new ArrayList<>();
        questDialogs.add("Oh you're back already, that was rather fast");
        questDialogs.add("Ah I see you have found the key!\n\n Oh no it seems that you only have half of the key.. \n\nShow this key to Horvik, he might know what to do");
        questDialogs.add("Hello, what can I do for you my lad?");
        questDialogs.add("Oh so what do we have here?\n\nHold on a second.. Is this the key from the guards tower?\n\n This is only half of the key, they keep the other half of the key in the lair of the King Black Dragon. Pretty dangerous place if you ask me, you would be mad if you went in there.");
        questDialogs.add("If you would ever retrieve the other half, please come see me. \n\nGood luck lad");
        super.setQuestDialogs(questDialogs);
        super.setExecuteCounter(4);
    }

    @Override
    public String getNextDialog(Context context){
        String result = super.getNextDialog(context);
        if(super.getCounter() > 1) {
            super.setNpcImage(R.drawable.horvik);
            super.setNpcName("Horvik");
        }
        return result;

    }

    @Override
    public void execute(Context context) {
        JailQuest quest = (JailQuest) player.getQuest(new JailQuest(player));
        quest.setJailQuestKeyLoopdrop(false);
        quest.setJailQuestKeyToothdrop(true);
    }

}
