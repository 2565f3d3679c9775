/*
 * Fourth stage: Horvik's first line, then the wise old man for the rest, and returning the last
 * line (index 3) opens the boss screen for the Venis fight; the stage only ends when
 * calculateStageCounter sees Venis's head in the inventory.
 */
package welnevio.games.seppe.stakescape.quests.JailQuest;

import android.content.Context;
import android.content.Intent;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.bosses.questbosses.Venis;
import welnevio.games.seppe.stakescape.gui.BossActivity;
import welnevio.games.seppe.stakescape.gui.information.InformationSelectBossActivity;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.quests.QuestStage;

import java.util.ArrayList;
import java.util.List;

public class JailQuestStage3 extends QuestStage {

    private Player player;

    public JailQuestStage3(Player player){
        super("Horvik", R.drawable.horvik);
        this.player = player;
        List<String> questDialogs = new ArrayList<>();
        questDialogs.add("You have made the key!\nShow this to the wise old man!");
        questDialogs.add("Hello again, do you bring good news? You made the key! Thats unbelievable!\n Now we can set my brother free at last! Let's go!");
        questDialogs.add("(You reach the guards tower and see that it is protected by a magical creature!\n\nGet ready to fight!)");
        questDialogs.add("Be careful!");
        super.setQuestDialogs(questDialogs);
        super.setExecuteCounter(3);
    }

    @Override
    public String getNextDialog(Context context){
        String result = super.getNextDialog(context);
        if(super.getCounter() > 0) {
            super.setNpcImage(R.drawable.wiseoldman);
            super.setNpcName("Wise Old Man");
        }
        return result;

    }


    @Override
    public void execute(Context context) {
        Intent intent = new Intent(context, BossActivity.class);
        intent.putExtra(InformationSelectBossActivity.bossSelection, new Venis().getName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
