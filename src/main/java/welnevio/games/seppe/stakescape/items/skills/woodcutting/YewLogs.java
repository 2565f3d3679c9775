/*
 * Defines yew logs as a stackable woodcutting item whose getters return a fixed experience amount
 * and level requirement for the woodcutting Logs interface.
 */
package welnevio.games.seppe.stakescape.items.skills.woodcutting;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class YewLogs extends Item implements welnevio.games.seppe.stakescape.skills.woodcutting.Logs {
    public static final String name = "Yew logs";

    public YewLogs(double amount) {
        super(300, YewLogs.name, amount, R.drawable.yewlogs);
    }

    /**
     * With no argument the item holds one log, routed through the amount constructor.
     */
    public YewLogs() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }

    @Override
    public int getWoodCuttingXp() {
        return 175;
    }

    @Override
    public int getRequiredWoodCuttingLevel() {
        return 60;
    }
}
