/*
 * Defines redwood logs as a stackable woodcutting item whose getters return a fixed experience
 * amount and level requirement for the woodcutting Logs interface.
 */
package welnevio.games.seppe.stakescape.items.skills.woodcutting;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class RedWoodLogs extends Item implements welnevio.games.seppe.stakescape.skills.woodcutting.Logs {
    public static final String name = "Redwood Logs";

    public RedWoodLogs(double amount) {
        super(500, RedWoodLogs.name, amount,R.drawable.redwoodlogs);
    }

    /**
     * With no argument the item holds one log, routed through the amount constructor.
     */
    public RedWoodLogs() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }

    @Override
    public int getWoodCuttingXp() {
        return 380;
    }

    @Override
    public int getRequiredWoodCuttingLevel() {
        return 90;
    }
}
