/*
 * Ritual stage: after its dialog, execute consumes the materials and opens the boss screen with
 * Haunn selected. The amounts removed match the 20 of each that stage 2 required before the
 * counter could reach this stage.
 */
package welnevio.games.seppe.stakescape.quests.RitualQuest;

import android.content.Context;
import android.content.Intent;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.bosses.questbosses.Haunn;
import welnevio.games.seppe.stakescape.gui.BossActivity;
import welnevio.games.seppe.stakescape.gui.information.InformationSelectBossActivity;
import welnevio.games.seppe.stakescape.items.Ashes;
import welnevio.games.seppe.stakescape.items.BigBones;
import welnevio.games.seppe.stakescape.items.Bones;
import welnevio.games.seppe.stakescape.items.DragonBones;
import welnevio.games.seppe.stakescape.items.skills.woodcutting.Logs;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.quests.QuestStage;

import java.util.ArrayList;
import java.util.List;

class RitualQuestStage3 extends QuestStage {
    private Player player;

    public RitualQuestStage3(Player player) {
        super("Necrovarus", R.drawable.necrovarushead);
        this.player = player;
        List<String> questDialogs = new ArrayList<>();
        questDialogs.add("Light them bones with tinderbox");
        questDialogs.add("Woah easy now, easy now");
        questDialogs.add("What be happening now?!?!");
        questDialogs.add("WHAT IS THAT, KILL IT KILL IT!!!!!");
        questDialogs.add("Haunn appears!");
        questDialogs.add("Boss fight");
        super.setQuestDialogs(questDialogs);
        // 5 is the index of the final "Boss fight" line.
        super.setExecuteCounter(5);
    }

    @Override
    public void execute(Context context) {
        // Only the five materials are consumed, 20 each. The tinderbox that the earlier check
        // required stays in the inventory.
        player.deleteItem(new Bones(), 20);
        player.deleteItem(new BigBones(), 20);
        player.deleteItem(new DragonBones(), 20);
        player.deleteItem(new Ashes(), 20);
        player.deleteItem(new Logs(), 20);

        Intent intent = new Intent(context, BossActivity.class);
        // The boss is identified by its name string, stored under InformationSelectBossActivity's
        // bossSelection key.
        intent.putExtra(InformationSelectBossActivity.bossSelection, new Haunn().getName());
        // Android requires this flag when an activity is started from a Context that is not itself
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
