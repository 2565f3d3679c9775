/*
 * Defines willow logs as a stackable woodcutting item whose getters return a fixed experience
 * amount and level requirement for the woodcutting Logs interface.
 */
package welnevio.games.seppe.stakescape.items.skills.woodcutting;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class WillowLogs extends Item implements welnevio.games.seppe.stakescape.skills.woodcutting.Logs {
    public static final String name = "Willow logs";

    public WillowLogs(double amount) {
        super(40, WillowLogs.name, amount, R.drawable.willowlogs);
    }

    /**
     * With no argument the item holds one log, routed through the amount constructor.
     */
    public WillowLogs() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }

    @Override
    public int getWoodCuttingXp() {
        return 68;
    }

    @Override
    public int getRequiredWoodCuttingLevel() {
        return 30;
    }
}
