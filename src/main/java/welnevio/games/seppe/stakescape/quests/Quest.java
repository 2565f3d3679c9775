/*
 * Base for all quests: keeps the started and completed flags, the ordered stage list and the
 * counter that picks the current stage. Subclasses fill the stage list and supply
 * calculateStageCounter, which getStage runs before indexing so the counter reflects the player's
 * items. State moves to storage through dom4j elements, an XmlPullParser reader and JSON objects;
 * only startQuest, completeQuest and nextStage save the player, while the plain setters and
 * finalStage change memory only.
 */
package welnevio.games.seppe.stakescape.quests;

import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.util.Util;
import welnevio.games.seppe.stakescape.util.XmlReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class Quest {

    private boolean questStarted = false;
    private boolean questCompleted = false;
    private Player player;
    private List<QuestStage> questStages;
    private int questStageCounter;
    private String questName;
    private String questNameDatabase;

    public Quest(Player player, String questName, String questNameDatabase){
        this.player = player;
        questStages = new ArrayList<>();
        questStageCounter = 0;
        this.questName = questName;
        this.questNameDatabase = questNameDatabase;
    }

    public String getQuestName(){
        return questName;
    }

    public static final String questStartedElement = "isStarted";
    public static final String questCompletedElement = "isCompleted";
    public static final String questStageElement = "stage";

    /**
     * Writes the three shared values as child elements whose text is true, false or the counter
     * number; subclasses with extra state override this and must repeat these three.
     */
    public void addToDom(Element quest){
        Element isStarted = quest.addElement(questStartedElement);
        isStarted.setText(isStarted() + "");
        Element isCompleted = quest.addElement(questCompletedElement);
        isCompleted.setText(isCompleted() + "");
        Element stage = quest.addElement(questStageElement);
        stage.setText(getQuestStageCounter() + "");
    }

    /**
     * The loop stops at the first end tag returned at this level, so each branch must leave the
     * parser past its own child's end tag; any unknown child is handed to skip.
     */
    public Quest readQuest(XmlPullParser parser, String ns) throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, ns, getQuestNameDatabase());
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if(name.equals(questStartedElement)){
                setQuestStarted(XmlReader.readBooleanValue(parser, questStartedElement));
            } else if (name.equals(questCompletedElement)) {
                setQuestCompleted(XmlReader.readBooleanValue(parser, questCompletedElement));
            } else if (name.equals(questStageElement)) {
                setQuestStageCounter(XmlReader.readIntValue(parser, questStageElement));
            } else {
                XmlReader.skip(parser);
            }
        }
        return this;
    }

    public void questToJSON (JSONObject questObject) throws JSONException {
        questObject.put(questStartedElement, isStarted());
        questObject.put(questCompletedElement, isCompleted());
        questObject.put(questStageElement, getQuestStageCounter());
    }

    /**
     * Each key is required; a missing one makes org.json throw JSONException, leaving the earlier
     * fields already overwritten.
     */
    public void JSONToQuest(JSONObject questObject) throws JSONException{
        setQuestStarted(questObject.getBoolean(questStartedElement));
        setQuestCompleted(questObject.getBoolean(questCompletedElement));
        setQuestStageCounter(questObject.getInt(questStageElement));
    }

    /**
     * Recalculates before indexing, so each call may advance the quest by one stage and save the
     * player; a counter outside the stage list, such as one read from a save with fewer stages,
     * throws IndexOutOfBoundsException.
     */
    public QuestStage getStage(){
        calculateStageCounter(player);
        return questStages.get(questStageCounter);
    }

    /**
     * Sets the counter to the last index; with an empty stage list this yields -1 and the next
     * getStage throws.
     */
    public void finalStage() {
        this.questStageCounter = questStages.size()-1;
    }

    public void setQuestStages(List<QuestStage> questStages) {
        this.questStages = questStages;
    }

    public boolean isStarted() {
        return questStarted;
    }

    public boolean isCompleted() {
        return questCompleted;
    }

    public List<QuestStage> getQuestStages() {
        return questStages;
    }

    public int getQuestStageCounter() {
        return questStageCounter;
    }

    public void setQuestStageCounter(int questStageCounter) {
        this.questStageCounter = questStageCounter;
    }

    public String getQuestNameDatabase() {
        return questNameDatabase;
    }

    public void setQuestNameDatabase(String questNameDatabase) {
        this.questNameDatabase = questNameDatabase;
    }

    public void setQuestStarted(boolean questStarted) {
        this.questStarted = questStarted;
    }

    public void setQuestCompleted(boolean questCompleted) {
        this.questCompleted = questCompleted;
    }

    /**
     * Saves the whole player right after setting the flag, so the started state persists even if
     * nothing else changes.
     */
    public void startQuest(){
        this.questStarted=true;
        Util.saveUser(player);
    }

    public void completeQuest(){
        this.questCompleted=true;
        Util.saveUser(player);
    }

    /**
     * Adds exactly one and saves; it does not check the stage list size, so a subclass must stop
     * calling it at the last stage.
     */
    public void nextStage(){
        this.questStageCounter++;
        Util.saveUser(player);
    }

    /**
     * Must move the counter by looking at the player's state; it runs on every getStage call, so
     * it has to be safe to repeat.
     */
    public abstract void calculateStageCounter(Player player);

    public abstract List<Item> getReward();

}
