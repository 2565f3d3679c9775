/*
 * Waiting stage: it repeats the material list. RitualQuest.calculateStageCounter only advances
 * past it once the player holds 20 of each material plus the tinderbox.
 */
package welnevio.games.seppe.stakescape.quests.RitualQuest;

import android.content.Context;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.questItems.ritualQuest.TinderBox;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.quests.QuestStage;

import java.util.ArrayList;
import java.util.List;

public class RitualQuestStage2 extends QuestStage {
    private Context context;
    private Player player;

    public RitualQuestStage2(Player player) {
        super("Necrovarus", R.drawable.necrovarushead);
        this.player = player;
        List<String> questDialogs = new ArrayList<>();
        questDialogs.add("There he is! Me is glad to see you\nDo you have all de bones?");
        questDialogs.add("Oooooooooh, that be great\n You have tinderbox I give you still?");
        questDialogs.add("If you ready to do the ritual, we needs 20 dragon bones, 20 big bones, 20 bones,\n20 normal logs and 20 ashes!");
        questDialogs.add("Come see me back when you have all!");
        super.setQuestDialogs(questDialogs);
        // 3 is the index of the fourth and last dialog line.
        super.setExecuteCounter(3);
    }

    @Override
    public void execute(Context context) {
        // This replaces a lost tinderbox. Without one the resource check can never pass, and the
        // quest could not leave this stage.
        if(!player.isItemInInventory(new TinderBox())) {
            player.addItem(new TinderBox());
        }
    }
}
