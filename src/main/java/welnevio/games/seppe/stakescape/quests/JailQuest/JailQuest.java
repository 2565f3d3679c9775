/*
 * Defines the jail quest as six ordered stages and decides, from what the player carries, when to
 * move from one stage to the next. Each call to calculateStageCounter, which the base class runs
 * from getStage, checks the current counter against the key halves, the whole key or Venis's head
 * and advances at most one stage, saving the player through nextStage. Two extra flags, toggled by
 * the stage actions, are written and read with the started, completed and stage values in both the
 * XML and the JSON save formats, so writers and readers must agree on the element names.
 */
package welnevio.games.seppe.stakescape.quests.JailQuest;

import welnevio.games.seppe.stakescape.items.questItems.jailQuest.JailKey;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.JailKeyLoop;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.JailKeyTooth;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.ScrollIceBlitzSpell;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.VenisHead;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.quests.Quest;
import welnevio.games.seppe.stakescape.quests.QuestStage;
import welnevio.games.seppe.stakescape.util.XmlReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class JailQuest extends Quest {

    /**
     * Set by stage 1's action and cleared by stage 2's; like the loop flag below, this class only
     * stores, restores and exposes it and never reads it to pick a stage.
     */
    private boolean jailQuestKeyToothdrop = false;

    public boolean isJailQuestKeyLoopdrop() {
        return jailQuestKeyLoopdrop;
    }

    public boolean isJailQuestKeyToothdrop() {
        return jailQuestKeyToothdrop;
    }

    public void setJailQuestKeyToothdrop(boolean jailQuestKeyToothdrop) {
        this.jailQuestKeyToothdrop = jailQuestKeyToothdrop;
    }

    public void setJailQuestKeyLoopdrop(boolean jailQuestKeyLoopdrop) {
        this.jailQuestKeyLoopdrop = jailQuestKeyLoopdrop;
    }

    /**
     * Raised when stage 0's action starts the quest and lowered again in stage 1's action, when
     * the tooth flag takes over.
     */
    private boolean jailQuestKeyLoopdrop = false;

    /**
     * Each stage's list position is the counter value that selects it, so stage N must sit at
     * index N; finalStage relies on the last entry being the stage for a finished quest.
     */
    public JailQuest(Player player) {
        super(player, "Jail Quest", "JailQuest");
        List<QuestStage> questStages = new ArrayList<>();
        questStages.add(new JailQuestStage0(player));
        questStages.add(new JailQuestStage1(player));
        questStages.add(new JailQuestStage2(player));
        questStages.add(new JailQuestStage3(player));
        questStages.add(new JailQuestStage4(player));
        questStages.add(new JailQuestStage5(player));
        super.setQuestStages(questStages);
    }

    @Override
    public void calculateStageCounter(Player player) {
        boolean jailKeyToothInInventory = player.isItemInInventory(new JailKeyTooth());
        boolean jailKeyLoopInInventory = player.isItemInInventory(new JailKeyLoop());
        boolean jailKeyInInventory = player.isItemInInventory(new JailKey());
        boolean venisHeadInInventory = player.isItemInInventory(new VenisHead());
        if(super.getQuestStageCounter() == 0 && jailKeyLoopInInventory) {
            super.nextStage();
        } else if(super.getQuestStageCounter() == 1 && ((jailKeyToothInInventory && jailKeyLoopInInventory) || jailKeyInInventory)) {
            super.nextStage();
        } else if (super.getQuestStageCounter() == 2 && jailKeyInInventory) {
            super.nextStage();
        } else if (super.getQuestStageCounter() == 3 && venisHeadInInventory) {
            super.nextStage();
        } else if (super.getQuestStageCounter() == 4 && super.isCompleted()) {
            super.finalStage();
        }
    }

    @Override
    public List<Item> getReward() {
        List<Item> items = new ArrayList<>();
        items.add(new ScrollIceBlitzSpell());
        return items;
    }

    /**
     * These names are both the XML element names and the JSON keys for the two flags; renaming one
     * makes older saves load with the flags unchanged in XML and fail with a JSONException in
     * JSON.
     */
    public static final String jailQuestToothKeyDropElement = "jailQuestToothKeyDrop";
    public static final String jailQuestLoopKeyDropElement = "jailQuestLoopKeyDrop";

    @Override
    public void addToDom(Element quest){
        Element isStarted = quest.addElement(questStartedElement);
        isStarted.setText(super.isStarted() + "");
        Element isCompleted = quest.addElement(questCompletedElement);
        isCompleted.setText(super.isCompleted() + "");
        Element stage = quest.addElement(questStageElement);
        stage.setText(super.getQuestStageCounter() + "");
        Element jailQuestLoopKeyDrop = quest.addElement(jailQuestLoopKeyDropElement);
        jailQuestLoopKeyDrop.setText(jailQuestKeyLoopdrop + "");
        Element jailQuestToothKeyDrop = quest.addElement(jailQuestToothKeyDropElement);
        jailQuestToothKeyDrop.setText(jailQuestKeyToothdrop + "");
    }

    @Override
    public Quest readQuest(XmlPullParser parser, String ns) throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, ns, super.getQuestNameDatabase());
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if(name.equals(questStartedElement)){
                super.setQuestStarted(XmlReader.readBooleanValue(parser, questStartedElement));
            } else if (name.equals(questCompletedElement)) {
                super.setQuestCompleted(XmlReader.readBooleanValue(parser, questCompletedElement));
            } else if (name.equals(questStageElement)) {
                super.setQuestStageCounter(XmlReader.readIntValue(parser, questStageElement));
            } else if(name.equals(jailQuestLoopKeyDropElement)){
                setJailQuestKeyLoopdrop(XmlReader.readBooleanValue(parser, jailQuestLoopKeyDropElement));
            } else if (name.equals(jailQuestToothKeyDropElement)) {
                setJailQuestKeyToothdrop(XmlReader.readBooleanValue(parser, jailQuestToothKeyDropElement));
            } else {
                XmlReader.skip(parser);
            }
        }
        return this;
    }

    @Override
    public void questToJSON (JSONObject questObject) throws JSONException {
        questObject.put(questStartedElement, super.isStarted());
        questObject.put(questCompletedElement, super.isCompleted());
        questObject.put(questStageElement, super.getQuestStageCounter());
        questObject.put(jailQuestLoopKeyDropElement, jailQuestKeyLoopdrop);
        questObject.put(jailQuestToothKeyDropElement, jailQuestKeyToothdrop);
    }

    @Override
    public void JSONToQuest(JSONObject questObject) throws JSONException{
        super.setQuestStarted(questObject.getBoolean(questStartedElement));
        super.setQuestCompleted(questObject.getBoolean(questCompletedElement));
        super.setQuestStageCounter(questObject.getInt(questStageElement));
        setJailQuestKeyToothdrop(questObject.getBoolean(jailQuestToothKeyDropElement));
        setJailQuestKeyLoopdrop(questObject.getBoolean(jailQuestLoopKeyDropElement));
    }
}
