/*
 * Holds one instance of each quest for a player, jail quest first, and finds them by position or
 * by their stored name.
 */
package welnevio.games.seppe.stakescape.quests;

import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.quests.JailQuest.JailQuest;
import welnevio.games.seppe.stakescape.quests.RitualQuest.RitualQuest;

import java.util.ArrayList;
import java.util.List;

public class QuestList {

    private List<Quest> quests;

    public QuestList(Player player){
        quests = new ArrayList<>();
        quests.add(new JailQuest(player));
        quests.add(new RitualQuest(player));
    }

    public List<Quest> getQuests() {
        return quests;
    }

    public Quest getQuest(int position){
        return quests.get(position);
    }

    public void setQuests(List<Quest> quests) {
        this.quests = quests;
    }

    /**
     * Linear search on the stored name, not the display name; returns the first match, or null
     * when none matches, so callers must check for null.
     */
    public Quest getQuestDatabase(String name){
        Quest result = null;
        for (Quest quest: quests){
            if(quest.getQuestNameDatabase().equals(name)) {
                result = quest;
                break;
            }
        }
        return result;
    }

    /**
     * Collects the stored names in list order, so index i matches getQuest(i).
     */
    public List<String> getQuestNames() {
        List<String> names = new ArrayList<>();
        for (Quest quest : quests) {
            names.add(quest.getQuestNameDatabase());
        }
        return names;
    }
}
