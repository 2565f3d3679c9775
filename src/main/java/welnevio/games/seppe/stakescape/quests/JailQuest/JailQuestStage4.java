/*
 * Fifth stage: the wise old man's two lines, and returning the second (index 1) marks the quest
 * completed and gives the player the ice blitz scroll.
 */
package welnevio.games.seppe.stakescape.quests.JailQuest;

import android.content.Context;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.ScrollIceBlitzSpell;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.quests.QuestStage;

import java.util.ArrayList;
import java.util.List;

public class JailQuestStage4 extends QuestStage {

    private Player player;

    public JailQuestStage4(Player player){
        super("Wise Old Man", R.drawable.wiseoldman);
        this.player =player;
        List<String> questDialogs = new ArrayList<>();
        questDialogs.add("Hello, great fighting skills!");
        questDialogs.add("You killed him! You killed Venis! Dear brother, I am so glad seeing you again. And you stranger, I can't thank you enough! \n\nPlease take this scroll as a reward. I know this isn't much, but it is all I can give you");
        super.setQuestDialogs(questDialogs);
        super.setExecuteCounter(1);
    }

    @Override
    public void execute(Context context) {
        JailQuest quest = (JailQuest) player.getQuest(new JailQuest(player));
        quest.completeQuest();
        player.addItem(new ScrollIceBlitzSpell());
    }

}
