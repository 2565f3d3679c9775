/*
 * Defines mahogany logs as a stackable woodcutting item whose getters return a fixed experience
 * amount and level requirement for the woodcutting Logs interface.
 */
package welnevio.games.seppe.stakescape.items.skills.woodcutting;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class MahoganyLogs extends Item implements welnevio.games.seppe.stakescape.skills.woodcutting.Logs {
    public static final String name = "Mahogany logs";

    public MahoganyLogs(double amount) {
        super(80, MahoganyLogs.name, amount, R.drawable.mahoganylogs);
    }

    /**
     * With no argument the item holds one log, routed through the amount constructor.
     */
    public MahoganyLogs() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }

    @Override
    public int getWoodCuttingXp() {
        return 125;
    }

    @Override
    public int getRequiredWoodCuttingLevel() {
        return 50;
    }
}
