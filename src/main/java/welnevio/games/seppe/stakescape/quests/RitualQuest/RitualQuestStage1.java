/*
 * Second stage: its dialog lists the ritual materials, and execute hands over the tinderbox that
 * the resource check before stage 3 later requires.
 */
package welnevio.games.seppe.stakescape.quests.RitualQuest;

import android.content.Context;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.questItems.ritualQuest.TinderBox;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.quests.QuestStage;

import java.util.ArrayList;
import java.util.List;

public class RitualQuestStage1 extends QuestStage {
    private Context context;
    private Player player;

    public RitualQuestStage1(Player player) {
        super("Necrovarus", R.drawable.necrovarushead);
        this.player = player;
        List<String> questDialogs = new ArrayList<>();
        questDialogs.add("They did ritual to make me this way, they bad folk");
        questDialogs.add("(To himself) I make them badsies pay...");
        questDialogs.add("Oh hi, where were we?");
        questDialogs.add("We need to do ritual, we needs 20 dragon bones,\n20 big bones,  20 bones, 20 normal logs and 20 ashes!");
        questDialogs.add("Take this we will need it later (Necrovarus gave you a tinderbox)");
        questDialogs.add("Don't lose!! \n\nCome see me when you have all them bones!");
        super.setQuestDialogs(questDialogs);
        // 5 points at the last line, one past the line at index 4 that announces the tinderbox.
        super.setExecuteCounter(5);
    }

    @Override
    public void execute(Context context) {
        // Checking the inventory first means repeated executions never stack a second tinderbox.
        if(!player.isItemInInventory(new TinderBox())) {
            player.addItem(new TinderBox());
        }
    }
}
