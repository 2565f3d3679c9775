/*
 * Base for a single quest stage: an NPC name and image, a list of dialog lines and the index of
 * the line whose return runs the stage's action. getNextDialog walks the lines one per call, runs
 * execute on the chosen index, and wraps back to the first line once all have been shown.
 */
package welnevio.games.seppe.stakescape.quests;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class QuestStage {
    private String npcName;
    private int npcImage;
    private List<String> questDialogs;
    private int counter=0;
    /**
     * Defaults to 0, so a subclass that never sets it runs execute on the first line; a value
     * outside the dialog indexes means execute never runs.
     */
    private int executeCounter = 0;
    private boolean questStageFinished = false;

    public QuestStage(String npcName, int npcImage){
        this.npcName = npcName;
        this.npcImage = npcImage;
        questDialogs = new ArrayList<>();
    }

    public void setQuestDialogs(List<String> questDialogs) {
        this.questDialogs = questDialogs;
    }

    public void setExecuteCounter(int executeCounter) {
        this.executeCounter = executeCounter;
    }

    public int getExecuteCounter(){
        return executeCounter;
    }

    /**
     * Reads the line before running execute and advancing, so the action fires during the call
     * that returns that line; with four lines and execute counter 3, the fourth call returns index
     * 3, runs execute, sets finished and resets the counter to 0. An empty dialog list makes the
     * first get throw.
     */
    public String getNextDialog (Context context){
        String result = questDialogs.get(counter);
        if(counter == executeCounter){
            execute(context);
        }
        counter++;
        // Once set, the finished flag is never cleared, so it stays true after the wrap even as
        // the lines start again from index 0.
        if(counter>questDialogs.size()-1){
            questStageFinished=true;
            counter=0;
        }
        return result;
    }

    public void setNpcImage(int npcImage) {
        this.npcImage = npcImage;
    }

    public void setNpcName(String npcName) {
        this.npcName = npcName;
    }

    public abstract void execute(Context context);

    public List<String> getQuestDialogs() {
        return questDialogs;
    }

    public int getNpcImage() {
        return npcImage;
    }

    public String getNpcName() {
        return npcName;
    }

    public int getCounter(){
        return counter;
    }

    public boolean isQuestStageFinished() {
        return questStageFinished;
    }

}
